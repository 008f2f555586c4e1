package app.theme

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerItemAnimator type wrapping a [RecyclerView.ItemAnimator] configured for a RecyclerView.
 *
 */
data class RecyclerItemAnimator(
    @JvmField val animator: RecyclerView.ItemAnimator?
)
