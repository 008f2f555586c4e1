/*
 * Contract for one startup step that receives the Application to initialize.
 */
package app.base

import android.app.Application

interface AppStartupStep {
    fun initialize(application: Application)
}
