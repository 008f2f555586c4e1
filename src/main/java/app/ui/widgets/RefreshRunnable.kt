/*
 * Runnable that calls refresh on the given AlertView each time it runs.
 */
package app.ui.widgets

public class RefreshRunnable(private  val host: AlertView) : java.lang.Runnable {
    override fun run() {
        host.refresh()
    }
}
