package app.ui.dialog.language

import android.view.View
import sk.it.overpass.R

internal class LanguageSelectionHandler(private val owner: LanguageChangeDialogManagerImpl) :
    (Pair<Int, DialogItem>) -> Unit {
    override fun invoke(method: Pair<Int, DialogItem>) {
        val (position, item) = method

        // With no dialog or adapter, the list is left as it is, but the button state is still
        // updated below.
        val adapter = owner.dialog?.adapter

        if (adapter != null) {
            // The index counts only DialogItem entries. It matches the clicked position only when
            // the adapter holds nothing else.
            val items = adapter.items.filterIsInstance(DialogItem::class.java).mapIndexed { index, dialogItem ->
                // Copy each row, marking only the clicked one as selected.
                dialogItem.copy(selected = index == position)
            }.toMutableList()

            with(adapter) {
                this.items = items.toMutableList()
                notifyDataSetChanged()
            }
        }

        // Prevent user from casting the selected locale if it matches current one.
        val alreadySelected = item.equalsIgnoringSelected(owner.selectedLanguage)

        owner.dialog?.contentView?.findViewById<View>(R.id.skit_btn_main_action)?.let {
            it.isEnabled = !alreadySelected
        }
    }
}
