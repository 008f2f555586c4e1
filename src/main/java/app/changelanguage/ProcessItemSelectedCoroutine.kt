/*
 * Applies a pick in the language list: only the row at selectedIndex is marked selected, and the
 * button is enabled when the pick differs from initialItem.
 */
package app.changelanguage

import app.ui.dialog.language.DialogItem
import kotlinx.coroutines.coroutineScope
import sk.it.arch_android_business.design_pattern.vm.emitCustomViewState
import sk.it.cert_core.features.change_language.BaseChangeLanguageViewModel

class ProcessItemSelectedCoroutine(

    private val viewModel: BaseChangeLanguageViewModel,

    private val languageItems: List<DialogItem>,

    private val selectedIndex: Int,

    private val selectedItem: DialogItem

) {

    suspend fun run() = coroutineScope {

        // For example, three rows with selectedIndex 1 become false, true, false; an index outside
        // the list leaves none selected.
        val updatedItems =
            languageItems.filterIsInstance<DialogItem>().mapIndexed { index, item ->
                item.copy(selected = index == selectedIndex)
            }.toList()


        viewModel.emitCustomViewState<LanguageChangeViewState> { currentState ->

            currentState.copy(
                availableLanguages = updatedItems,
                enableButton = !(selectedItem equalsIgnoringSelected viewModel.initialItem)
            )

        }


    }

}
