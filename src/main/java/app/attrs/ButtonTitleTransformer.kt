/*
 * Rewrites a SkinnedButton's title when the reword library updates texts. transform matches either
 * spelling of the button_title key and wraps the resolved text as a StringValueResource for
 * setButtonTitle.
 */
package app.attrs

import android.view.View
import app.ui.widgets.SkinnedButton
import dev.b3nedikt.reword.util.updateTexts
import dev.b3nedikt.reword.transformer.ViewTransformer
import sk.it.utils.StringResource

object ButtonTitleTransformer : ViewTransformer {

  override fun transform(view: View, attributes: Map<String, Int>) {
    // The cast throws if a view of another type is routed here, so viewType must name
    // SkinnedButton.
    view as SkinnedButton
    attributes.forEach { entry ->
      when (entry.key) {
        "app:button_title",
        "button_title" -> {
          view.updateTexts(entry.value) { buttonTitle ->
            view.setButtonTitle(StringResource.StringValueResource(buttonTitle.toString()))
          }
        }
      }
    }
  }

  override fun viewType(): Class<in SkinnedButton> {
    return SkinnedButton::class.java
  }

  /**
   * Keep in sync with the keys handled in transform so both spellings are routed here.
   */
  override fun supportedAttributes(): Set<String> {
    return setOf("app:button_title", "button_title")
  }
}
