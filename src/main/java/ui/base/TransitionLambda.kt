package ui.base

class TransitionLambda(private val activity: BaseActivity2) : () -> Any? {

    override fun invoke(): Any? {
        // A missing transition id falls back to zero.
        return m0.j.b.e.t(activity, activity.getTransitionAnimationId() ?: 0)
    }
}
