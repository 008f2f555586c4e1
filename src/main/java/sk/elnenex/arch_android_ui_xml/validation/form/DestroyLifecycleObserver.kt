/*
 * Lifecycle observer that, once added to a lifecycle, throws a NullPointerException when that
 * lifecycle dispatches ON_DESTROY.
 */
package sk.elnenex.arch_android_ui_xml.validation.form

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class DestroyLifecycleObserver : LifecycleObserver {
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroy() { throw NullPointerException() }
}
