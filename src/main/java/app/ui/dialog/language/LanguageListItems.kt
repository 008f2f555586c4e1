package app.ui.dialog.language

import app.binder.BinderAdapter
import app.colorfilter.DensityUtils

/**
 * Replaces the adapter's rows with [items], dispatching only the rows that changed.
 */
fun BinderAdapter.updateItems(items: List<Any>) = DensityUtils.setDataWithDiff(this, items)
