/*
 * invoke returns at once after launching CertDeleteCoroutine through appDispatcher's IO launcher.
 */
package app.cache.item

import dispatch.core.launchIO as launchIo

class DeleteCertsAction(
    val helper: BaseAppHelper,
) : () -> Unit {
    override fun invoke() {
        appDispatcher.launchIo {
            CertDeleteCoroutine(this@DeleteCertsAction).run()
        }
    }
}
