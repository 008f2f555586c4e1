package app.theme

/**
 * ScrollStyle type describing scrollbar visibility within the themed view.
 *
 */
data class ScrollStyle(
    val hideScrollbars: Boolean?
)
