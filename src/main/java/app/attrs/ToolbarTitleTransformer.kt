/*
 * Applies reword text updates to a SkinnableToolbar's title. Both spellings of mainToolbarTitle
 * are matched, and the resolved text reaches setTitle as a StringValueResource.
 */
package app.attrs

import android.view.View
import app.ui.widgets.SkinnableToolbar
import dev.b3nedikt.reword.util.updateTexts
import dev.b3nedikt.reword.transformer.ViewTransformer
import sk.it.utils.StringResource

object ToolbarTitleTransformer : ViewTransformer {

  override fun transform(view: View, attributes: Map<String, Int>) {
    // The cast throws for any view that is not a SkinnableToolbar, so it relies on viewType naming
    // that class.
    view as SkinnableToolbar
    attributes.forEach { entry ->
      when (entry.key) {
        "app:mainToolbarTitle",
        "mainToolbarTitle" -> {
          view.updateTexts(entry.value) { title ->
            view.setTitle(StringResource.StringValueResource(title.toString()))
          }
        }
      }
    }
  }

  override fun viewType(): Class<in SkinnableToolbar> {
    return SkinnableToolbar::class.java
  }

  /**
   * Must list exactly the keys matched in transform, or those attributes are never routed here.
   */
  override fun supportedAttributes(): Set<String> {
    return setOf("app:mainToolbarTitle", "mainToolbarTitle")
  }
}
