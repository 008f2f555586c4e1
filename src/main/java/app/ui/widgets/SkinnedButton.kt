package app.ui.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import kotlinx.html.body
import kotlinx.html.br
import kotlinx.html.div
import kotlinx.html.em
import kotlinx.html.h4
import kotlinx.html.html
import kotlinx.html.stream.createHTML
import kotlinx.html.table
import kotlinx.html.td
import kotlinx.html.th
import kotlinx.html.tr
import sk.it.overpass.R
import sk.it.utils.StringResource
import app.colorfilter.ComponentFactoryImpl as DefaultThemeSet
import app.colorfilter.ColorUtils as ThemeProvider
import app.colorfilter.applyBackground as applyTintedBackground
import app.ui.touch.BaseCustomView
import app.ui.touch.PressStateTouchListener
import app.ui.touch.TouchListenerGroup
import ui.skin.core.databinding.ButtonSkinnedBinding
import app.binder.executePreservingEditMode
import app.binder.setTextAppearanceOrIgnore
import app.binder.show
import app.theme.ThemeSet
import app.theme.mapper.ThemeMapper
import app.colorfilter.DensityUtils.resolveColor
import app.ui.theme.ButtonsTheme2
import java.io.IOException

/**
 * An abstract class representing a themeable button.
 *
 * This class handles the view setup for different button styles and sizes. It is designed to be
 * extended by concrete button implementations that provide the specific theme mapping logic
 * (`map` method).
 *
 * @param context The context in which the view is running.
 * @param attrs The attributes from the XML layout file.
 */
abstract class SkinnedButton(context: Context, attrs: AttributeSet) :
  BaseCustomView(context, attrs), ThemeMapper<ButtonsTheme2> {

  /** Lazily inflated view binding for the button. */
  private val customViewBinding: ButtonSkinnedBinding by lazy {
    // Passing this as the root attaches the inflated children directly to this ConstraintLayout.
    // The init block's first access triggers the inflation.
    ButtonSkinnedBinding.inflate(LayoutInflater.from(context), this)
  }

  // Applies the theme colors and the attributes declared in XML
  init {
    executePreservingEditMode(
      { theme: ButtonsTheme2 -> setActiveColors(theme) },
      {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SkinnedButton)
        customViewBinding.skitTvTitle.text = typedArray.getText(R.styleable.SkinnedButton_button_title)
        setStartIcon(typedArray.getDrawable(R.styleable.SkinnedButton_button_start_icon))
        setEndIcon(typedArray.getDrawable(R.styleable.SkinnedButton_button_end_icon))
        val sizeValue = typedArray.getInt(R.styleable.SkinnedButton_button_size, DEFAULT_ATTRIBUTE_VALUE)
        // Any size value with no matching entry leaves the layout's own dimensions untouched. This
        // includes the default 0, used when the attribute is absent.
        ButtonSize.values().firstOrNull { it.xmlValue == sizeValue }?.let { setSizes(it) }
        // Recycle only after every attribute has been read, because a recycled TypedArray must not
        // be accessed again.
        typedArray.recycle()
      },
      { theme: ButtonsTheme2 -> setPressedColors(theme) },
    )
  }

  /**
   * Reads the attributes outside edit mode, then binds the theme: a press shows the pressed colours
   * and a release the active ones while the button is enabled, and the enabled state picks the
   * active or disabled colours.
   */
  private inline fun executePreservingEditMode(
    crossinline releasedColors: (ButtonsTheme2) -> Unit,
    viewInit: () -> Unit,
    crossinline pressedColors: (ButtonsTheme2) -> Unit,
  ) {
    if (!isInEditMode) viewInit()
    if (ThemeProvider.themeSet == null) {
      ThemeProvider.themeSet = DefaultThemeSet()
    }
    map(ThemeProvider.themeSet!!)?.let { theme ->
      touchListeners.add(PressStateTouchListener(this, { if (it) pressedColors(theme) }, { if (it) releasedColors(theme) }))
      enabledListener = BooleanSetter(this)
      setOnTouchListener(TouchListenerGroup(this))
    }
    applyEnabledColors(isEnabled)
  }

  companion object {
    /**
     * No ButtonSize uses 0, so this default always means "no size requested".
     */
    const val DEFAULT_ATTRIBUTE_VALUE = 0

    // The size step as ButtonSetup calls it.
    fun applySizes(view: SkinnedButton, buttonSizes: ButtonSize) = view.setSizes(buttonSizes)
  }

  /**
   * Enum to define the size categories for the button.
   */
  enum class ButtonSize(val xmlValue: Int) {
    /**
     * These numbers must match the values of the button_size enum attribute, because line 67
     * compares against them.
     */
    LARGE(1),
    MEDIUM(2),
    SMALL(3),
  }

  /**
   * The enabled flag chooses between the active and disabled palettes. The pressed palette is
   * applied only through the init block's handler.
   */
  fun applyEnabledColors(isEnabled: Boolean) {
    // A default theme set is installed the first time one is needed, so the !! below cannot fail.
    if (ThemeProvider.themeSet == null) {
      ThemeProvider.themeSet = DefaultThemeSet()
    }
    val themeSet = ThemeProvider.themeSet!!
    // When map yields no theme for this button, the colors are left unchanged.
    map(themeSet)?.let { buttonTheme ->
      when {
        isEnabled -> setActiveColors(buttonTheme)
        else -> setDisabledColors(buttonTheme)
      }
    }
  }

  /**
   * Applies the active state color scheme from the theme to the button.
   * @param theme The theme object containing the color definitions.
   */
  private fun setActiveColors(theme: ButtonsTheme2) {
    applyColors(
      theme.active_borderColor?.colorValue,
      theme.active_backgroundColor?.colorValue,
      theme.active_textColor?.colorValue,
      theme.active_titleTextStyle?.textAppearance,
      theme.active_iconColor?.colorValue,
    )
  }

  /**
   * Applies the disabled state color scheme from the theme to the button.
   * @param theme The theme object containing the color definitions.
   */
  private fun setDisabledColors(theme: ButtonsTheme2) {
    applyColors(
      theme.disabled_borderColor?.colorValue,
      theme.disabled_backgroundColor?.colorValue,
      theme.disabled_textColor?.colorValue,
      theme.disabled_titleTextStyle?.textAppearance,
      theme.disabled_iconColor?.colorValue,
    )
  }

  /**
   * Applies the pressed state color scheme from the theme to the button.
   * @param theme The theme object containing the color definitions.
   */
  private fun setPressedColors(theme: ButtonsTheme2) {
    applyColors(
      theme.pressed_borderColor?.colorValue,
      theme.pressed_backgroundColor?.colorValue,
      theme.pressed_textColor?.colorValue,
      theme.pressed_titleTextStyle?.textAppearance,
      theme.pressed_iconColor?.colorValue,
    )
  }

  /**
   * Applies the size-related styles from dimension resources based on the [buttonSizes] enum.
   * @param buttonSizes The [ButtonSize] enum entry.
   */
  private fun setSizes(buttonSizes: ButtonSize) {
    when (buttonSizes) {
      ButtonSize.LARGE -> {
        // Height, icon size and both spacings all come from the dimension resources of the same
        // size class. The edge margin is shared by the icons and the title.
        setButtonSize(resources.getDimensionPixelSize(R.dimen.skit_large_button_height))
        setIconSizes(
          resources.getDimensionPixelSize(R.dimen.skit_large_button_icon_size),
          resources.getDimensionPixelSize(R.dimen.skit_large_button_margin_all),
        )
        setTitleSpacing(
          resources.getDimensionPixelSize(R.dimen.skit_large_button_text_icon_spacing),
          resources.getDimensionPixelSize(R.dimen.skit_large_button_margin_all),
        )
      }
      ButtonSize.MEDIUM -> {
        setButtonSize(resources.getDimensionPixelSize(R.dimen.skit_medium_button_height))
        setIconSizes(
          resources.getDimensionPixelSize(R.dimen.skit_medium_button_icon_size),
          resources.getDimensionPixelSize(R.dimen.skit_medium_button_margin_all),
        )
        setTitleSpacing(
          resources.getDimensionPixelSize(R.dimen.skit_medium_button_text_icon_spacing),
          resources.getDimensionPixelSize(R.dimen.skit_medium_button_margin_all),
        )
      }
      ButtonSize.SMALL -> {
        setButtonSize(resources.getDimensionPixelSize(R.dimen.skit_small_button_height))
        setIconSizes(
          resources.getDimensionPixelSize(R.dimen.skit_small_button_icon_size),
          resources.getDimensionPixelSize(R.dimen.skit_small_button_margin_all),
        )
        setTitleSpacing(
          resources.getDimensionPixelSize(R.dimen.skit_small_button_text_icon_spacing),
          resources.getDimensionPixelSize(R.dimen.skit_small_button_margin_all),
        )
      }
    }
  }

  /**
   * Sets the height of the button and updates its layout parameters and min/max height constraints.
   *
   * @param height The desired height of the button in pixels.
   */
  private fun setButtonSize(height: Int) {
    customViewBinding.apply {
      // The layout's own width and constraints stay, while the height is fixed by the chosen size.
      skitViewBackground.layoutParams =
        skitViewBackground.layoutParams.also { it.height = height }
      // Setting min and max to the same value pins this view to exactly the background's height.
      // For example, with a 48px height, content cannot grow or shrink the button.
      minHeight = height
      maxHeight = height
    }
  }

  /**
   * Builds an HTML page describing the custom XML attributes of the button and an example usage.
   *
   * @return The HTML document.
   * @throws IOException If an error occurs during writing.
   */
  @Throws(IOException::class)
  fun getDocumentation(): String =
    createHTML().html {
      body {
        h4 { +"Custom XML attributes:" }
        table {
          // The border is set as a raw attribute string on the table element.
          attributes["border"] = "1px solid black"

          tr {
            th { +"name" }
            th { +"values" }
          }
          tr {
            td { +"app:button_title" }
            td { +"@string" }
          }
          tr {
            td { +"app:button_start_icon" }
            td { +"@drawable" }
          }
          tr {
            td { +"app:button_end_icon" }
            td { +"@drawable" }
          }
          tr {
            td { +"app:button_size" }
            td { +"enum: LARGE, MEDIUM, MEDIUM" }
          }
        }

        h4 { +"Example usage:" }

        +"<sk.elnenex.arch_android_ui_xml.components.skinned.buttons.PrimaryButtonBasic"
        br()
        +"android:id=\"@+id/btn_login\""
        br()
        +"android:layout_width=\"match_parent\""
        br()
        +"android:layout_height=\"wrap_content\""
        br()
        +"app:button_title=\"@string/YourString\"/>"

        div {
          br()
          br()
          em { +"Check all the available versions above" }
          br()
        }
      }
    }

  /**
   * Applies colors and text styles to the button's views.
   *
   * @param borderColor The color for the border.
   * @param backgroundColor The color for the background.
   * @param textColor The color for the title text.
   * @param titleTextStyle The resource id of the text style to be applied to the title.
   * @param iconColor The color for the start and end icons.
   */
  fun applyColors(
    borderColor: Int?,
    backgroundColor: Int?,
    textColor: Int?,
    titleTextStyle: Int?,
    iconColor: Int?,
  ) {
    customViewBinding.skitViewBorder.run {
      // The shape drawable is reloaded on every call and tinted with the resolved border color.
      applyTintedBackground(
        resolveColor(borderColor),
        ResourcesCompat.getDrawable(resources, R.drawable.skit_shape_button_border, context.theme),
        this,
      )
    }
    customViewBinding.skitViewBackground.run {
      // The shape drawable is reloaded on every call and tinted with the resolved background
      // color.
      applyTintedBackground(
        resolveColor(backgroundColor),
        ResourcesCompat.getDrawable(resources, R.drawable.skit_shape_button_background, context.theme),
        this,
      )
    }

    customViewBinding.skitTvTitle.run {
      // A null argument keeps the title's current color. The same goes for the text appearance
      // below.
      textColor?.let { setTextColor(it) }
      titleTextStyle?.let { setTextAppearanceOrIgnore(this, it) }
    }

    // Both icons always get the same tint. A null color leaves the existing filters in place.
    iconColor?.let {
      customViewBinding.skitIvStartIcon.setColorFilter(it)
      customViewBinding.skitIvEndIcon.setColorFilter(it)
    }
  }

  /**
   * Sets the size for the start and end icons and their spacing to the button edges.
   *
   * @param sizePixels The dimension (height and width) for both icons in pixels.
   * @param viewToEdgeSpacePixels The space between the icons and the button edges in pixels.
   */
  fun setIconSizes(sizePixels: Int, viewToEdgeSpacePixels: Int) {
    customViewBinding.skitIvEndIcon.run {
      layoutParams.height = sizePixels
      layoutParams.width = sizePixels
      (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, 0, 0, 0)
      val constraintSet = ConstraintSet()
      // The clone copies the current constraints of all children, so only the margins changed
      // below differ when the set is applied back.
      constraintSet.clone(this@SkinnedButton)
      // Gone margins only take effect when the view this edge is attached to is GONE. Here that
      // keeps the end icon viewToEdgeSpacePixels away from the edge when no start icon or title is
      // shown.
      constraintSet.setGoneMargin(R.id.skit_iv_end_icon, ConstraintSet.START, viewToEdgeSpacePixels)
      constraintSet.setGoneMargin(R.id.skit_iv_end_icon, ConstraintSet.LEFT, viewToEdgeSpacePixels)
      constraintSet.setMargin(R.id.skit_iv_end_icon, ConstraintSet.RIGHT, viewToEdgeSpacePixels)
      constraintSet.setMargin(R.id.skit_iv_end_icon, ConstraintSet.END, viewToEdgeSpacePixels)
      constraintSet.applyTo(this@SkinnedButton)
      // Clearing the stored set makes later layout passes rely on the children's layout params,
      // which now hold the applied margins.
      setConstraintSet(null)
      this@SkinnedButton.requestLayout()
    }
    customViewBinding.skitIvStartIcon.run {
      layoutParams.height = sizePixels
      layoutParams.width = sizePixels
      (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, 0, 0, 0)
      val constraintSet = ConstraintSet()
      constraintSet.clone(this@SkinnedButton)
      // These mirror the end icon: the start icon keeps its edge spacing when its end-side
      // neighbour is GONE.
      constraintSet.setGoneMargin(R.id.skit_iv_start_icon, ConstraintSet.END, viewToEdgeSpacePixels)
      constraintSet.setGoneMargin(R.id.skit_iv_start_icon, ConstraintSet.RIGHT, viewToEdgeSpacePixels)
      constraintSet.setMargin(R.id.skit_iv_start_icon, ConstraintSet.LEFT, viewToEdgeSpacePixels)
      constraintSet.setMargin(R.id.skit_iv_start_icon, ConstraintSet.START, viewToEdgeSpacePixels)
      constraintSet.applyTo(this@SkinnedButton)
      setConstraintSet(null)
      this@SkinnedButton.requestLayout()
    }
  }

  /**
   * Sets the margins for the button's title.
   *
   * @param textIconSpacingPixels The space between the title and the icons in pixels.
   * @param viewToEdgeSpacePixels The space between the title and the button edges in pixels.
   */
  fun setTitleSpacing(
    textIconSpacingPixels: Int,
    viewToEdgeSpacePixels: Int,
  ) {
    (customViewBinding.skitTvTitle.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
      params.setMargins(
        textIconSpacingPixels,
        params.topMargin,
        textIconSpacingPixels,
        params.bottomMargin,
      )
    }
    val constraintSet = ConstraintSet()
    constraintSet.clone(this)
    // The title falls back to viewToEdgeSpacePixels from the button edge when the icon on that
    // side is GONE. Otherwise it keeps textIconSpacingPixels.
    constraintSet.setGoneMargin(R.id.skit_tv_title, ConstraintSet.LEFT, viewToEdgeSpacePixels)
    constraintSet.setGoneMargin(R.id.skit_tv_title, ConstraintSet.RIGHT, viewToEdgeSpacePixels)
    constraintSet.applyTo(this)
    setConstraintSet(null)
    requestLayout()
  }

  /**
   * Sets the text label for the button.
   *
   * @param stringResource The [StringResource] for the title.
   */
  fun setButtonTitle(stringResource: StringResource?) {
    customViewBinding.skitTvTitle.run {
      text = stringResource?.resolve(context)
      // A null resource hides the title. That can make the icons' gone margins apply.
      show(stringResource != null)
    }
  }

  /**
   * Sets the font style of the button's text.
   *
   * @param styleRes The style resource to be applied to the title
   */
  fun setButtonTitleTextStyle(styleRes: Int) {
    customViewBinding.skitTvTitle.setTextAppearance(styleRes)
  }

  /**
   * Sets the icon displayed at the end (right) of the button's text.
   *
   * @param drawable The [Drawable] for the end icon.
   */
  fun setEndIcon(drawable: Drawable?) {
    customViewBinding.skitIvEndIcon.run {
      setImageDrawable(drawable)
      // A null drawable hides the icon, so the title switches to its gone margin on that side.
      show(drawable != null)
    }
  }

  /**
   * Sets the icon displayed at the start (left) of the button's text.
   *
   * @param drawable The [Drawable] for the start icon.
   */
  fun setStartIcon(drawable: Drawable?) {
    customViewBinding.skitIvStartIcon.run {
      setImageDrawable(drawable)
      // A null drawable hides the icon, so the title switches to its gone margin on that side.
      show(drawable != null)
    }
  }

  /**
   * Exposes the lazily inflated binding. Calling this forces inflation if it has not happened yet.
   */
  override val viewBinding: ViewBinding
    get() = customViewBinding

  // Leaves name their theme as resolveButtonTheme or resolveTheme; map reads it through them.
  override fun map(themeSet: ThemeSet): ButtonsTheme2? = resolveButtonTheme(themeSet)

  open fun resolveButtonTheme(skitComponentThemes: ThemeSet): ButtonsTheme2? = resolveTheme(skitComponentThemes) as? ButtonsTheme2

  open fun resolveTheme(skitComponentThemes: ThemeSet): Any? = null
}
