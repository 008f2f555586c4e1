package app.core.business.actions.dialog

/**
 * Shows the app's dialogs for a screen.
 */
interface DialogManager
