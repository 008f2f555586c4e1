package app.attrs

import android.view.View
import app.ui.widgets.ChipView
import n0.d.a.d.x.d
import p0.a.c.e.w
import sk.it.utils.StringResource

object ChipTextTransformer : w {

  override fun b(view: View, attributes: Map<String, Int>) {
    // Throws ClassCastException for any view other than ChipView.
    view as ChipView
    // Both attribute spellings set the chip text; other keys are skipped.
    attributes.forEach { entry ->
      when (entry.key) {
        "app:chip_text",
        "chip_text" -> {
          d.V5(view, entry.value) { chipText ->
            view.setText(StringResource.StringValueResource(chipText.toString()))
          }
        }
      }
    }
  }

  override fun a(): Class<in ChipView> {
    return ChipView::class.java
  }

  /**
   * Must match the keys handled in b.
   */
  override fun c(): Set<String> {
    return setOf("app:chip_text", "chip_text")
  }
}
