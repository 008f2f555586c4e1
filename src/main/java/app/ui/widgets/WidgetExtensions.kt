package app.ui.widgets

import android.view.View
import app.binder.Binder
import app.binder.DividerConfig
import kotlin.reflect.KClass
import app.binder.executePreservingEditMode
import app.colorfilter.ColorUtils
import app.colorfilter.ComponentFactoryImpl
import app.theme.Color
import app.theme.ThemeSet
import app.theme.mapper.ThemeMapper
import app.theme.TextStyle
import app.ui.theme.ChipsTheme
import app.ui.theme.EditTextTheme

// The forms in which the widgets call the binder's and the mapper's functions: other parameter
// names, the view passed first, the shared theme that may not be set yet, other function names.

inline fun View.executePreservingEditMode(viewBinding: () -> Unit, setup: () -> Unit, binder: () -> Unit) =
    executePreservingEditMode(viewBinding = viewBinding, viewInit = setup, applySkin = binder)

/**
 * On the JVM both forms take a View and three functions, so without a distinct JvmName this one
 * would clash with the extension above.
 */
@JvmName("executePreservingEditModeOf")
inline fun executePreservingEditMode(view: View, viewBinding: () -> Unit, setup: () -> Unit, binder: () -> Unit) =
    view.executePreservingEditMode(viewBinding = viewBinding, viewInit = setup, applySkin = binder)

/** A theme that is not set yet is the shared default theme, created on first use. */
fun <T> ThemeMapper<T>.map(themeSet: ThemeSet?): T? =
    map(themeSet ?: ColorUtils.factory ?: ComponentFactoryImpl().also { ColorUtils.factory = it })

/**
 * Both of these forms go through map, so they share its fallback to the shared default theme.
 */
fun <T> ThemeMapper<T>.mapTheme(themeSet: ThemeSet?): T? = map(themeSet)

fun <T> ThemeMapper<T>.touch(themeSet: ThemeSet?): T? = map(themeSet)

// The names under which the chips read the theme's colours.
val Color.color: Int? get() = colorValue
val ChipsTheme.selectedIconColor: Color? get() = selected_iconColor
val ChipsTheme.selectedTextColor: Color? get() = selected_textColor
val ChipsTheme.selectedBackgroundColor: Color? get() = selected_backgroundColor

// The names under which the text input reads its colours from the input theme (TextThemes): text
// and hint, the normal (dark) and disabled (light) borders, the darker brand border when focused,
// the alert colour for an error, the medium hint colour for the disabled icon. The theme holds no
// text styles, so the input keeps the appearance of its layout.
val EditTextTheme.textColor: Color? get() = text
val EditTextTheme.hintColor: Color? get() = hint
val EditTextTheme.activeColor: Color? get() = darkBorder
/**
 * The focused border reads the brand hint colour, not one of the border fields.
 */
val EditTextTheme.focusBorderColor: Color? get() = hintBrand
val EditTextTheme.errorColor: Color? get() = alertBorder
/**
 * The error colour and the error icon colour are one value, so changing alertBorder changes both.
 */
val EditTextTheme.errorIconColor: Color? get() = alertBorder
/**
 * The disabled colour reads hintErrorBrand, not hintMedium.
 */
val EditTextTheme.disabledColor: Color? get() = hintErrorBrand
val EditTextTheme.disabledBorderColor: Color? get() = lightBorder
val EditTextTheme.textStyle: TextStyle? get() = null
val EditTextTheme.focusedTextStyle: TextStyle? get() = null
val EditTextTheme.errorStyle: TextStyle? get() = null

// The input base under the name its initializer and focus listener use.
typealias SkinnableInput = SkinnableInputBase

// The names under which the group decoration reads the binders and the divider config: a binder
// binds the items it is for; the classes that get no divider span the whole row; the last item is
// excluded when it shows no divider.
fun Binder<*, *, *>.canBind(item: Any): Boolean = isForType(item)
val DividerConfig.spanAllTypes: MutableSet<KClass<out Any>> get() = ignoreDividersForClasses
val DividerConfig.excludeLast: Boolean get() = !showDividerForLastItem
