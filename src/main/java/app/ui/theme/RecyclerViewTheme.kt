/*
 * Pairs an optional list background colour with an optional item animator style.
 */
package app.ui.theme

import app.theme.Color2
import app.theme.RecyclerItemAnimatorStyle

data class RecyclerViewTheme(
    val backgroundColor: Color2?,
    val itemAnimator: RecyclerItemAnimatorStyle?
)
