/*
 * RecyclerView that lets a vertically nested-scrolling child take each touch first and then
 * scrolls the list itself when the child cannot. The nested-scroll callbacks record the child's
 * target and whether it consumed vertical distance or left some over. While a target is recorded,
 * dispatchTouchEvent sends the event down once with this view's interception disabled. If the
 * event went unhandled or vertical scroll was left over, it sends the event again with
 * interception allowed. onStopNestedScroll clears this state.
 */
package sk.elnenex.arch_android_ui_xml.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

class _NestedScrollingRecycler : RecyclerView {

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  private var nestedScrollTarget: View? = null
  private var scrollConsumed     = false
  private var scrollUnconsumed   = false
  private var dispatchingTouch   = false

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    var dispatched: Boolean
    val hasNestedTarget = nestedScrollTarget != null
    // The flag makes onInterceptTouchEvent return false during the first pass, so the child gets
    // the event.
    if (hasNestedTarget) dispatchingTouch = true
    dispatched = super.dispatchTouchEvent(ev)
    if (hasNestedTarget) {
      dispatchingTouch = false
      if (!dispatched || scrollUnconsumed) dispatched = super.dispatchTouchEvent(ev)
    }
    return dispatched
  }

  override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
    return !dispatchingTouch && super.onInterceptTouchEvent(e)
  }

  override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
    // Events from other targets are ignored, and so is all later leftover distance once the child
    // has consumed any in this gesture.
    if (target != nestedScrollTarget || scrollConsumed) return
    if (dyConsumed != 0) {
      scrollConsumed   = true
      scrollUnconsumed = false
    }
    else if (dyConsumed == 0 && dyUnconsumed != 0) {
      scrollUnconsumed = true
      target.parent?.requestDisallowInterceptTouchEvent(false)
    }
  }

  override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
    if (axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0) {
      nestedScrollTarget = target
      scrollConsumed     = false
      scrollUnconsumed   = false
    }
    super.onNestedScrollAccepted(child, target, axes)
  }

  override fun onStopNestedScroll(child: View) {
    nestedScrollTarget = null
    scrollConsumed     = false
    scrollUnconsumed   = false
  }

  override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
    return nestedScrollAxes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
  }

}
