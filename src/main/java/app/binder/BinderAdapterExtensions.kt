package app.binder

import app.colorfilter.DensityUtils

// BinderAdapter.setDataWithDiff of DensityUtils, under the name its callers use.
fun BinderAdapter.bindItems(list: List<Any>) = DensityUtils.setDataWithDiff(this, list)
