/*
 * Builds the not-found text from the item's toString, which gives "null" for null.
 */
package app.cache.item

class EnvironmentNotFoundMessage(val environment: PickedItem?) {
    fun createMessage(): String {
        return "Environment " + environment + " not found"
    }
}
