/*
 * Data class holding a nullable image resource id; equality compares only that id.
 */
package app.binder

data class Country(val imageRes: Int?)
