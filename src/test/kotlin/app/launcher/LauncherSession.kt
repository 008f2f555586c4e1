/*
 * Runs one launcher session inside HostRunner's sandbox: boots and prints the app, then reads
 * steps from standard input until input ends or "quit" arrives.
 */
package app.launcher

import org.junit.Test
import org.junit.runner.RunWith

/** The launcher's run inside Robolectric's sandbox: the app's steps read from standard input. */
@RunWith(HostRunner::class)
class LauncherSession {
    @Test
    fun run() {
        val screen = Screen.boot(show = true)
        screen.print()
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            System.out.flush()
            val line = input.readLine() ?: break
            if (line.isBlank()) continue
            if (line.trim() == "quit") break
            // A failing step is printed with its cause and the loop goes on, settling and
            // reprinting the screen as after any step.
            try {
                println(screen.step(line.trim()))
            } catch (e: Throwable) {
                println("step failed: $e")
                e.cause?.let { println("  caused by: $it") }
            }
            screen.settle()
            screen.print()
        }
    }
}
