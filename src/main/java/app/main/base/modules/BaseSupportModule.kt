package app.main.base.modules

/**
 * Module instance the app component is built with; it has no state.
 */
class BaseSupportModule
