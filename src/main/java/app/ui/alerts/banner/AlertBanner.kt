/*
 * Builds a text banner from an optional title and message and attaches it to the activity's
 * content view. The setters return the same instance, so calls chain after make, and show reads
 * whatever was set by then. Show adds the banner, starts the slide's enter animation, then
 * schedules on the main looper the exit animation and the removal of the view.
 */
package app.ui.alerts.banner

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import app.skit.theme.ThemeContextColorProvider
import app.ui.widgets.SlideAnimation
import sk.it.utils.StringResource

/**
 * A banner with a title and a message over the top (or bottom) of the activity's content; it slides
 * in, stays for a few seconds and slides out.
 */
class AlertBanner private constructor(
    private val activity: Activity,
    private val colorProvider: ThemeContextColorProvider
) {
    /**
     * The slide supplies both the gravity that places the banner and the enter and exit animation
     * resources used by show.
     */
    private var animation: SlideAnimation = SlideAnimation.TopSlide.TOP
    private var title: StringResource? = null
    private var message: StringResource? = null

    fun setAnimation(animation: SlideAnimation) = apply { this.animation = animation }

    fun setTitle(title: StringResource?) = apply { this.title = title }

    fun setMessage(message: StringResource?) = apply { this.message = message }

    fun show() {
        // Without a content view, show does nothing.
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        // Nulls and blank texts are dropped and the rest joined by newlines, so a lone message
        // shows as one line and neither gives an empty banner.
        val text = listOfNotNull(title?.resolve(activity), message?.resolve(activity))
            .filter { it.isNotBlank() }.joinToString("\n")
        val banner = TextView(activity).apply {
            this.text = text
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#FFB71C1C"))
            // 16 dp in pixels: at density 2.0 this is 32 px on each side.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, this@AlertBanner.animation.gravity
            )
        }
        content.addView(banner)
        banner.startAnimation(AnimationUtils.loadAnimation(activity, animation.enterAnim))
        // Each call adds its own banner and schedules its own removal after DURATION_MILLIS (3000
        // ms).
        Handler(Looper.getMainLooper()).postDelayed({
            banner.startAnimation(AnimationUtils.loadAnimation(activity, animation.exitAnim))
            content.removeView(banner)
        }, DURATION_MILLIS)
    }

    companion object {
        private const val DURATION_MILLIS = 3000L

        /**
         * JvmStatic lets Java callers write AlertBanner.make(...) without the Companion.
         */
        @JvmStatic
        fun make(activity: Activity, colorProvider: ThemeContextColorProvider) = AlertBanner(activity, colorProvider)
    }
}
