/*
 * Builds the toolbar's view binding. It inflates the main_toolbar layout into the owning
 * SkinnableToolbar, looks up eight views by ID and hands them to ViewBindingBarrierList in the
 * order its constructor takes them. Each lookup either yields the view or throws a
 * NullPointerException that names the missing resource, so the result holds no null views and a
 * layout missing any of the IDs fails when this runs.
 */
package app.ui.widgets

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import app.ui.binding2.ViewBindingBarrierList
import sk.it.overpass.R

class ToolbarBindingFactory(private val owner: SkinnableToolbar) : () -> ViewBindingBarrierList
{
    override fun invoke(): ViewBindingBarrierList
    {
        val inflater = LayoutInflater.from(owner.context)

        // owner is the root and the children are attached to it, so running this more than once
        // would add duplicate toolbar content.
        inflater.inflate(R.layout.main_toolbar, owner)

        // id is reused for each lookup so the thrown message names the resource that was actually
        // missing.
        var id = R.id.barrier
        val barrier: Barrier = owner.findViewById(id) ?: run()
        {
            val resourceName = owner.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        id = R.id.fl_toolbar_info_banner
        val flToolbarInfoBanner: FrameLayout = owner.findViewById(id) ?: run()
        {
            val resourceName = owner.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        // R.id.ll_buttons_container is bound to llRightButtonsContainer and passed in that
        // argument slot.
        id = R.id.ll_buttons_container
        val llRightButtonsContainer: LinearLayout = owner.findViewById(id) ?: run()
        {
            val resourceName = owner.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        id = R.id.ll_left_buttons_container
        val llLeftButtonsContainer: LinearLayout = owner.findViewById(id) ?: run()
        {
            val resourceName = owner.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        id = R.id.skit_toolbar_iv_backIcon
        val skitToolbarIvBackIcon: ImageView = owner.findViewById(id) ?: run()
        {
            val resourceName = owner.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        id = R.id.skit_toolbar_iv_startIcon
        val skitToolbarIvStartIcon: ImageView = owner.findViewById(id) ?: run()
        {
            val resourceName = owner.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        id = R.id.skit_toolbar_tv_title
        val skitToolbarTvTitle: TextView = owner.findViewById(id) ?: run()
        {
            val resourceName = owner.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        id = R.id.spacing
        val spacing: View = owner.findViewById(id) ?: run()
        {
            val resourceName = owner.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        // Argument order must match ViewBindingBarrierList's constructor; several arguments share
        // a type, so a swap would still compile.
        return ViewBindingBarrierList(
            owner,
            barrier,
            flToolbarInfoBanner,
            llRightButtonsContainer,
            llLeftButtonsContainer,
            skitToolbarIvBackIcon,
            skitToolbarIvStartIcon,
            skitToolbarTvTitle,
            spacing
        )
    }
}
