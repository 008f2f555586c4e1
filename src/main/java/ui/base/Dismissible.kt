/*
 * Exposes one read-only flag telling whether the implementer can be dismissed.
 */
package ui.base

interface Dismissible {
    val isDismissable: Boolean
}
