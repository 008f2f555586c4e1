/*
 * Activity shell that tells BaseActivity which navigation graph and fragment container to use, and
 * inflates its layout through a view-binding delegate. onViewReady does nothing here.
 */
package sk.it.app.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import sk.it.app_op.databinding.ActivityMainOvercertPublicBinding
import sk.it.cert_core.base.BaseActivity
import sk.it.overpass.R
import sk.it.utils.view_binding.viewBinding

class MainActivityVerification : BaseActivity() {
    override val navigationId: Int get() = R.id.overpass_navigation
    override val containerId: Int? get() = R.id.f_container
    override val binding: ViewBinding by viewBinding(ActivityMainOvercertPublicBinding::inflate)

    override fun onViewReady(savedInstanceState: Bundle?) {}
}
