/*
 * Bottom sheet that shows a RecyclerView list. The layout manager is set once when the content
 * view is created. The adapter, items and optional decoration are applied just before showing, so
 * they must be assigned before the sheet is shown.
 */
package app.bottomsheet

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binder.BinderAdapter
import app.binder.hide
import app.binder.show
import app.colorfilter.DensityUtils
import sk.it.overpass.R

open class ListBottomSheet(
        layoutId: Int,
        activity: Activity,
        bottomInset: BottomInsetSetup,
        cancelable: Boolean = true
) : BottomSheetDialogBuilder<ListBottomSheet>(
        layoutId,
        activity,
        bottomInset,
        cancelable
) {
  var itemDecoration: RecyclerView.ItemDecoration? = null
  var adapter: BinderAdapter? = null
  var items: List<Any> = emptyList()

  override fun onContentViewCreated(contentView: View) {
    contentView
            .findViewById<RecyclerView?>(R.id.rv_dialog_list)
            ?.run {
              // Set here rather than in onPreShow, so the list has its layout manager before any
              // adapter is attached.
              layoutManager = LinearLayoutManager(contentView.context)
              setHasFixedSize(true)
            }
  }

  /**
   * Each call adds the decoration again and pushes items through setDataWithDiff, which lets the
   * adapter diff against its current data.
   */
  override fun onPreShow() {
    contentView
            ?.findViewById<RecyclerView?>(R.id.rv_dialog_list)
            ?.let { recyclerView ->
              itemDecoration?.let { decoration -> recyclerView.addItemDecoration(decoration) }
              // With no adapter, the list is hidden instead of being shown empty.
              adapter
                      ?.let { safeAdapter ->
                        recyclerView.adapter = safeAdapter
                        DensityUtils.setDataWithDiff(safeAdapter, items)
                        recyclerView.show()
                      }
                      ?: recyclerView.hide()
            }
  }
}
