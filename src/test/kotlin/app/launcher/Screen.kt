/*
 * Drives the app's activities inside Robolectric and renders what they show as indented text.
 * Lifecycle callbacks keep the current activity, and launch keeps each activity's controller so
 * restart and grant can move it through its lifecycle. settle loops the main looper until the
 * rendered text stops changing and no app background thread runs, moving the clock over short
 * delays; describe's text serves both print and that check. step moves the clock a second, parses
 * one command line and hands commands it doesn't know to Steps.extra.
 */
package app.launcher

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Drives the running app: prints what shows, and takes the launcher's steps. */
class Screen private constructor(private val app: Application) {

    /**
     * Set on create and on resume, and cleared on destroy only when it is the activity being
     * destroyed, so a late destroy of an older activity keeps the newer one.
     */
    private var current: Activity? = null
    /**
     * The toast text print last saw, so each toast prints once; a later toast with the same text
     * isn't printed again.
     */
    private var lastToast: CharSequence? = null
    /**
     * Each launched activity's controller, kept until restart clears them.
     */
    private val controllers = HashMap<Activity, org.robolectric.android.controller.ActivityController<*>>()

    init {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { current = activity }
            override fun onActivityResumed(activity: Activity) { current = activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) { if (current === activity) current = null }
        })
    }

    val activity: Activity get() = current ?: error("no activity is running")

    /** Starts the manifest's launcher activity of the app that Robolectric has created. */
    private fun start(show: Boolean) {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        launch(intent)
        if (show) print()
        settle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent) {
        // The intent has to name an explicit component; setup() takes the activity through create,
        // start and resume before its controller is stored.
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers[controller.get()] = controller
    }

    /** The next start: the app's activities close, then the launcher activity starts again (its data kept). */
    private fun restart() {
        // Every activity not yet destroyed goes through pause, stop and destroy; the Application
        // and its stored data stay, as in a relaunch.
        controllers.values.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        controllers.clear()
        start(false)
    }

    /** Runs the main looper and lets background work finish, advancing the clock for short delays. */
    fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        // quiet counts consecutive rounds with an idle looper, unchanged screen text and no busy
        // background thread; advanced sums the milliseconds the clock was moved.
        var quiet = 0
        var advanced = 0L
        var last = signature()
        // At most 400 rounds with a 25 ms sleep each, about ten seconds of real time.
        for (i in 0 until 400) {
            looper.idle()
            startAppIntents()
            Thread.sleep(25)
            val now = signature()
            quiet = if (looper.isIdle && now == last && !backgroundBusy()) quiet + 1 else 0
            last = now
            // After 12 quiet rounds (about 300 ms), a main-looper task due in 1 to 5,000 ms is
            // reached by moving the clock, up to 12 s in all; e.g. a 3,000 ms delay runs, while a
            // 6,000 ms one ends the loop unrun.
            if (quiet >= 12) {
                val next = looper.nextScheduledTaskTime.toMillis() - android.os.SystemClock.uptimeMillis()
                if (next in 1..5_000 && advanced + next <= 12_000) {
                    looper.idleFor(Duration.ofMillis(next))
                    advanced += next
                    quiet = 0
                } else break
            }
        }
    }

    /** A background thread of the app (coroutine workers, executors, HTTP) is running, not waiting. */
    private fun backgroundBusy(): Boolean = Thread.getAllStackTraces().keys.any { t ->
        t !== Thread.currentThread() && t.state == Thread.State.RUNNABLE &&
            (t.name.startsWith("DefaultDispatcher-worker") || t.name.startsWith("pool-") || t.name.startsWith("OkHttp"))
    }

    /**
     * Any failure while describing, such as a view tree half built, gives an empty signature
     * instead of ending settle.
     */
    private fun signature(): String = try { describe().joinToString("\n") } catch (e: Throwable) { "" }

    /** An activity of this app that the app started is launched; other intents are printed. */
    private fun startAppIntents() {
        // The current activity is finished before its successor launches, so a start inside the
        // app replaces the screen rather than stacking on it.
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: return
            val component = intent.component
            if (component != null && component.packageName == app.packageName) {
                current?.let { if (!it.isFinishing) it.finish() }
                launch(intent)
            } else {
                println("started: $intent" + described(intent))
            }
        }
    }

    /** What Intent.toString hides: the data, and a chooser's inner intent with its data. */
    private fun described(intent: Intent): String {
        val inner = if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) else null
        return (intent.dataString?.let { " data=$it" } ?: "") + (inner?.let { " chooser of: $it" + described(it) } ?: "")
    }

    fun print() {
        println(describe().joinToString("\n"))
        val toast = ShadowToast.getTextOfLatestToast()
        if (toast != null && toast != lastToast) println("toast: $toast")
        lastToast = toast
    }

    /**
     * A header line with the activity and its deepest fragment, its shown views, then each showing
     * dialog's views under a header of its own.
     */
    private fun describe(): List<String> {
        val out = mutableListOf<String>()
        val act = current ?: return listOf("== no activity")
        out += "== ${act.javaClass.simpleName} / ${destination(act)}"
        views(act.window.decorView, 1, out)
        shownDialogs().forEach { dialog ->
            out += "== dialog ${dialog.javaClass.simpleName}"
            dialog.window?.decorView?.let { views(it, 1, out) }
        }
        return out
    }

    private fun destination(act: Activity): String {
        if (act !is FragmentActivity) return "-"
        // Follows each level's primary navigation fragment, else its last visible child, down to
        // the deepest; e.g. a NavHostFragment showing OverPassAppErrorFragment yields that name,
        // and no fragment yields "-".
        var fragment: Fragment? = act.supportFragmentManager.primaryNavigationFragment
        var name = "-"
        while (fragment != null) {
            name = fragment.javaClass.simpleName
            fragment = fragment.childFragmentManager.primaryNavigationFragment
                ?: fragment.childFragmentManager.fragments.lastOrNull { it.isVisible }
        }
        return name
    }

    private fun shownDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun views(view: View, depth: Int, out: MutableList<String>) {
        // A hidden view drops its whole subtree.
        if (!view.isShown) return
        val parts = mutableListOf<String>()
        idName(view)?.let { parts += "#$it" }
        // EditText is matched before TextView because it is one; it prints its text in brackets
        // even when empty, with any hint.
        when (view) {
            is EditText -> parts += "[${view.text}]" + (view.hint?.let { " hint: $it" } ?: "")
            is TextView -> if (!view.text.isNullOrEmpty()) parts += "\"${view.text}\""
            is ImageView -> view.contentDescription?.let { parts += "image: $it" }
        }
        if (view is Checkable) parts += if (view.isChecked) "(on)" else "(off)"
        if (!view.isEnabled) parts += "(disabled)"
        if (parts.isNotEmpty() && !onScreen(view)) parts += "(not on screen)"
        // A view with nothing to show isn't printed and its children keep its depth, so plain
        // layout wrappers add no indent.
        val shown = parts.isNotEmpty()
        if (shown) out += "  ".repeat(depth) + view.javaClass.simpleName + " " + parts.joinToString(" ")
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) views(view.getChildAt(i), if (shown) depth + 1 else depth, out)
        }
    }

    /**
     * No name for NO_ID or for ids whose top byte is 0 or 0x01 (framework resources); an id with
     * no resource entry also gives null.
     */
    private fun idName(view: View): String? =
        if (view.id == View.NO_ID || view.id ushr 24 <= 0x01) null
        else try { view.resources.getResourceEntryName(view.id) } catch (e: Exception) { null }

    /** Takes one step; returns what it did. */
    fun step(line: String): String {
        // A person takes a moment between steps: the clock moves on by a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The command is the first word and the rest, trimmed, its argument, empty when there is
        // no space; "type et_name Jan Novak" fills et_name with "Jan Novak".
        val command = line.substringBefore(' ')
        val rest = line.substringAfter(' ', "").trim()
        return when (command) {
            "tap" -> { val v = touchable(find(rest)); click(v); "tapped ${v.javaClass.simpleName} ${idName(v) ?: ""}" }
            "type" -> {
                val target = find(rest.substringBefore(' '))
                (target as? EditText ?: error("not a text field")).setText(rest.substringAfter(' ', ""))
                "typed"
            }
            "back" -> { back(); "back" }
            "restart" -> { restart(); "started again" }
            "allow", "deny", "deny-forever" -> answerPermission(command)
            "grant" -> grantInSettings(rest)
            else -> Steps.extra(this, command, rest) ?: "unknown step; $HELP"
        }
    }

    private fun back() {
        // The last-listed showing dialog takes the back press before the activity.
        val dialog = shownDialogs().lastOrNull()
        if (dialog != null) dialog.onBackPressed() else activity.onBackPressed()
    }

    /** The view as a person touches it: scrolled into the window, where a part of it must show. */
    fun touchable(view: View): View {
        // Asks the enclosing scroll views to bring the view's whole rect into sight at once; if no
        // part of it then shows, the step fails with AssertionError.
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        if (!onScreen(view)) throw AssertionError("${idName(view) ?: view.javaClass.simpleName} is not on screen")
        return view
    }

    private fun onScreen(view: View) = view.isShown && view.getGlobalVisibleRect(android.graphics.Rect())

    private fun click(view: View) {
        var v: View? = view
        // Climbs to the nearest clickable ancestor, e.g. a row holding the tapped text; with none,
        // the view itself is clicked.
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: view).performClick()
    }

    private fun find(key: String): View {
        // Dialogs are searched before the activity, in reverse of ShadowDialog's order; each root
        // is tried fully before the next, so "OK" in a dialog wins over any match below it.
        val roots = shownDialogs().mapNotNull { it.window?.decorView }.reversed() + activity.window.decorView
        for (root in roots) {
            // Per root the order is: a "desc:" key's content description, then resource entry
            // name, then text, then content description, with text and descriptions compared
            // ignoring case.
            if (key.startsWith("desc:")) all(root).firstOrNull { it.contentDescription?.toString().equals(key.removePrefix("desc:"), ignoreCase = true) }?.let { return it }
            all(root).firstOrNull { idName(it) == key }?.let { return it }
            all(root).firstOrNull { (it as? TextView)?.text?.toString().equals(key, ignoreCase = true) }?.let { return it }
            all(root).firstOrNull { it.contentDescription?.toString().equals(key, ignoreCase = true) }?.let { return it }
        }
        error("no view shows '$key'")
    }

    private fun all(view: View): List<View> {
        // Shown views in pre-order, the root first.
        if (!view.isShown) return emptyList()
        val list = mutableListOf(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) list += all(view.getChildAt(i))
        return list
    }

    /** The system's permission prompt: answers the app's latest request. */
    private fun answerPermission(answer: String): String {
        val shadow = shadowOf(activity)
        val request = shadow.lastRequestedPermission ?: return "no permission was asked for"
        val granted = answer == "allow"
        if (granted) shadowOf(app).grantPermissions(*request.requestedPermissions)
        else {
            // The app then sees shouldShowRequestPermissionRationale true after "deny" and false
            // after "deny-forever".
            shadowOf(app).denyPermissions(*request.requestedPermissions)
            request.requestedPermissions.forEach {
                shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, answer == "deny")
            }
        }
        // Every requested permission gets the same result.
        val results = IntArray(request.requestedPermissions.size) {
            if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }
        // as Android's dispatch of the answer does, the activity may ask again afterwards
        org.robolectric.util.ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
        return "answered $answer to ${request.requestedPermissions.joinToString()}"
    }

    /** The user grants a permission in the system settings and comes back to the app. */
    private fun grantInSettings(permission: String): String {
        // A bare name becomes a platform permission, so "camera" gives
        // "android.permission.CAMERA"; a name with a dot is used as given.
        val name = if (permission.contains('.')) permission else "android.permission.${permission.uppercase()}"
        // the controller that drives the activity now (after a recreate, it holds the new one)
        val controller = controllers.values.firstOrNull { it.get() === activity }
            ?: error("${activity.javaClass.simpleName} can't be taken to the settings and back")
        shadowOf(app).grantPermissions(name)
        // the activity goes to the background for the settings screen and comes back to the front
        controller.pause().stop().restart().resume().postResume()
        return "granted $name in settings"
    }

    companion object {
        const val HELP = "steps: tap <text|id|desc:content description>, type <id> <text>, back, allow, deny, deny-forever, " +
            "grant <permission>, restart, " + Steps.HELP + ", quit"

        /** Starts the app; with [show], the first screen is printed before the start-up work settles. */
        fun boot(show: Boolean = false): Screen {
            // Uses the Application that Robolectric already created for this test from the
            // manifest.
            val screen = Screen(RuntimeEnvironment.getApplication())
            screen.start(show)
            return screen
        }
    }
}
