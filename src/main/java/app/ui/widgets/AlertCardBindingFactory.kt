/*
 * Builds the alert card's view binding. It inflates the alert_card layout straight into the owning
 * AlertCardView, looks up its two circle images, the icon and the body text by ID, and packs them
 * into a ViewBindingImageText. A missing view stops construction with a NullPointerException that
 * names the resource.
 */
package app.ui.widgets

import android.view.LayoutInflater
import android.widget.ImageView
import app.ui.binding2.ViewBindingImageText
import sk.it.overpass.R
import sk.elnenex.arch_android_ui_xml.components.skinned.TextViewV1

class AlertCardBindingFactory(private val owner: AlertCardView): () -> app.ui.binding2.ViewBindingImageText
{
    override fun invoke(): app.ui.binding2.ViewBindingImageText
    {
        val inflater = LayoutInflater.from(owner.context)

        // Passing owner as root attaches the inflated children to it, so each call adds another
        // set; AlertCardView holds this behind a lazy so it runs once.
        inflater.inflate(R.layout.alert_card, owner)

        var id = R.id.iv_bottom_circle
        val ivBottomCircle: ImageView = owner.findViewById(id) ?: run {
            val resourceName = owner.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        id = R.id.iv_icon
        val ivIcon: ImageView = owner.findViewById(id) ?: run {
            val resourceName = owner.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        id = R.id.iv_top_circle
        val ivTopCircle: ImageView = owner.findViewById(id) ?: run {
            val resourceName = owner.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        id = R.id.tv_body
        val tvBody: TextViewV1 = owner.findViewById(id) ?: run {
            val resourceName = owner.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        return ViewBindingImageText(owner, ivBottomCircle, ivIcon, ivTopCircle, tvBody)
    }
}
