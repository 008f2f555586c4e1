/*
 * Internal class with no members, no explicit constructor and no behaviour of its own.
 */
package app.prefs.support

internal class EmptyHolder
