/*
 * Applies each animated integer as the swipe target's layout height. Reassigning the layout params
 * makes the view lay out again on every frame.
 */
package app.ui.touch.popup

import android.animation.ValueAnimator
import android.view.ViewGroup

internal class HeightUpdateListener(
	private val owner: SwipeDismissTouchListener,
	private val params: ViewGroup.LayoutParams
) : ValueAnimator.AnimatorUpdateListener {
	override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
		params.height = valueAnimator.animatedValue as Int
		owner.target.layoutParams = params
	}
}
