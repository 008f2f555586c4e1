/*
 * Updates a CardLayout's title and subtitle through reword. Each key spelling is matched in
 * transform, and the resolved string id is handed to a TitleSetter built for that slot.
 */
package app.attrs

import android.view.View
import app.ui.widgets.CardLayout
import dev.b3nedikt.reword.util.updateTexts
import dev.b3nedikt.reword.transformer.ViewTransformer
import unnamed.TitleSetter

object CardTitleTransformer : ViewTransformer {

  override fun transform(view: View, attributes: Map<String, Int>) {
    view as CardLayout
    attributes.forEach { entry ->
      when (entry.key) {
        "app:card_title",
        "card_title" -> {
          // The title keys build TitleSetter with 0 and the subtitle keys with 1, so each
          // attribute gets its own setter.
          view.updateTexts(entry.value, TitleSetter(0, view))
        }
        "app:card_subtitle",
        "card_subtitle" -> {
          view.updateTexts(entry.value, TitleSetter(1, view))
        }
      }
    }
  }

  override fun viewType(): Class<in CardLayout> {
    return CardLayout::class.java
  }

  /**
   * All four keys must appear here, matching the branches in transform.
   */
  override fun supportedAttributes(): Set<String> {
    return setOf("app:card_title", "card_title", "app:card_subtitle", "card_subtitle")
  }
}
