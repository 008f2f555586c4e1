package app.attrs

import android.view.View
import app.ui.widgets.SkinnedButton
import n0.d.a.d.x.d
import p0.a.c.e.w
import sk.it.utils.StringResource

object ButtonTitleTransformer : w {

  override fun b(view: View, attributes: Map<String, Int>) {
    // Throws ClassCastException for any view other than SkinnedButton.
    view as SkinnedButton
    // Both attribute spellings set the button title; other keys are ignored.
    attributes.forEach { entry ->
      when (entry.key) {
        "app:button_title",
        "button_title" -> {
          d.V5(view, entry.value) { buttonTitle ->
            view.setButtonTitle(StringResource.StringValueResource(buttonTitle.toString()))
          }
        }
      }
    }
  }

  override fun a(): Class<in SkinnedButton> {
    return SkinnedButton::class.java
  }

  /**
   * Keep in sync with the keys handled in b so both spellings are routed here.
   */
  override fun c(): Set<String> {
    return setOf("app:button_title", "button_title")
  }
}
