/*
 * ConstraintLayout base for main toolbars whose children come from a lazily built
 * ViewBindingBarrierList holding a label, iconLeft, iconRight and a listLeft container for added
 * buttons. Both constructors run applyAttributes, which hands executePreservingEditMode three
 * blocks: one touches the binding, one sets the label's top margin and reads two styleable sets,
 * and one themes the views from the shared ThemeSet holder. The companion's setupToolbar wires the
 * back and settings icons and builds the optional right button and extra buttons into listLeft. It
 * then applies the theme again so the new views are coloured. Subclasses supply map, which turns a
 * ThemeSet into a MainToolbarsTheme.
 */
package app.ui.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateMarginsRelative
import app.colorfilter.ComponentFactoryImpl as DefaultThemeSet
import app.colorfilter.ColorUtils as ThemeHolder
import app.colorfilter.applyFilter
import app.binder.children
import app.binder.clicksThrottled
import app.binder.executePreservingEditMode
import app.binder.setTextAppearanceOrIgnore
import app.binder.show as visibleOrGone
import app.binder.visible as visibleOrInvisible
import app.colorfilter.colorStateListOf
import app.colorfilter.DensityUtils.createDrawable as loadTintedDrawable
import app.colorfilter.processAttributes
import app.theme.ThemeSet
import app.theme.mapper.ThemeMapper
import app.ui.binding2.ViewBindingBarrierList
import app.ui.theme.MainToolbarsTheme
import app.ui.widgets.ToolbarButton.ToolbarActionButton
import app.ui.widgets.ToolbarButton.ToolbarImageButton
import kotlinx.coroutines.CoroutineScope
import sk.it.overpass.R
import sk.it.utils.StringResource

/** Base class for skinnable main toolbars. */
public abstract class SkinnableToolbar : ConstraintLayout, ThemeMapper<MainToolbarsTheme> {
    
    /**
     * Passes null as the attribute set, which applyAttributes forwards unchanged to
     * processAttributes.
     */
    public constructor(context: Context) : super(context) {
        applyAttributes(null)
    }

    
    public constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(attrs)
    }

    /**
     * Built on first access by ToolbarBindingFactory for this view and then reused;
     * applyAttributes touches it first during construction, and setupToolbar and getBinding read
     * the same instance.
     */
    private val customViewBinding: ViewBindingBarrierList by lazy {
        ToolbarBindingFactory(this)()
    }

    /**
     * Resolves the platform selectableItemBackground attribute from the view's theme, following
     * references because of the true flag. The resulting resource becomes the background and
     * replaces any earlier one.
     */
    private fun setRipple(view: View) {
        val outValue = TypedValue()
        view.context.theme.resolveAttribute(
                android.R.attr.selectableItemBackground,
                outValue,
                true
        )
        view.setBackgroundResource(outValue.resourceId)
    }

    /**
     * Finds the view by the tag that addLeftButton or addRightButton copied from the definition;
     * only listLeft is searched, and an unknown tag changes nothing.
     */
    public fun setButtonEnabled(toolbarTag: String, enable: Boolean) {
        customViewBinding.listLeft.findViewWithTag<View>(toolbarTag)?.isEnabled = enable
    }

    /**
     * Creates the default ThemeSet if none is held, then returns the resource tinted with the
     * mapped iconColor; with no mapping or no icon colour it returns null, so callers leave the
     * image empty.
     */
    public fun loadDrawable(@DrawableRes imageResource: Int): Drawable? {
        if (ThemeHolder.theme == null) {
            ThemeHolder.theme = DefaultThemeSet()
        }
        return map(ThemeHolder.theme!!)?.iconColor?.colorValue?.let {
            loadTintedDrawable(imageResource, context, it)
        }
    }

    fun applyTheme(theme: ThemeSet) {
        // A null mapping skips all theming; below, each property is applied only when set, so
        // unset ones leave the current look in place.
        val toolbarTheme = map(theme) ?: return
        toolbarTheme.textColor?.colorValue?.let {
            customViewBinding.label.setTextColor(it)
        }
        toolbarTheme.iconColor?.colorValue?.let {
            customViewBinding.iconLeft.drawable.applyFilter(it)
        }
        // Walks only the children present now, so buttons added later stay unthemed until
        // applyTheme runs again, as setupToolbar does at its end.
        for (view in customViewBinding.listLeft.children) {
            if (view is TextView) {
                // TextViews get a state list built from the action colour and the optional
                // disabled colour; nothing changes when the action colour is unset.
                toolbarTheme.actionButtonColor?.colorValue?.let { actionButtonColor ->
                    view.setTextColor(
                            colorStateListOf(
                                    actionButtonColor,
                                    toolbarTheme.actionButtonDisabledColor?.colorValue
                            )
                    )
                }
                toolbarTheme.actionButtonTextStyle?.textAppearance?.let {
                    setTextAppearanceOrIgnore(view, it)
                }
            } else if (view is ImageView) {
                toolbarTheme.iconColor?.colorValue?.let {
                    view.drawable.applyFilter(it)
                }
            }
        }
        toolbarTheme.backgroundColor?.colorValue?.let {
            customViewBinding.root.setBackgroundColor(it)
        }
        toolbarTheme.titleTextStyle?.textAppearance?.let {
            customViewBinding.label.setTextAppearance(context, it)
        }
    }

    public fun applyAttributes(attrs: AttributeSet?) {
        executePreservingEditMode(
                { customViewBinding },
                {
                    // The margin from skinnable_main_toolbar_margin_top is set only when the
                    // label's params support margins; updateMarginsRelative keeps the start, end
                    // and bottom values.
                    customViewBinding.label.layoutParams?.let {
                        if (it is ViewGroup.MarginLayoutParams) {
                            it.updateMarginsRelative(
                                    top = resources.getDimensionPixelSize(
                                            R.dimen.skinnable_main_toolbar_margin_top
                                    )
                            )
                        }
                    }
                    // AutomaticTopMargin is read after the dimension margin is set, so anything
                    // TitleMarginAdjuster sets comes later; MainToolbar attributes follow through
                    // TitleAttributeConsumer.
                    attrs.processAttributes(
                            context,
                            R.styleable.AutomaticTopMargin,
                            block = TitleMarginAdjuster(this)
                    )
                    attrs.processAttributes(
                            context,
                            R.styleable.MainToolbar,
                            block = TitleAttributeConsumer(this)
                    )
                },
                {
                    // Falls back to the default theme when none has been set yet
                    if (ThemeHolder.theme == null) {
                        ThemeHolder.theme = DefaultThemeSet()
                    }
                    applyTheme(ThemeHolder.theme!!)
                }
        )
    }

    public fun setTitle(title: StringResource) {
        customViewBinding.label.text = title.resolve(context)
    }

    fun getDocumentation(): String? {
        return null
    }

    public companion object {
        /**
         * Gives outside code the private binding and builds it if it is still unbuilt.
         */
        fun getBinding(toolbar: SkinnableToolbar) = toolbar.customViewBinding

        /**
         * Call after construction. Each call appends new button views without removing earlier
         * ones, so two calls with the same buttons leave duplicates in listLeft.
         */
        public fun setupToolbar(
                toolbar: SkinnableToolbar,
                showSettingsButton: Boolean = false,
                startIcon: Int? = null,
                onBackClicked: (() -> Unit)? = null,
                rightButton: ToolbarButton? = null,
                buttons: List<ToolbarButton> = emptyList(),
                scope: CoroutineScope
        ){
            val barrier = toolbar.customViewBinding
            // iconRight is the settings icon; its visibility follows showSettingsButton.
            barrier.iconRight.visibleOrGone(showSettingsButton)
            // Without onBackClicked, iconLeft keeps its inflated state. With it, the icon is made
            // visible and gets the back-button content description, and throttled clicks call the
            // callback within scope.
            onBackClicked?.let {
                barrier.iconLeft.visibleOrInvisible(true)
                barrier.iconLeft.setContentDescription(
                        toolbar.resources.getText(R.string.SkitToolbarBackButton)
                )
                barrier.iconLeft.clicksThrottled(scope) {
                    onBackClicked()
                }
            }

            // A right button is built only when the settings icon is off; for example,
            // showSettingsButton = true with a ToolbarActionButton passed as rightButton adds
            // nothing for it.
            if (!showSettingsButton) {
                when (rightButton) {
                    is ToolbarActionButton -> {
                        // Action definitions become TextViews holding the resolved text; image
                        // definitions become ImageViews whose icon comes from loadDrawable, left
                        // empty when that returns null.
                        val button = TextView(toolbar.context).apply {
                            text = rightButton.text.resolve(toolbar.context)
                        }
                        addRightButton(toolbar, barrier, scope, button, rightButton)
                    }
                    is ToolbarImageButton -> {
                        val button = ImageView(toolbar.context).apply {
                            toolbar.loadDrawable(rightButton.icon)?.let {
                                setImageDrawable(it)
                            }
                            contentDescription = rightButton.contentDescription.resolve(toolbar.context)
                        }
                        addRightButton(
                                toolbar,
                                barrier,
                                scope,
                                button,
                                rightButton
                        )
                    }
                    else -> {
                        
                    }
                }
            }

            // Extra buttons are built the same way and appended in list order after any right
            // button.
            buttons.forEach {
                when (it) {
                    is ToolbarActionButton -> {
                        val button = TextView(toolbar.context).apply {
                            text = it.text.resolve(toolbar.context)
                        }
                        addLeftButton(toolbar, barrier, scope, button, it)
                    }
                    is ToolbarImageButton -> {
                        val button = ImageView(toolbar.context).apply {
                            toolbar.loadDrawable(it.icon)?.let {
                                setImageDrawable(it)
                            }
                            contentDescription = it.contentDescription.resolve(toolbar.context)
                        }

                        addLeftButton(
                                toolbar,
                                barrier,
                                scope,
                                button,
                                it
                        )
                    }
                    else -> {
                        
                    }
                }
            }

            // Theming last lets applyTheme reach the TextViews and ImageViews just added, since it
            // only walks existing children.
            if (ThemeHolder.theme == null) {
                ThemeHolder.theme = DefaultThemeSet()
            }
            toolbar.applyTheme(ThemeHolder.theme!!)
        }

        /**
         * Pads all four sides by the buttons_padding dimension and routes throttled clicks to the
         * definition's onClick. It copies the definition's tag for setButtonEnabled, adds the
         * selectable background, then appends the button to listLeft.
         */
        private fun addLeftButton(
                toolbar: SkinnableToolbar,
                barrier: ViewBindingBarrierList,
                coroutineScope: CoroutineScope,
                button: View,
                definition: ToolbarButton,
                height: Int? = null
        ) {
            val padding = toolbar.resources.getDimensionPixelOffset(
                    R.dimen.skinnable_main_toolbar_buttons_padding
            )
            button.setPadding(padding, padding, padding, padding)
            button.clicksThrottled(coroutineScope) {
                definition.onClick()
            }
            button.tag = definition.tag
            toolbar.setRipple(button)
            barrier.listLeft.addView(button)
        }

        /**
         * Runs the same steps as addLeftButton, so right and extra buttons differ only in the
         * order they are appended.
         */
        private fun addRightButton(
                toolbar: SkinnableToolbar,
                barrier: ViewBindingBarrierList,
                coroutineScope: CoroutineScope,
                button: View,
                definition: ToolbarButton,
                height: Int? = null
        ) {
            val padding = toolbar.resources.getDimensionPixelOffset(
                    R.dimen.skinnable_main_toolbar_buttons_padding
            )
            button.setPadding(padding, padding, padding, padding)
            button.clicksThrottled(coroutineScope) {
                definition.onClick()
            }
            button.tag = definition.tag
            toolbar.setRipple(button)
            // ll_buttons_container, the right-hand container, is what the binding holds as listLeft
            barrier.listLeft.addView(button)
        }
    }

}
