/*
 * Tints every view under the current activity's content root with a random translucent color,
 * using the helper's getAllChildren. Views with no background get a tagged ColorDrawable. Views
 * that have their own background keep it and get an overlay color filter instead. Nothing happens
 * when there is no activity or the content view is not a ViewGroup.
 */
package app.cache.item

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import java.util.Random
import sk.it.overpass.R

class ShowLayoutBoundsAction(val helper: BaseAppHelper) : () -> Unit {
    override fun invoke() {
        helper.appActivityManager.activity?.let { activity ->
            activity.findViewById<View>(android.R.id.content)?.let {
                for (v in (it as? ViewGroup)?.let { vg -> helper.getAllChildren(vg) } ?: emptyList()) {
                    val random = Random()
                    // Alpha 70 of 255 gives about 27% opacity; each color channel is drawn from 0
                    // to 255.
                    val color = Color.argb(70, random.nextInt(256), random.nextInt(256), random.nextInt(256))

                    val background =
                        if (v.background == null || (v.getTag(R.id.tag_color_filter_debug) == true)) {
                            ColorDrawable(color).also {
                                v.setTag(R.id.tag_color_filter_debug, true)
                            }
                        } else {
                            v.background.also { b ->

                                b.clearColorFilter()
                                // clearColorFilter drops an earlier tint first.
                                // BlendModeColorFilter needs API 29, so older releases use the
                                // PorterDuff overlay.
                                b.colorFilter =
                                    if (Build.VERSION.SDK_INT < 29) {
                                        PorterDuffColorFilter(
                                            color,
                                            PorterDuff.Mode.OVERLAY,
                                        )
                                    } else {
                                        BlendModeColorFilter(
                                            color,
                                            BlendMode.OVERLAY,
                                        )
                                    }
                            }
                        }

                    v.background = background
                }
            }
        }
    }
}
