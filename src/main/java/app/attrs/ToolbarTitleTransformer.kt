package app.attrs

import android.view.View
import app.ui.widgets.SkinnableToolbar
import n0.d.a.d.x.d
import p0.a.c.e.w
import sk.it.utils.StringResource

object ToolbarTitleTransformer : w {

  override fun b(view: View, attributes: Map<String, Int>) {
    // Throws ClassCastException if called with a view other than SkinnableToolbar.
    view as SkinnableToolbar
    // Both the namespaced and bare attribute names are handled the same; other keys are ignored.
    attributes.forEach { entry ->
      when (entry.key) {
        "app:mainToolbarTitle",
        "mainToolbarTitle" -> {
          d.V5(view, entry.value) { title ->
            view.setTitle(StringResource.StringValueResource(title.toString()))
          }
        }
      }
    }
  }

  override fun a(): Class<in SkinnableToolbar> {
    return SkinnableToolbar::class.java
  }

  /**
   * Must list exactly the keys matched in b, or those attributes are never routed here.
   */
  override fun c(): Set<String> {
    return setOf("app:mainToolbarTitle", "mainToolbarTitle")
  }
}
