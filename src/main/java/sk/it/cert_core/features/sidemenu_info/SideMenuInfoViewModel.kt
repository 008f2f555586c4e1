package sk.it.cert_core.features.sidemenu_info

import sk.it.arch.ui.extensions.emit
import app.viewmodel.BaseViewModel
import sk.it.utils.StringResource

/**
 * Holds the title and body that the side menu info screen renders.
 */
class SideMenuInfoViewModel : BaseViewModel<SideMenuInfoViewState>(
    initialState = SideMenuInfoViewState()
) {

    /**
     * A null body keeps the current one, so only the title changes in that case.
     */
    fun setData(title: StringResource, body: StringResource?) {
        emit {
            updateState { it.copy(title = title, body = body ?: it.body) }
        }
    }
}
