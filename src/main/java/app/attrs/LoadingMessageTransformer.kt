package app.attrs

import android.view.View
import app.ui.widgets.LoadingView
import n0.d.a.d.x.d
import p0.a.c.e.w
import sk.it.utils.StringResource

object LoadingMessageTransformer : w {

  override fun b(view: View, attributes: Map<String, Int>) {
    // Throws ClassCastException for any view other than LoadingView.
    view as LoadingView
    // Prefixed and bare names both set the loading message; other keys are ignored.
    attributes.forEach { entry ->
      when (entry.key) {
        "app:loading_message",
        "loading_message" -> {
          d.V5(view, entry.value) { text ->
            view.setText(StringResource.StringValueResource(text.toString()))
          }
        }
      }
    }
  }

  override fun a(): Class<in LoadingView> {
    return LoadingView::class.java
  }

  /**
   * Must match the keys handled in b.
   */
  override fun c(): Set<String> {
    return setOf("app:loading_message", "loading_message")
  }
}
