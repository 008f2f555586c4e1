package ui.base

/**
 * Marker of the states and one-time events that the view models post.
 */
interface UiState
