package ui.base

/**
 * Sealed, so implementations are limited to this module and package.
 */
sealed interface UiState
