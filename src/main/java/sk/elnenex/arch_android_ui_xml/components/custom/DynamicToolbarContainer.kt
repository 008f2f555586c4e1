/*
 * Holds a single skinnable toolbar, supplied directly or by a factory lambda, as a child of this
 * frame. Setting one replaces all current children and passes the container's own XML attributes
 * to the toolbar.
 */
package sk.elnenex.arch_android_ui_xml.components.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import app.ui.widgets.SkinnableToolbar
import app.binder.children

import sk.elnenex.arch_android_ui_xml.components.skinned.MainToolbarV0

class DynamicToolbarContainer(context: Context, private val attrs: AttributeSet) : FrameLayout(context, attrs) {

    init {
        // In the layout editor a MainToolbarV0 is installed so the preview shows a toolbar.
        if (isInEditMode) {
            setToolbar { MainToolbarV0(context) }
        }
    }

    var toolbar: SkinnableToolbar?
        get() = children.find { it is SkinnableToolbar } as? SkinnableToolbar
        set(toolbar) {
            // Every child is removed first, so setting null leaves the container empty.
            removeAllViews()
            if (toolbar != null) {
                // The width is -1 (MATCH_PARENT) and the height is -2 (WRAP_CONTENT).
                addView(toolbar, -1, -2)
                toolbar.applyAttributes(attrs)
            }
        }

    fun setToolbar(toolbar: () -> SkinnableToolbar) {
        this.toolbar = toolbar()
    }
}
