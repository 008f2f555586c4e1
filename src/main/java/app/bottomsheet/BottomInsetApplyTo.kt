package app.bottomsheet

/**
 * Where a sheet's view takes the bottom window inset.
 */
enum class BottomInsetApplyTo {
    /**
     * The only option: the inset is added to the view's original bottom padding.
     */
    PADDING
}
