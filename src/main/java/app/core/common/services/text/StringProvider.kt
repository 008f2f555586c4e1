package app.core.common.services.text

/**
 * Gives screens access to the app's texts.
 */
interface StringProvider
