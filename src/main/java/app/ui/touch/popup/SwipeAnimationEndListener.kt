/*
 * When the collapse animation ends, reports the dismissal through the owner's callbacks. It then
 * restores the target's opacity, offset and starting height, so the view is back at full size.
 */
package app.ui.touch.popup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup

internal class SwipeAnimationEndListener(
	private val owner: SwipeDismissTouchListener,
	private val params: ViewGroup.LayoutParams,
	private val startHeight: Int
) : AnimatorListenerAdapter() {
	override fun onAnimationEnd(animation: Animator) {
		owner.callbacks.onDismissed(owner.target, owner.token)

		// Reset view presentation
		owner.target.alpha = 1f
		owner.target.translationX = 0f
		params.height = startHeight
		owner.target.layoutParams = params
	}
}
