/*
 * Declares no members, so implementing it adds only the type itself.
 */
package app.provider.api;

public interface Tag {}
