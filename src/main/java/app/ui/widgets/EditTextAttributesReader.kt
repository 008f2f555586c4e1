/*
 * Copies SkinnableEditText attributes into the owner's input layout: gravity, hint, input type,
 * IME options, a length limit and the end icon flag.
 */
package app.ui.widgets

import android.content.res.TypedArray
import android.text.InputFilter
import sk.it.utils.StringResource

class EditTextAttributesReader(val owner: EditTextInitializer) : (TypedArray) -> Unit {

    override fun invoke(array: TypedArray) {
        val gravity = array.getInt(4, 0)
        // Zero is the default, so the field keeps its own gravity when nothing is set.
        if (gravity > 0) {
            owner.layout.customViewBinding.etInput.gravity = gravity
        }
        val binding = owner.layout.customViewBinding
        var resId: Int = array.getResourceId(0, 0)
        // A hint given as a resource id is resolved by id, and otherwise a literal string is
        // tried.
        if (resId > 0) {
            owner.layout.setInputHint(StringResource.StringIdResource(resId))
        } else {
            val str = array.getString(resId)
            if (str != null) {
                owner.layout.setInputHint(StringResource.StringValueResource(str))
            }
        }

        binding.etInput.inputType = array.getInt(2, 0)
        binding.etInput.imeOptions = array.getInt(3, 0)
        resId = array.getInt(1, 0)
        // The filter is appended, so filters already on the field stay.
        if (resId != 0) {
            binding.etInput.filters += InputFilter.LengthFilter(resId)
        }
        owner.layout.endIconEnabled = array.getBoolean(5, true)
    }
}
