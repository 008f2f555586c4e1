/*
 * Base service that lazily creates a Hilt component manager for each instance and uses it in
 * onCreate to inject the concrete messaging service before the Firebase superclass runs its own
 * setup.
 */
package app.notifications;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import sk.it.cert_core.entities.notifications.AppFirebaseMessagingService;

public abstract class HiltFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {
  public volatile ServiceComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the unlocked check see a fully built
    // manager, and the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Subclasses must call super, or the service is never injected.
   */
  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so injected members are set when the superclass work
    // starts.
    if (!injected) {
      injected = true;
      FirebaseMessagingInjector injector = (FirebaseMessagingInjector) generatedComponent();
      injector.inject((AppFirebaseMessagingService) this);
    }
    super.onCreate();
  }
}
