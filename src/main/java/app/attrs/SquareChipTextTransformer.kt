package app.attrs

import android.view.View
import app.ui.widgets.SkinnableChip
import n0.d.a.d.x.d
import p0.a.c.e.w
import sk.it.utils.StringResource

object SquareChipTextTransformer : w {

  override fun b(view: View, attributes: Map<String, Int>) {
    // Throws ClassCastException for any view other than SkinnableChip.
    view as SkinnableChip
    // Both attribute spellings set the chip text; other keys are ignored.
    attributes.forEach { entry ->
      when (entry.key) {
        "app:square_chip_text",
        "square_chip_text" -> {
          d.V5(view, entry.value) { title ->
            view.setText(StringResource.StringValueResource(title.toString()))
          }
        }
      }
    }
  }

  override fun a(): Class<in SkinnableChip> {
    return SkinnableChip::class.java
  }

  /**
   * Keep in sync with the keys matched in b so both spellings are routed here.
   */
  override fun c(): Set<String> {
    return setOf("app:square_chip_text", "square_chip_text")
  }
}
