/*
 * Base start screen that shows a title supplied by a subclass and maps each StartState event from
 * the view model to one of two subclass actions. Idle runs the primary action and Started runs the
 * secondary one. The title is resolved once in setupViews, so later changes to it do not reach the
 * screen.
 */
package sk.it.cert_core.features.start

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.start.StartState
import sk.it.cert_core.databinding.FragmentStartBinding
import sk.it.utils.view_binding.viewBinding
import sk.it.overpass.R
import sk.it.utils.StringResource

@AndroidEntryPoint
abstract class BaseStartFragment : Hilt_BaseStartFragment<FragmentStartBinding>() {

    override val layoutResId: Int get() = R.layout.fragment_start

    /** View binding */
    private val fragmentBinding: FragmentStartBinding by viewBinding(FragmentStartBinding::bind)
    override fun getBinding(): FragmentStartBinding = fragmentBinding

    /** ViewModel */
    private val viewModel: StartViewModel by viewModels()

    /** Abstract members */
    abstract val title: StringResource

    /** On primary action */
    abstract fun onPrimaryAction()

    /** On secondary action */
    abstract fun onSecondaryAction()

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        fragmentBinding.tvTitle.text = title.resolve(context)
    }

    override fun setupObservers() {
        // Each emitted StartState runs exactly one subclass callback, and the view model chooses
        // which one by the state it sends.
        viewModel.observeEvents<StartState>(
            this,
            doOnNext = { state ->
                when(state) {
                    StartState.Idle -> onPrimaryAction()
                    StartState.Started -> onSecondaryAction()
                }
            }
        )
    }
}
