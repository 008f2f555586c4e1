/*
 * Builds the side menu screen that subclasses complete by supplying the view model and the menu
 * callbacks. On view setup it shows the app's major.minor.patch version, wires the close button to
 * back navigation, attaches the item list and then asks the view model to initialize. Each view
 * state the view model publishes replaces the list's items, and each row draws its title and hands
 * throttled clicks to SideMenuClickHandler along with this fragment and the row's item.
 */
package sk.it.cert_core.features.sidemenu

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.arch.base.android.lifecycle.extensions.observeEvent
import app.arch.base.android.lifecycle.extensions.observeViewState
import app.helpers.Version
import app.core.cert.features.sidemenu.SideMenuEvent
import app.sidemenu.viewmodel.SideMenuClickHandler
import app.sidemenu.viewmodel.SideMenuItem
import app.sidemenu.viewmodel.SideMenuItemType
import app.sidemenu.viewmodel.BaseSideMenuViewModel
import app.sidemenu.viewmodel.SideMenuViewState
import sk.it.utils.view_binding.viewBinding
import app.binder.BinderAdapter
import app.binder.EmptyBinderHolder
import app.binder.clicksThrottledNextButton
import app.binder.bindItems
import shared.android.core.base.extensions.context.getAppVersion
import sk.it.cert_core.databinding.FragmentSideMenuBinding
import sk.it.cert_core.databinding.ItemSideMenuBinding
import sk.it.overpass.R
import sk.it.utils.StringResource

abstract class BaseSideMenuFragment : Hilt_BaseSideMenuFragment<FragmentSideMenuBinding>() {
    /**
     * Its view state is the only source of the menu rows.
     */
    abstract val viewModel: BaseSideMenuViewModel

    val fragmentBinding: FragmentSideMenuBinding by viewBinding(FragmentSideMenuBinding::bind)
    override fun getBinding() = fragmentBinding
    override val layoutResId: Int = R.layout.fragment_side_menu
    /**
     * Created once per fragment instance and attached again each time the view is set up, with
     * MenuAdapter as its only row type.
     */
    private val adapter = BinderAdapter(
        { MenuAdapter() }
    )

    override val showsToolbar: Boolean = true

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        val versionTitle = fragmentBinding.tvVersionTitle
        // With no context the string is empty, so no numeric parts are found and the version label
        // is left blank.
        val versionName = context?.getAppVersion() ?: ""

        // Only the first three numeric parts (major.minor.patch) are shown
        val versionParts = versionName.split(".", ignoreCase = true).mapNotNull { it.toIntOrNull() }
        val version = if (versionParts.size >= 3) {
            Version(versionParts[0], versionParts[1], versionParts[2])
        } else {
            null
        }
        // A null version sets the text to null, so the label stays empty.
        versionTitle.text = version?.let {
            val versionText = "${it.major}.${it.minor}.${it.hotfix}"
            StringResource.StringIdResource(R.string.SideMenuVersion, versionText).resolve(context)
        }

        fragmentBinding.btSideMenuClose.setOnClickListener {
            // Closing the menu uses the activity's back handling rather than its own navigation.
            getNavActivity()?.onBackPressed()
        }
        fragmentBinding.rvSideMenu.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = this@BaseSideMenuFragment.adapter
        }

        // Called on every view setup, after the list already has its adapter.
        viewModel.initialize()
    }

    override fun setupObservers() {
        // Each new state rebinds the whole list from sideMenuItemsList.
        viewModel.observeViewState<SideMenuViewState>(this) { state ->
            adapter.bindItems(state.sideMenuItemsList)
        }
        viewModel.observeEvent<SideMenuEvent>(this) { }
    }

    abstract fun onMenuReset()
    abstract fun onMenuClosed()
    abstract fun onMenuItemSelected(item: SideMenuItem)
    abstract fun onMenuOpened()
    abstract fun onMenuPrepared()
    abstract fun onHelpdeskSelected()

    //region menu adapter

    inner class MenuAdapter : EmptyBinderHolder<SideMenuItem, ItemSideMenuBinding>(
        { ItemSideMenuBinding.inflate(layoutInflater, it, false) },
        SideMenuItem::class.java
    ) {

        override fun bind(position: Int, item: SideMenuItem) {
            // Only log-out rows get the warning color.
            if (item.type == SideMenuItemType.LOG_OUT) {
                this@BaseSideMenuFragment.context?.let {
                    getAdapterBinding().tvTitle.setTextColor(ContextCompat.getColor(it, R.color.alert_warning))
                }
            }
            // The title resource is resolved against the fragment's context, which can be null
            // when the fragment is detached.
            getAdapterBinding().tvTitle.text = item.title.resolve(this@BaseSideMenuFragment.context)
            // Clicks are throttled and tied to the view's lifecycle scope, so rapid taps do not
            // select an item twice; the click handler does what the item's type sets out.
            getAdapterBinding().tvTitle.clicksThrottledNextButton(viewLifecycleOwner.lifecycleScope, SideMenuClickHandler(this@BaseSideMenuFragment, item))
        }
    }

    //endregion

}
