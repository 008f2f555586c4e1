/*
 * An empty marker type that checkReentrant treats as holding no value yet.
 */
package app.scoped;

public final class Sentinel {}
