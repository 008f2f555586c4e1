package app.notifications;

import sk.it.cert_core.entities.notifications.AppFirebaseMessagingService;

/**
 * An interface implemented by Hilt to allow injection into {@link AppFirebaseMessagingService}.
 */
public interface FirebaseMessagingInjector {
  /**
   * Called once from HiltFirebaseMessagingService.onCreate, with the service cast to
   * AppFirebaseMessagingService.
   */
  void inject(AppFirebaseMessagingService appFirebaseMessagingService);
}
