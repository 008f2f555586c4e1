/*
 * Process-wide mutable holder for a Services.Provider, which starts as null.
 */
package app.registry

import common.Services

object SharedRegistry {
    @JvmField
    var provider: Services.Provider? = null
}
