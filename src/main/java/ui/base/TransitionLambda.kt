/*
 * Looks up the activity's NavController by its transition id, or 0 when that id is null.
 */
package ui.base

class TransitionLambda(private val activity: BaseActivity2) : () -> androidx.navigation.NavController? {

    override fun invoke(): androidx.navigation.NavController? {
        return androidx.navigation.Navigation.findNavController(activity, activity.getTransitionAnimationId() ?: 0)
    }
}
