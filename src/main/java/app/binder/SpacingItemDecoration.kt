/*
 * Item decoration that gives every item the same fixed offsets on each side, whatever its
 * position. Neighbours' offsets add up: top 8 and bottom 8 leave 16 px between two items.
 */
package app.binder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(val top: Int = 0, val bottom: Int = 0, val right: Int = 0, val left: Int = 0) : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: androidx.recyclerview.widget.RecyclerView, state: androidx.recyclerview.widget.RecyclerView.State) {
        with(outRect) {
            top = this@SpacingItemDecoration.top
            left = this@SpacingItemDecoration.left
            right = this@SpacingItemDecoration.right
            bottom = this@SpacingItemDecoration.bottom
        }
    }
}
