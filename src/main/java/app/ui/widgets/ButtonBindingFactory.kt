/*
 * Builds the button's view binding. It inflates the button layout into the owning SkinnedButton,
 * finds the end icon, start icon, title and border view by ID, and wraps them in a
 * ViewBindingImageRaw. Any missing view ends the call with a NullPointerException that names the
 * resource.
 */
package app.ui.widgets

import android.view.LayoutInflater
import app.ui.binding2.ViewBindingImageRaw
import sk.it.overpass.R
import sk.elnenex.arch_android_ui_xml.components.skinned.ImageViewRaw
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewRaw
import sk.elnenex.arch_android_ui_xml.components.skinned.ViewRaw

class ButtonBindingFactory(private val owner: app.ui.widgets.SkinnedButton) : () -> app.ui.binding2.ViewBindingImageRaw
{
    override fun invoke(): app.ui.binding2.ViewBindingImageRaw
    {
        val inflater = LayoutInflater.from(owner.context)

        // With owner as root the inflated children are attached to it, so calling this twice would
        // add a second set.
        inflater.inflate(R.layout.button, owner)

        // id is reassigned before every lookup so the error message names the view that failed.
        var id = R.id.skit_iv_end_icon
        val skitIvEndIcon: ImageViewRaw = owner.findViewById(id) ?: run {
            val resourceName = owner.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        id = R.id.skit_iv_start_icon
        val skitIvStartIcon: ImageViewRaw = owner.findViewById(id) ?: run {
            val resourceName = owner.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        id = R.id.skit_tv_title
        val skitTvTitle: TextViewRaw = owner.findViewById(id) ?: run {
            val resourceName = owner.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        id = R.id.skit_v_border
        val skitVBorder : ViewRaw = owner.findViewById(id) ?: run {
            val resourceName = owner.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        return app.ui.binding2.ViewBindingImageRaw(
            owner,
            skitIvEndIcon,
            skitIvStartIcon,
            skitTvTitle,
            skitVBorder
        )
    }
}
