// Stand-in for reword's (dev.b3nedikt.reword, not served) ViewTransformer: sets the texts of one
// view type from the string resources that its layout attributes name.
package dev.b3nedikt.reword.transformer

import android.view.View

interface ViewTransformer {

    /** The view type handled; inflated views of this type (or a subtype) are transformed. */
    fun viewType(): Class<*>

    /** Sets the view's texts; [attributes] maps each supported attribute found to its resource id. */
    fun transform(view: View, attributes: Map<String, Int>)

    /** The layout attribute names read, with or without their "app:" prefix. */
    fun supportedAttributes(): Set<String>
}
