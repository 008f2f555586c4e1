package coroutines.scope

import kotlinx.coroutines.CoroutineScope

/**
 * The app-wide coroutine scope; it lives as long as the process.
 */
interface AppScope : CoroutineScope
