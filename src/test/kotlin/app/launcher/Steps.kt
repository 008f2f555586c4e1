package app.launcher

/** The launcher's steps that reach the app's stand-ins (camera, debug drawer, push, work). */
object Steps {
    const val HELP = ""

    fun extra(screen: Screen, command: String, rest: String): String? = null
}
