/*
 * Declares an empty class with no members, state or behaviour.
 */
package app.placeholder.second

class EmptyHolder
