/*
 * Extension on SideMenuInfoViewModel that puts a new title and body into the view model's LiveData
 * for SideMenuInfoViewState. It scans the `states` map for the first entry whose key type matches,
 * then casts that stream to a mutable one. It logs and returns without changes if no stream is
 * found or the stream has no current value. Otherwise it builds the new state and assigns it on
 * the main context.
 */
package app.sidemenu.info

import androidx.lifecycle.MutableLiveData
import lazy.holder.withMainContext
import sk.it.cert_core.features.sidemenu_info.SideMenuInfoViewModel
import sk.it.utils.StringResource

internal suspend fun SideMenuInfoViewModel.setInfoData(title: StringResource, body: StringResource?) {
	// stream registered for this state type or for one of its supertypes
	@Suppress("UNCHECKED_CAST")
	val mutableStream = states.toList().firstOrNull { (type, _) ->
		type.java.isAssignableFrom(SideMenuInfoViewState::class.java) || type == SideMenuInfoViewState::class
	}?.second as? MutableLiveData<SideMenuInfoViewState>
	if (mutableStream == null) {
		log("ViewStateStream for type ${SideMenuInfoViewState::class.java.simpleName} not found\n" +
					"Registered: " + states.mapNotNull { it.key.simpleName }.joinToString("\n")
		)
	}
	else {
		log("ViewStateStream found for type ${SideMenuInfoViewState::class.java.simpleName}")
	}
	// The logging above covers both outcomes, and only this check ends the call when no stream was
	// found.
	if (mutableStream == null) {
		log("Skipping emitted state, stream type not found:\nregistered:$states\n${SideMenuInfoViewState::class.java.simpleName}}")
		return
	}
	val previous = mutableStream.value
	// A stream that was never seeded with a value is left as it is, so this call can only replace
	// a state, never emit the first one.
	if (previous == null) {
		log("Stream have no previous value for type ${SideMenuInfoViewState::class.java.simpleName}")
		return
	}
	// A null body becomes an empty string resource, the same as the data class default.
	val newState = SideMenuInfoViewState(
		title = title,
		body = body ?: StringResource.EmptyStringValueResource()
	)

	log("Previous state: $previous \nNew state:$newState")
	// LiveData's `value` setter must run on the main thread, so the assignment happens inside this
	// block.
	withMainContext {
		mutableStream.value = newState
		log("""
                    Stream info:
                    Has active observers: ${mutableStream.hasActiveObservers()}
                    Has observers: ${mutableStream.hasObservers()}
                    Thread info:
                    Is active: $this
                    Thread name: Thread.currentThread()
                """)
	}
}
