/*
 * Updates a SkinnableChip's text through reword. Both spellings of square_chip_text are matched,
 * and the resolved text is wrapped as a StringValueResource before it reaches setText.
 */
package app.attrs

import android.view.View
import app.ui.widgets.SkinnableChip
import dev.b3nedikt.reword.util.updateTexts
import dev.b3nedikt.reword.transformer.ViewTransformer
import sk.it.utils.StringResource

object SquareChipTextTransformer : ViewTransformer {

  override fun transform(view: View, attributes: Map<String, Int>) {
    // The cast throws if a view other than SkinnableChip is routed here, so viewType and this cast
    // must agree.
    view as SkinnableChip
    attributes.forEach { entry ->
      when (entry.key) {
        "app:square_chip_text",
        "square_chip_text" -> {
          view.updateTexts(entry.value) { title ->
            view.setText(StringResource.StringValueResource(title.toString()))
          }
        }
      }
    }
  }

  override fun viewType(): Class<in SkinnableChip> {
    return SkinnableChip::class.java
  }

  /**
   * Keep in sync with the keys matched in transform so both spellings are routed here.
   */
  override fun supportedAttributes(): Set<String> {
    return setOf("app:square_chip_text", "square_chip_text")
  }
}
