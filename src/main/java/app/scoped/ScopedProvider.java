/*
 * checkReentrant returns the new value unless a different value was already stored.
 */
package app.scoped;

import app.provider.api.Tag;

public final class ScopedProvider implements Tag {
  public static final Object unset = new Object();

  public static Object checkReentrant(Object currentValue, Object newValue) {
    // The unset marker or a Sentinel lets any value through, and an identical object passes as
    // well.
    if (currentValue != unset && !(currentValue instanceof Sentinel) && currentValue != newValue) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning different results: "
              + currentValue
              + " & "
              + newValue
              + ". "
              + "This is likely due to a circular dependency.");
    }

    return newValue;
  }
}
