package app.attrs

import android.view.View
import app.ui.widgets.CardLayout
import n0.d.a.d.x.d
import p0.a.c.e.w
import unnamed.TitleSetter

object CardTitleTransformer : w {

  override fun b(view: View, attributes: Map<String, Int>) {
    // Throws ClassCastException for any view other than CardLayout.
    view as CardLayout
    attributes.forEach { entry ->
      when (entry.key) {
        "app:card_title",
        "card_title" -> {
          // TitleSetter with 0 handles the title key, while 1 handles the subtitle key.
          d.V5(view, entry.value, TitleSetter(0, view))
        }
        "app:card_subtitle",
        "card_subtitle" -> {
          d.V5(view, entry.value, TitleSetter(1, view))
        }
      }
    }
  }

  override fun a(): Class<in CardLayout> {
    return CardLayout::class.java
  }

  /**
   * All four keys must appear here, matching the branches in b.
   */
  override fun c(): Set<String> {
    return setOf("app:card_title", "card_title", "app:card_subtitle", "card_subtitle")
  }
}
