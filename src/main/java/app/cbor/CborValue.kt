/*
 * Marker type for decoded CBOR values; it declares no members.
 */
package app.cbor

interface CborValue
