package app.attrs

import android.view.View
import app.ui.widgets.AlertCardView
import n0.d.a.d.x.d
import p0.a.c.e.w
import sk.it.utils.StringResource

object AlertCardTextTransformer : w {

  override fun b(view: View, attributes: Map<String, Int>) {
    // Throws ClassCastException for any view other than AlertCardView.
    view as AlertCardView
    // Prefixed and bare names map to the same text; keys not in c() are skipped.
    attributes.forEach { entry ->
      when (entry.key) {
        "app:alert_card_text",
        "alert_card_text" -> {
          d.V5(view, entry.value) { text ->
            view.setText(StringResource.StringValueResource(text.toString()))
          }
        }
      }
    }
  }

  override fun a(): Class<in AlertCardView> {
    return AlertCardView::class.java
  }

  /**
   * Keep in sync with the keys matched in b.
   */
  override fun c(): Set<String> {
    return setOf("app:alert_card_text", "alert_card_text")
  }
}
