/*
 * Handles the secondary button on a result screen by switching on the given ResultState. For the
 * escalation states it opens the phone dialer on the configured escalation number. For several
 * other states it looks up a typed stream in viewModel.eventChannels and hands it a
 * CertificateSaveState object, and for the rest it does nothing. Every stream lookup follows the
 * same path: pick the first map entry whose key class accepts the event class, cast the value, log
 * whether it was found, then call l with the event inside CoroutineDispatch.runOnDispatcher and
 * log the stream's observer flags. The view model supplies all the shared state: the channel map,
 * the config provider, the activity manager and the logger.
 */
package app.result.emit

import android.content.Intent
import android.net.Uri
import app.helpers.start
import lazy.holder.CoroutineDispatch
import kotlinx.coroutines.isActive
import m0.r.u
import sk.it.cert_core.features.result.BaseResultFragment
import sk.it.cert_core.features.result.ResultViewModel

/**
 * Nothing is returned, so the only effects of a press are the log lines, the l call on a found
 * stream, or starting the dialer. States map to events as follows: Unlocked gives Failed,
 * AutomaticAccepted and AutomaticUninitialized give Unsaved, and PendingAutomaticResult,
 * UnknownNotSaving, UnknownSaving and Workplace give Saving.
 */
suspend fun secondaryButtonCoroutine(
    viewModel: ResultViewModel,
    resultState: BaseResultFragment.ResultState
) {
    // The when is used as a statement, so a state with no branch of its own falls into else and
    // does nothing.
    when (resultState) {
        // Accepted has an empty branch, so pressing the secondary button in this state has no
        // effect, the same as Refused below.
        BaseResultFragment.ResultState.Accepted -> {
        }
        // The lookup walks the map's entries in their iteration order and takes the first key that
        // is the event's class or a supertype of it. For example, an entry keyed by Any::class
        // placed ahead of one keyed by Failed::class would win, because
        // Any::class.java.isAssignableFrom(Failed::class.java) is true. The as? cast is checked
        // only against the raw type u because generics are erased, so a value of any other type
        // yields null and is reported as not found.
        BaseResultFragment.ResultState.Unlocked -> {
            // first registered stream whose type accepts the event
            val stream = viewModel.eventChannels.toList().firstOrNull { (type, _) ->
                type.java.isAssignableFrom(CertificateSaveState.Failed::class.java) || type == CertificateSaveState.Failed::class
            }?.second as? u<CertificateSaveState.Failed>
            // A missing stream does not throw. The event is dropped after two log lines: one lists
            // the simple names of the registered keys, and one prints the whole map. mapNotNull
            // leaves out keys with no simple name, such as anonymous classes.
            if (stream == null) {
                viewModel.log("EventStream for type ${CertificateSaveState.Failed::class.java.simpleName} not found\nRegistered: ${viewModel.eventChannels.mapNotNull { it.key.simpleName }.joinToString("\n")}")
                viewModel.log("Skipping one time event, stream type not found:\nregistered:${viewModel.eventChannels}\nemitting:${CertificateSaveState.Failed::class}")
            } else {
                viewModel.log("EventStream found for type ${CertificateSaveState.Failed::class.java.simpleName}")
                viewModel.log("Posting one time event: ${CertificateSaveState.Failed}")
                // Both "found" log lines run in the caller's context before the dispatch. The l
                // call and the status log happen only inside the block passed to runOnDispatcher.
                CoroutineDispatch.runOnDispatcher {
                    stream.l(CertificateSaveState.Failed)
                    // This is logged after the l call, so the observer flags describe the stream
                    // once the event has been handed to it. isActive reads the active flag of the
                    // coroutine scope running this block.
                    viewModel.log("""
                    Stream info:
                    Has active observers: ${stream.hasActiveObservers()}
                    Has observers: ${stream.hasObservers()}
                    Thread info:
                    Is active: $isActive
                    Thread name: Thread.currentThread()
                """)
                }
            }
        }
        BaseResultFragment.ResultState.Refused -> {
        }
        // The escalation number is read from the current config at the moment of the press rather
        // than cached, so a changed config is picked up on the next press.
        BaseResultFragment.ResultState.Escalated -> {
            val escalationPhone = viewModel.configProvider.current().contacts.escalation().phoneNumber
            // ACTION_DIAL only opens the dialer with the number filled in, and the user still has
            // to place the call. start receives the intent together with the activity that
            // appActivityManager currently reports.
            start(
                Intent(Intent.ACTION_DIAL).apply {
                    // The number is put after the tel: scheme unchanged; for example, an
                    // escalationPhone of 112 gives the data URI tel:112.
                    data = Uri.parse("tel:$escalationPhone")
                },
                viewModel.appActivityManager.currentActivity()
            )
        }
        // AutomaticDenied repeats the Escalated dial action line for line, so a change to one
        // branch has to be made in the other as well.
        BaseResultFragment.ResultState.AutomaticDenied -> {
            val escalationPhone = viewModel.configProvider.current().contacts.escalation().phoneNumber
            start(
                Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:$escalationPhone")
                },
                viewModel.appActivityManager.currentActivity()
            )
        }
        // AutomaticAccepted sends Unsaved through the same lookup, log and dispatch sequence as
        // the Unlocked branch; only the event type differs.
        BaseResultFragment.ResultState.AutomaticAccepted -> {
            val stream = viewModel.eventChannels.toList().firstOrNull { (type, _) ->
                type.java.isAssignableFrom(CertificateSaveState.Unsaved::class.java) || type == CertificateSaveState.Unsaved::class
            }?.second as? u<CertificateSaveState.Unsaved>
            // The not-found logs name Unsaved, which makes a missing registration for this event
            // visible in the log.
            if (stream == null) {
                viewModel.log("EventStream for type ${CertificateSaveState.Unsaved::class.java.simpleName} not found\nRegistered: ${viewModel.eventChannels.mapNotNull { it.key.simpleName }.joinToString("\n")}")
                viewModel.log("Skipping one time event, stream type not found:\nregistered:${viewModel.eventChannels}\nemitting:${CertificateSaveState.Unsaved::class}")
            } else {
                viewModel.log("EventStream found for type ${CertificateSaveState.Unsaved::class.java.simpleName}")
                viewModel.log("Posting one time event: ${CertificateSaveState.Unsaved}")
                CoroutineDispatch.runOnDispatcher {
                    stream.l(CertificateSaveState.Unsaved)
                    viewModel.log("""
                    Stream info:
                    Has active observers: ${stream.hasActiveObservers()}
                    Has observers: ${stream.hasObservers()}
                    Thread info:
                    Is active: $isActive
                    Thread name: Thread.currentThread()
                """)
                }
            }
        }
        // PendingAutomaticResult sends Saving. A key is chosen only if it is Saving's class or one
        // of its supertypes.
        BaseResultFragment.ResultState.PendingAutomaticResult -> {
            val stream = viewModel.eventChannels.toList().firstOrNull { (type, _) ->
                type.java.isAssignableFrom(CertificateSaveState.Saving::class.java) || type == CertificateSaveState.Saving::class
            }?.second as? u<CertificateSaveState.Saving>
            if (stream == null) {
                viewModel.log("EventStream for type ${CertificateSaveState.Saving::class.java.simpleName} not found\nRegistered: ${viewModel.eventChannels.mapNotNull { it.key.simpleName }.joinToString("\n")}")
                viewModel.log("Skipping one time event, stream type not found:\nregistered:${viewModel.eventChannels}\nemitting:${CertificateSaveState.Saving::class}")
            } else {
                viewModel.log("EventStream found for type ${CertificateSaveState.Saving::class.java.simpleName}")
                viewModel.log("Posting one time event: ${CertificateSaveState.Saving}")
                CoroutineDispatch.runOnDispatcher {
                    stream.l(CertificateSaveState.Saving)
                    viewModel.log("""
                    Stream info:
                    Has active observers: ${stream.hasActiveObservers()}
                    Has observers: ${stream.hasObservers()}
                    Thread info:
                    Is active: $isActive
                    Thread name: Thread.currentThread()
                """)
                }
            }
        }
        // AutomaticUninitialized sends the same Unsaved event as AutomaticAccepted, so whatever
        // reads the stream cannot tell these two states apart.
        BaseResultFragment.ResultState.AutomaticUninitialized -> {
            val stream = viewModel.eventChannels.toList().firstOrNull { (type, _) ->
                type.java.isAssignableFrom(CertificateSaveState.Unsaved::class.java) || type == CertificateSaveState.Unsaved::class
            }?.second as? u<CertificateSaveState.Unsaved>
            if (stream == null) {
                viewModel.log("EventStream for type ${CertificateSaveState.Unsaved::class.java.simpleName} not found\nRegistered: ${viewModel.eventChannels.mapNotNull { it.key.simpleName }.joinToString("\n")}")
                viewModel.log("Skipping one time event, stream type not found:\nregistered:${viewModel.eventChannels}\nemitting:${CertificateSaveState.Unsaved::class}")
            } else {
                viewModel.log("EventStream found for type ${CertificateSaveState.Unsaved::class.java.simpleName}")
                viewModel.log("Posting one time event: ${CertificateSaveState.Unsaved}")
                CoroutineDispatch.runOnDispatcher {
                    stream.l(CertificateSaveState.Unsaved)
                    viewModel.log("""
                    Stream info:
                    Has active observers: ${stream.hasActiveObservers()}
                    Has observers: ${stream.hasObservers()}
                    Thread info:
                    Is active: $isActive
                    Thread name: Thread.currentThread()
                """)
                }
            }
        }
        // UnknownNotSaving sends the Saving event, the same object as the PendingAutomaticResult,
        // UnknownSaving and Workplace branches.
        BaseResultFragment.ResultState.UnknownNotSaving -> {
            val stream = viewModel.eventChannels.toList().firstOrNull { (type, _) ->
                type.java.isAssignableFrom(CertificateSaveState.Saving::class.java) || type == CertificateSaveState.Saving::class
            }?.second as? u<CertificateSaveState.Saving>
            if (stream == null) {
                viewModel.log("EventStream for type ${CertificateSaveState.Saving::class.java.simpleName} not found\nRegistered: ${viewModel.eventChannels.mapNotNull { it.key.simpleName }.joinToString("\n")}")
                viewModel.log("Skipping one time event, stream type not found:\nregistered:${viewModel.eventChannels}\nemitting:${CertificateSaveState.Saving::class}")
            } else {
                viewModel.log("EventStream found for type ${CertificateSaveState.Saving::class.java.simpleName}")
                viewModel.log("Posting one time event: ${CertificateSaveState.Saving}")
                CoroutineDispatch.runOnDispatcher {
                    stream.l(CertificateSaveState.Saving)
                    viewModel.log("""
                    Stream info:
                    Has active observers: ${stream.hasActiveObservers()}
                    Has observers: ${stream.hasObservers()}
                    Thread info:
                    Is active: $isActive
                    Thread name: Thread.currentThread()
                """)
                }
            }
        }
        // UnknownSaving repeats the Saving lookup and dispatch exactly. If several map keys accept
        // Saving, only the first in iteration order receives it.
        BaseResultFragment.ResultState.UnknownSaving -> {
            val stream = viewModel.eventChannels.toList().firstOrNull { (type, _) ->
                type.java.isAssignableFrom(CertificateSaveState.Saving::class.java) || type == CertificateSaveState.Saving::class
            }?.second as? u<CertificateSaveState.Saving>
            if (stream == null) {
                viewModel.log("EventStream for type ${CertificateSaveState.Saving::class.java.simpleName} not found\nRegistered: ${viewModel.eventChannels.mapNotNull { it.key.simpleName }.joinToString("\n")}")
                viewModel.log("Skipping one time event, stream type not found:\nregistered:${viewModel.eventChannels}\nemitting:${CertificateSaveState.Saving::class}")
            } else {
                viewModel.log("EventStream found for type ${CertificateSaveState.Saving::class.java.simpleName}")
                viewModel.log("Posting one time event: ${CertificateSaveState.Saving}")
                CoroutineDispatch.runOnDispatcher {
                    stream.l(CertificateSaveState.Saving)
                    viewModel.log("""
                    Stream info:
                    Has active observers: ${stream.hasActiveObservers()}
                    Has observers: ${stream.hasObservers()}
                    Thread info:
                    Is active: $isActive
                    Thread name: Thread.currentThread()
                """)
                }
            }
        }
        // Workplace also sends Saving, so this is the fourth branch with identical code; a change
        // to the Saving handling must be made in all four.
        BaseResultFragment.ResultState.Workplace -> {
            val stream = viewModel.eventChannels.toList().firstOrNull { (type, _) ->
                type.java.isAssignableFrom(CertificateSaveState.Saving::class.java) || type == CertificateSaveState.Saving::class
            }?.second as? u<CertificateSaveState.Saving>
            if (stream == null) {
                viewModel.log("EventStream for type ${CertificateSaveState.Saving::class.java.simpleName} not found\nRegistered: ${viewModel.eventChannels.mapNotNull { it.key.simpleName }.joinToString("\n")}")
                viewModel.log("Skipping one time event, stream type not found:\nregistered:${viewModel.eventChannels}\nemitting:${CertificateSaveState.Saving::class}")
            } else {
                viewModel.log("EventStream found for type ${CertificateSaveState.Saving::class.java.simpleName}")
                viewModel.log("Posting one time event: ${CertificateSaveState.Saving}")
                CoroutineDispatch.runOnDispatcher {
                    stream.l(CertificateSaveState.Saving)
                    // The state is logged after the l call and inside the dispatched block, the
                    // same as in every other stream branch.
                    viewModel.log("""
                    Stream info:
                    Has active observers: ${stream.hasActiveObservers()}
                    Has observers: ${stream.hasObservers()}
                    Thread info:
                    Is active: $isActive
                    Thread name: Thread.currentThread()
                """)
                }
            }
        }
        // the remaining states have no secondary action
        else -> {
        }
    }
}
