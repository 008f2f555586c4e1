/*
 * Toolbar button model: either a text action button or an image button with a content description,
 * each with an optional tag and a click callback. As data classes, their equality also compares
 * onClick.
 */
package app.ui.widgets

import sk.it.utils.StringResource

sealed class ToolbarButton(open val tag: String?, open val onClick: () -> Unit)
{
    data class ToolbarActionButton(
        val text: StringResource,
        override val tag : String? = null,
        override val onClick: () -> Unit
        ) : ToolbarButton(tag, onClick )

    data class ToolbarImageButton(
        val icon: Int,
        val contentDescription: StringResource,
        override val tag : String? = "",
        override val onClick: () -> Unit
        ) : ToolbarButton(tag, onClick )
}
