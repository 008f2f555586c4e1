/*
 * Sealed pairs of enter and exit animation resources with a Gravity: one variant for the top edge
 * and one for the bottom. Each variant's companion holds a shared instance, TOP or BOTTOM.
 */
package app.ui.widgets

import android.view.Gravity
import androidx.annotation.AnimRes
import sk.it.overpass.R

public sealed class SlideAnimation(@AnimRes val enterAnim: Int, @AnimRes val exitAnim: Int, val gravity: Int) {
    public class TopSlide : SlideAnimation(
            R.anim.alerter_slide_in_from_top,
            R.anim.alerter_slide_out_to_top,
            Gravity.TOP
    ) {
        public companion object {
            public val TOP: TopSlide = TopSlide()
        }
    }
    public class BottomSlide : SlideAnimation(
            R.anim.alerter_slide_in_from_bottom,
            R.anim.alerter_slide_out_to_bottom,
            Gravity.BOTTOM
    ) {
        public companion object {
            public val BOTTOM: BottomSlide = BottomSlide()
        }
    }
}
