/*
 * Identifies the tracker a binding targets; FIREBASE is the only value.
 */
package app.event

enum class TrackerType {
    FIREBASE,
}
