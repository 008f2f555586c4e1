package app.attrs

import android.view.View
import app.ui.widgets.AlertCardView
import dev.b3nedikt.reword.util.updateTexts
import dev.b3nedikt.reword.transformer.ViewTransformer
import sk.it.utils.StringResource

object AlertCardTextTransformer : ViewTransformer {

  override fun transform(view: View, attributes: Map<String, Int>) {
    // Throws ClassCastException for any view other than AlertCardView.
    view as AlertCardView
    // Prefixed and bare names map to the same text; keys not in supportedAttributes() are skipped.
    attributes.forEach { entry ->
      when (entry.key) {
        "app:alert_card_text",
        "alert_card_text" -> {
          view.updateTexts(entry.value) { text ->
            view.setText(StringResource.StringValueResource(text.toString()))
          }
        }
      }
    }
  }

  override fun viewType(): Class<in AlertCardView> {
    return AlertCardView::class.java
  }

  /**
   * Keep in sync with the keys matched in transform.
   */
  override fun supportedAttributes(): Set<String> {
    return setOf("app:alert_card_text", "alert_card_text")
  }
}
