/*
 * Shows DialogItem rows in a list. The layoutBinding lambda inflates the row layout, finds its
 * four views and wraps them with the root in a CameraBinding; if a view is absent it throws
 * NullPointerException naming that view's resource. bind then fills the binding from each item and
 * wires a throttled click that passes the position and item to the action given at construction.
 */
package app.ui.dialog.language

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binder.EmptyBinderHolder
import app.binder.clicksThrottled
import app.binder.show
import app.ui.binding22.CameraBinding
import kotlinx.coroutines.CoroutineScope
import sk.it.overpass.R
import sk.elnenex.arch_android_ui_xml.components.skinned.FrameLayoutV0
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewV6
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1

internal class LanguageAdapter(
    private val coroutineScope: CoroutineScope,
    layoutInflater: LayoutInflater,
    onClickAction: (Pair<Int, DialogItem>) -> Unit
) : EmptyBinderHolder<DialogItem, CameraBinding>(
    layoutBinding = {
        val root = layoutInflater.inflate(R.layout.skit_row_dialog_language_change, it, false)
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val backgroundView: FrameLayoutV0 =
            root.findViewById<FrameLayoutV0>(R.id.fl_background_selected) ?: missingView(R.id.fl_background_selected)
        val checkedView: ImageViewV6 =
            root.findViewById<ImageViewV6>(R.id.iv_checked) ?: missingView(R.id.iv_checked)
        val imageView: ImageView =
            root.findViewById<ImageView>(R.id.iv_left) ?: missingView(R.id.iv_left)
        val titleView: TextViewV1 =
            root.findViewById<TextViewV1>(R.id.tv_item_title) ?: missingView(R.id.tv_item_title)

        CameraBinding(
            root as ConstraintLayout,
            backgroundView,
            checkedView,
            imageView,
            titleView
        )
    },
    clazz = DialogItem::class.java
) {

    // Kept as a field so bind can call it for each row's click.
    private val onClickAction: (Pair<Int, DialogItem>) -> Unit = onClickAction

    override fun bind(position: Int, item: DialogItem) {
        getAdapterBinding().run {
            // The drawable is set only when present; with null, setImageResource is not called, so
            // the view keeps whatever image it already holds.
            item.imageRes?.let {
                overlayIcon.setImageResource(it)
            }
            // The icon view's state follows whether a drawable exists, while the other two views
            // follow selected.
            overlayIcon.show(item.imageRes != null)
            imageView.show(item.selected)
            frameLayout.show(item.selected)

            // The title is resolved against the row's own context on every bind.
            captionText.text = item.title.resolve(rootLayout.context)

            // Each bind registers a throttled click in coroutineScope that reports the position
            // from this bind together with the item.
            rootLayout.clicksThrottled(
                scope = coroutineScope,
                onClick = { onClickAction(position to item) }
            )
        }
    }
}
