/*
 * Contract for the app's startup work, run through the suspending `initApp`.
 */
package app.start

interface StartInteractor {
	
	suspend fun initApp()
	
}
