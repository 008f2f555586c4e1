/*
 * Item decoration for BinderAdapter lists that decides, per child, whether it spans all columns
 * via isSpanAll. getItemOffsets and onDraw both skip the work for other adapters and for children
 * without an adapter position. isSpanAll picks the first binder that can bind the item and checks
 * that binder's class against the adapter's dividerConfig.
 */
package app.ui.widgets

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.binder.BinderAdapter
import app.theme.mapper.ThemeMapper
import sk.elnenex.arch_android_ui_xml.helpers.BinderException

abstract class GroupItemDecoration : RecyclerView.ItemDecoration(), ThemeMapper<Any>
{
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State)
    {
        (parent.adapter as? BinderAdapter)?.let { adapter ->
            when( val position = parent.getChildAdapterPosition(view) )
            {
                RecyclerView.NO_POSITION -> outRect.set(0, 0, 0, 0)
                else -> {
                    // isSpanAll still runs here, so an item that no binder accepts throws
                    // BinderException during layout.
                    if( isSpanAll(adapter, position) )
                        outRect.setEmpty()
                    else
                        outRect.set(0, 0, 0, 0)
                }
            }
        } ?: outRect.set(0, 0, 0, 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State)
    {
        (parent.adapter as? BinderAdapter)?.let { adapter ->

            parent.children.forEach { view ->

                when( val position = parent.getChildAdapterPosition(view) )
                {
                    // This return leaves onDraw itself, so later children are not visited;
                    // return@forEach below only skips the current child.
                    RecyclerView.NO_POSITION -> return
                    else -> {
                        if( isSpanAll(adapter, position) )
                            return@forEach
                    }
                }

                // With clipToPadding the drawable area is the padded box, otherwise the full
                // height: with height 800 and padding 16 top and 24 bottom, top is 16 and bottom
                // is 776.
                val top = if( parent.clipToPadding )
                    parent.paddingTop
                else 0

                val bottom = if( parent.clipToPadding )
                    parent.height - parent.paddingBottom
                else
                    parent.height

                if( parent.clipToPadding )
                    canvas.clipRect(parent.paddingLeft, top, parent.width - parent.paddingRight, bottom)

                parent.layoutManager?.let {
                    layoutManager -> layoutManager.getDecoratedBoundsWithMargins(view, Rect())
                }

                throw NullPointerException()
            }
        } ?: parent.layoutManager
    }

    /**
     * The last position bypasses the binder lookup. With 5 items, position 4 returns !excludeLast
     * whatever its type, while position 2 is decided by its binder.
     */
    fun isSpanAll(
        adapter: BinderAdapter,
        position: Int
    ): Boolean { return when( position != adapter.items.size - 1 )
    {
        true -> {
            val item = adapter.items[position]

            // Binders are tried in order and the first that can bind decides, so binder order
            // matters when several accept the same item.
            for( index in adapter.binders.indices )
            {
                when( adapter.binders[index].canBind(item) )
                {
                    true -> return adapter.dividerConfig.spanAllTypes.contains( adapter.binders[index]::class )
                    else -> {}
                }
            }

            throw BinderException(position, item::class.java)
        }
        else -> adapter.dividerConfig.excludeLast.not()
    } }

}
