package app.cache.item

import dispatch.core.IOCoroutineScope
import kotlinx.coroutines.CoroutineScope

/**
 * The scope the drawer's background actions run in; it lives as long as the process.
 */
internal val appDispatcher: CoroutineScope = IOCoroutineScope()
