/*
 * Info screen about expired keys, built from a fixed toolbar title and body resource.
 * OverPassResultFragment's reset action navigates here with the result cleared from the back
 * stack.
 */
package sk.it.app.flows.result

import dagger.hilt.android.AndroidEntryPoint
import sk.it.cert_core.features.BaseSimpleInfoFragment
import sk.it.overpass.R
import sk.it.utils.StringResource

@AndroidEntryPoint
class ExpiredInfoFragmentOverPass : Hilt_ExpiredInfoFragmentOverPass() {
    override val info: BaseSimpleInfoFragment.SimpleInfoData = BaseSimpleInfoFragment.SimpleInfoData(
        toolbarTitle = StringResource.StringIdResource(R.string.AppExpiredKeysScreenToolbarTitle),
        body = StringResource.StringIdResource(R.string.ExpirationKeysInfoScreenDescription),
    )
}
