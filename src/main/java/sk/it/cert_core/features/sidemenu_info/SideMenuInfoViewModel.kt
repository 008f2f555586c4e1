/*
 * Holds the info screen's view state, starting from a default SideMenuInfoViewState, and fills it
 * from the title and body a fragment passes to setData.
 */
package sk.it.cert_core.features.sidemenu_info

import app.sidemenu.info.SideMenuInfoViewState
import app.sidemenu.info.setInfoData
import kotlinx.coroutines.launch
import app.viewmodel.BaseViewModel
import sk.it.utils.StringResource

class SideMenuInfoViewModel : BaseViewModel<SideMenuInfoViewState>(
    initialState = SideMenuInfoViewState()
) {

    /**
     * A null body is shown as an empty body.
     */
    fun setData(title: StringResource, body: StringResource?) {
        viewModelScope.launch {
            setInfoData(title = title, body = body)
        }
    }
}
