package app.theme

// Names under which callers use the theme value classes of this package.
typealias Color2 = Color
/**
 * Each alias is the same type as its target, not a subclass.
 */
typealias GradientStyle = Gradient
typealias RecyclerItemAnimatorStyle = RecyclerItemAnimator
