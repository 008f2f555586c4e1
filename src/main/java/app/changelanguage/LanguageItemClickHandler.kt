/*
 * Handles a click on a language row by collecting the adapter's DialogItem entries and launching
 * ProcessItemSelectedCoroutine on the fragment's view model with the clicked position and item.
 */
package app.changelanguage

import app.viewmodel.helpers.launchEmit
import app.ui.dialog.language.DialogItem
import sk.it.cert_core.features.change_language.BaseChangeLanguageFragment

class LanguageItemClickHandler(
  private val owner: BaseChangeLanguageFragment
): (Pair<Int, DialogItem>) -> Unit {

  override fun invoke(pair: Pair<Int, DialogItem>) {
    val (position, item) = pair
    owner.viewModel.run {
      val dialogItems = owner.requireLanguagesAdapter().items.filterIsInstance<DialogItem>()
      launchEmit { ProcessItemSelectedCoroutine(this@run, dialogItems, position, item).run() }
    }
  }
}
