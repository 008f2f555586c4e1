/*
 * A zero-argument callback that resets the given result fragment by calling its onReset.
 */
package app.result.emit

import sk.it.cert_core.features.result.BaseResultFragment

internal class ResultRetryAction(private val fragment: BaseResultFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.onReset()
    }
}
