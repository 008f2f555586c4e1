package app.callbacks

/**
 * Global slot for callbacks; starts null, so readers must handle its absence.
 */
var Providers: ResultCallbacks? = null
