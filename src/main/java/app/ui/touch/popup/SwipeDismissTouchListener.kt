/*
 * Lets a view be swiped sideways to dismiss it. A gesture is tracked only if canDismiss allows it
 * at touch-down. MOVE turns the gesture into a swipe once horizontal travel passes the touch slop,
 * and from then on drags and fades the view. UP then slides the view off, springs it back, or
 * treats the touch as a click. A dismissed view collapses to a height of 1 before onDismissed
 * fires and the view is restored.
 */
package app.ui.touch.popup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration

class SwipeDismissTouchListener(
	val target: View,
	val token: Any?,
	val callbacks: SwipeCallbacks
) : View.OnTouchListener {

	interface SwipeCallbacks {
		fun canDismiss(token: Any?): Boolean

		fun onDismissed(view: View?, token: Any?)

		fun onSwipeStateChanged(view: View?, swiping: Boolean)
	}

	private var downX = 0f
	private var downY = 0f
	private var swiping = false
	private var slopDirection = 0
	private var velocityTracker: VelocityTracker? = null
	private var translationX = 0f

	private val touchSlop: Int
	private val minFlingVelocity: Int
	private val animDuration: Long

	/**
	 * A width below 2 means the view was not yet measured, so each touch rereads the target's
	 * width until it reaches 2 or more.
	 */
	private var viewWidth = 1

	init {
		val vc = ViewConfiguration.get(target.context)
		touchSlop = vc.scaledTouchSlop
		// A fling must reach sixteen times the platform minimum velocity, so only a fast flick
		// dismisses without first dragging past half the width.
		minFlingVelocity = vc.scaledMinimumFlingVelocity * 16
		animDuration = target.context.resources
			.getInteger(android.R.integer.config_shortAnimTime).toLong()
	}

	override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
		motionEvent.offsetLocation(translationX, 0f)
		if (viewWidth < 2) {
			viewWidth = target.width
		}

		when (motionEvent.actionMasked) {
			MotionEvent.ACTION_DOWN -> {
				downX = motionEvent.rawX
				downY = motionEvent.rawY
				// With no tracker, MOVE and UP ignore the gesture, so a refusal here disables
				// swiping for this whole touch.
				if (callbacks.canDismiss(token)) {
					velocityTracker = VelocityTracker.obtain()
					velocityTracker!!.addMovement(motionEvent)
				}
				callbacks.onSwipeStateChanged(view, true)
				return false
			}

			MotionEvent.ACTION_CANCEL -> {
				callbacks.onSwipeStateChanged(view, false)
				if (velocityTracker == null) {
					return false
				}

				target.animate()
						.translationX(0f)
						.alpha(1f)
						.setDuration(animDuration)
						.setListener(null)
				velocityTracker!!.recycle()
				velocityTracker = null
				translationX = 0f
				downX = 0f
				downY = 0f
				swiping = false
			}

			MotionEvent.ACTION_UP -> {
				if (velocityTracker == null) {
					callbacks.onSwipeStateChanged(view, false)
					return false
				}

				val deltaX = motionEvent.rawX - downX
				velocityTracker!!.addMovement(motionEvent)
				velocityTracker!!.computeCurrentVelocity(1000)
				val velocityX = velocityTracker!!.xVelocity
				val absVelocityX = Math.abs(velocityX)
				val absVelocityY = Math.abs(velocityTracker!!.yVelocity)
				var dismiss = false
				var dismissRight = false
				// On a 400 px view, a drag of 210 px dismisses by itself, since 210 is more than
				// 400 / 2 = 200. A drag of 150 px needs a fast enough fling that is mostly
				// horizontal.
				if (Math.abs(deltaX) > viewWidth / 2 && swiping) {
					dismiss = true
					dismissRight = deltaX > 0
				} else if (minFlingVelocity <= absVelocityX && absVelocityY < absVelocityX
						&& swiping) {
					// dismiss only if flinging in the same direction as dragging
					dismiss = velocityX < 0 == deltaX < 0
					dismissRight = velocityTracker!!.xVelocity > 0
				}
				if (dismiss) {
					// dismiss
					callbacks.onSwipeStateChanged(view, false)
					// Slides the view a full width toward the swipe side while fading it out.
					// performDismiss starts only after this slide ends.
					target.animate()
							.translationX((if (dismissRight) viewWidth else -viewWidth).toFloat())
							.alpha(0f)
							.setDuration(animDuration)
							.setListener(object : AnimatorListenerAdapter() {
								override fun onAnimationEnd(animation: Animator) {
									performDismiss()
								}
							})
				} else if (swiping) {
					// cancel
					target.animate()
							.translationX(0f)
							.alpha(1f)
							.setDuration(animDuration)
							.setListener(null)
					callbacks.onSwipeStateChanged(view, false)
				} else {
					// A touch that never became a swipe counts as a click; a clickable view
					// clicks through its own touch handling.
					callbacks.onSwipeStateChanged(view, false)
					if (!view.isClickable) {
						view.performClick()
					}
				}
				// This reset runs after every UP that had a tracker, whichever branch ran, so the
				// next DOWN starts from clean state.
				velocityTracker!!.recycle()
				velocityTracker = null
				translationX = 0f
				downX = 0f
				downY = 0f
				swiping = false
			}

			MotionEvent.ACTION_MOVE -> {
				if (velocityTracker == null) {
					return false
				}

				velocityTracker!!.addMovement(motionEvent)
				val deltaX = motionEvent.rawX - downX
				val deltaY = motionEvent.rawY - downY
				// A swipe starts once horizontal travel passes the slop and is more than twice the
				// vertical travel. With a slop of 16, dx 30 and dy 10 starts one, while dx 30 and
				// dy 20 does not.
				if (Math.abs(deltaX) > touchSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
					swiping = true
					// Subtracting the slop while dragging keeps the view from jumping by the slop
					// distance at the moment the swipe starts.
					slopDirection = if (deltaX > 0) touchSlop else -touchSlop
					// Stops the parent from taking over the rest of the gesture, for example to
					// scroll.
					target.parent.requestDisallowInterceptTouchEvent(true)

					// cancel target scrolling
					val cancelEvent = MotionEvent.obtain(motionEvent)
					cancelEvent.action = motionEvent.actionIndex shl
							MotionEvent.ACTION_POINTER_INDEX_SHIFT or
							MotionEvent.ACTION_CANCEL
					target.onTouchEvent(cancelEvent)
					cancelEvent.recycle()
				}

				if (swiping) {
					translationX = deltaX
					target.translationX = deltaX - slopDirection
					// Opacity falls linearly and reaches zero at half the width. A 100 px drag on
					// a 400 px view gives 1 - 200 / 400 = 0.5.
					target.alpha = Math.max(0f, Math.min(1f,
							1f - 2f * Math.abs(deltaX) / viewWidth))
					return true
				}
			}

			else -> {
				// Any other action is not consumed.
				return false
			}
		}

		return false
	}

	private fun performDismiss() {
		// Collapse the dismissed view to zero height, then fire the dismiss callback.

		val lp = target.layoutParams
		val originalHeight = target.height

		val animator = ValueAnimator.ofInt(originalHeight, 1).setDuration(animDuration)

		// The end listener restores originalHeight after onDismissed, so the collapse is undone
		// once the callback has run.
		animator.addListener(SwipeAnimationEndListener(this, lp, originalHeight))

		animator.addUpdateListener(HeightUpdateListener(this, lp))

		animator.start()
	}
}
