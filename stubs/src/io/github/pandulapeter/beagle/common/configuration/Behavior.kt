// Stand-in for Beagle's Behavior (io.github.pandulapeter.beagle, not served): the loggers and the
// bug-report contents the drawer is set up with, kept as given.
package io.github.pandulapeter.beagle.common.configuration

import android.app.Application
import io.github.pandulapeter.beagle.common.contracts.module.Module

class Behavior(
    val logConfig: LogBehavior = LogBehavior(),
    val networkConfig: NetworkLogBehavior = NetworkLogBehavior(),
    val reportConfig: BugReportingBehavior = BugReportingBehavior(),
) {
    class LogBehavior(val loggers: List<Any> = emptyList())

    class NetworkLogBehavior(val networkLoggers: List<Any> = emptyList())

    class BugReportingBehavior(
        val extraItems: List<Module<*>> = emptyList(),
        val buildInfo: ((Application) -> List<Pair<Text, String>>)? = null,
    )
}
