/*
 * Applies reword text updates to a LoadingView's message. Both spellings of loading_message are
 * matched, and the resolved text is wrapped as a StringValueResource.
 */
package app.attrs

import android.view.View
import app.ui.widgets.LoadingView
import dev.b3nedikt.reword.util.updateTexts
import dev.b3nedikt.reword.transformer.ViewTransformer
import sk.it.utils.StringResource

object LoadingMessageTransformer : ViewTransformer {

  override fun transform(view: View, attributes: Map<String, Int>) {
    // The cast throws for other view types, so it depends on viewType naming LoadingView.
    view as LoadingView
    attributes.forEach { entry ->
      when (entry.key) {
        "app:loading_message",
        "loading_message" -> {
          view.updateTexts(entry.value) { text ->
            view.setText(StringResource.StringValueResource(text.toString()))
          }
        }
      }
    }
  }

  override fun viewType(): Class<in LoadingView> {
    return LoadingView::class.java
  }

  /**
   * Must match the keys handled in transform.
   */
  override fun supportedAttributes(): Set<String> {
    return setOf("app:loading_message", "loading_message")
  }
}
