package app.changelanguage

import a1.b.e.b.b0.c.launchEmit
import app.ui.dialog.language.DialogItem
import sk.it.cert_core.features.change_language.BaseChangeLanguageFragment

class LanguageItemClickHandler(
  private val owner: BaseChangeLanguageFragment
): (Pair<Int, DialogItem>) -> Unit {

  /**
   * The adapter's current data source goes to the coroutine with the position and item, so
   * selection uses the list as shown.
   */
  override fun invoke(pair: Pair<Int, DialogItem>) {
    val (position, item) = pair
    owner.viewModel.run {
      val dialogItems = owner.requireLanguagesAdapter().dataSource
      launchEmit(ProcessItemSelectedCoroutine(this, dialogItems, position, item))
    }
  }
}
