package app.attrs

import android.view.View
import app.ui.widgets.ChipView
import dev.b3nedikt.reword.util.updateTexts
import dev.b3nedikt.reword.transformer.ViewTransformer
import sk.it.utils.StringResource

/**
 * Updates a ChipView's text through reword. Both spellings of chip_text are handled, and the
 * resolved text reaches setText as a StringValueResource.
 */
object ChipTextTransformer : ViewTransformer {

  override fun transform(view: View, attributes: Map<String, Int>) {
    // The cast throws for any other view type, so it relies on viewType returning ChipView.
    view as ChipView
    attributes.forEach { entry ->
      when (entry.key) {
        "app:chip_text",
        "chip_text" -> {
          view.updateTexts(entry.value) { chipText ->
            view.setText(StringResource.StringValueResource(chipText.toString()))
          }
        }
      }
    }
  }

  override fun viewType(): Class<in ChipView> {
    return ChipView::class.java
  }

  /**
   * Must match the keys handled in transform.
   */
  override fun supportedAttributes(): Set<String> {
    return setOf("app:chip_text", "chip_text")
  }
}
