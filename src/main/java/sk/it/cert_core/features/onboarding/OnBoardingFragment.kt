/*
 * Shows a swipeable series of onboarding pages, each with a heading, formatted body text, an icon
 * and a next button, and leaves the page list and the finishing step to subclasses. setupViews
 * attaches a pager adapter whose holder is PageAdapter, binds the pages and links the dots
 * indicator to the pager. setupObservers shows or hides the language chooser and its label from
 * view-model state. A language-change event rebinds the pages so their text is resolved again.
 * Back handling through isDismissable moves one page back until the first page is reached.
 */
package sk.it.cert_core.features.onboarding

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binder.BinderAdapter
import app.binder.EmptyBinderHolder
import app.binder.bindItems
import app.binder.clicksThrottledNextButton
import app.binder.show
import ui.base.Dismissible
import app.onboarding.BaseEvent
import app.onboarding.OnBoardingViewState
import app.text.spans.BoldStyleSpan as SpanMarker
import app.text.spans.SpannableFormatter.SpanParams
import app.text.spans.SpannableFormatter
import sk.it.utils.view_binding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import sk.it.cert_core.databinding.FragmentOnboardingBinding
import sk.it.cert_core.databinding.ItemOnboardingBinding
import sk.it.overpass.R
import sk.it.utils.StringResource

@AndroidEntryPoint
abstract class OnBoardingFragment : Hilt_OnBoardingFragment<FragmentOnboardingBinding>(), Dismissible {

    /**
     * Read once when the adapter is filled, and again on every next-button tap to find the last
     * index.
     */
    abstract val pages: List<OnBoardingData>

    open val viewModel: OnBoardingViewModel by viewModels()

    override val layoutResId: Int
        get() = R.layout.fragment_onboarding
    override val showsToolbar: Boolean
        get() = false
    val fragmentBinding by viewBinding(FragmentOnboardingBinding::bind)

    override fun getBinding() = fragmentBinding

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        // Set before the items are bound, because the binding step reads the adapter back with a
        // safe cast; without it, the cast gives null and no pages appear.
        fragmentBinding.vpOnboarding.adapter = BinderAdapter(
            { PageAdapter() }
        )

        fragmentBinding.layoutLanguageChooser.vChangeLanguage.setOnClickListener { viewModel.onLanguageChooserClicked() }

        (fragmentBinding.vpOnboarding.adapter as? BinderAdapter)?.bindItems(pages)
        fragmentBinding.dotsIndicator.setViewPager2(fragmentBinding.vpOnboarding)
    }

    override fun setupObservers() {
        with(viewModel) {
            observeStates<OnBoardingViewState>(this@OnBoardingFragment, doOnState = { state ->
                fragmentBinding.layoutLanguageChooser.layoutLanguageChooserContainer.show(state.showLanguageChooser)
                fragmentBinding.layoutLanguageChooser.tvSelectedLanguage.text =
                    state.currentLanguage?.resolve(context) ?: ""
            })

            // Only LanguageChangeEvent is acted on. Rebinding all items makes each page resolve
            // its StringResource values again in the new language; other events are ignored.
            observeEvents<BaseEvent>(this@OnBoardingFragment, doOnEvent = { state ->
                if (state == BaseEvent.LanguageChangeEvent) {
                    (fragmentBinding.vpOnboarding.adapter as? BinderAdapter)?.notifyDataSetChanged()
                }
            })
        }
    }

    /**
     * Reading this property has a side effect. On page 0 it returns false and nothing moves. On
     * any later page it animates one page back and returns true, so on page 2 it goes to page 1.
     */
    override val isDismissable: Boolean get() {
        if (fragmentBinding.vpOnboarding.currentItem == FIRST_PAGE) {
            return false
        } else {
            fragmentBinding.vpOnboarding.setCurrentItem(fragmentBinding.vpOnboarding.currentItem - 1, true)
        }
        return true
    }

    abstract fun onOnboardingFinished()

    inner class PageAdapter : EmptyBinderHolder<OnBoardingData, ItemOnboardingBinding>
        (layoutBinding = { ItemOnboardingBinding.inflate(layoutInflater, it, false) }, OnBoardingData::class.java) {
        val outer: OnBoardingFragment get() = this@OnBoardingFragment

        override fun bind(position: Int, item: OnBoardingData) {
            with(getAdapterBinding()) {
                tvTitle.text = item.heading.resolve(context)
                // A null message becomes an empty string, and SpannableFormatter applies the
                // marker span described by the single SpanParams entry.
                tvBody.text = SpannableFormatter.applySpansToPatterns(
                    item.message.resolve(context) ?: "",
                    params = arrayOf(
                        SpanParams(arrayOf<Any>(SpanMarker()))
                    )
                )

                ivIcon.setImageResource(item.drawableId)
                // Pages without their own buttonTitle fall back to the shared next-button label.
                btnNext.setButtonTitle(item.buttonTitle
                    ?: StringResource.StringIdResource(R.string.GreenPassOnboardingNexButtonLabel))

                // Advance to the next page, or finish on the last one
                btnNext.clicksThrottledNextButton(lifecycleScope) {
                    // position is captured when the page is bound. With three pages, lastIndex is
                    // 2, so a tap on page 2 calls onOnboardingFinished, while a tap on page 0 goes
                    // to page 1.
                    if (position == pages.lastIndex) {
                        onOnboardingFinished()
                    } else {
                        fragmentBinding.vpOnboarding.setCurrentItem(position + 1, true)
                    }
                }
            }
        }
    }

    companion object {
        private const val FIRST_PAGE = 0
    }

    /**
     * buttonTitle is optional; when it is null, bind uses the shared label.
     */
    data class OnBoardingData(
        val heading: StringResource,
        val message: StringResource,
        @DrawableRes val drawableId: Int,
        val buttonTitle: StringResource? = null,
    )
}
