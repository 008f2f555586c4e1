/*
 * Holds one shared compile-time constant, zero, used as a default value.
 */
package app.verify.api

object ApiConstants {
	const val DEFAULT_VALUE = 0
}
