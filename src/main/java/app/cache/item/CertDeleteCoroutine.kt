/*
 * Shows the certificate notice. run takes the context from the owning DeleteCertsAction's helper
 * and switches to the main context to show a long Toast.
 */
package app.cache.item

import android.content.Context
import android.widget.Toast
import lazy.holder.withMainContext as withUi

class CertDeleteCoroutine(
    val parent: DeleteCertsAction,
) {
    suspend fun run() {
        val context = parent.helper.context

        // A Toast has to be shown from the main thread, but DeleteCertsAction starts this work on
        // an IO launcher.
        withUi {
            CertDeleteToastCoroutine(context).run()
        }
    }

    private class CertDeleteToastCoroutine(private val context: Context) {
        suspend fun run() {
            Toast
                .makeText(
                    context,
                    "Certifikaty boli zmazane, resetni apku pre zmeny",
                    Toast.LENGTH_LONG,
                )
                .show()
        }
    }
}
