/*
 * Applies the app theme to one of five skinnable widgets; classId decides which widget type the
 * target is cast to. Each case first makes sure the shared ThemeSet in ColorUtils.factory exists,
 * creating a ComponentFactoryImpl when it is null. Cases 0, 1, 3 and 4 then ask the widget for its
 * own theme within that set. Cases 0, 1 and 4 pass that theme's background color and gradient to
 * DensityUtils.applyBackgroundStyle. Case 3 also sets the list's item animator and uses
 * applyBackgroundColor instead. Case 2 hands the whole set to the image view.
 */
package unnamed;

import app.colorfilter.ColorUtils;
import app.colorfilter.ComponentFactoryImpl;
import app.colorfilter.DensityUtils;
import app.theme.Color;
import app.theme.Gradient;
import app.theme.RecyclerItemAnimator;
import app.theme.ThemeSet;
import app.ui.theme.ConstraintsTheme;
import app.ui.theme.FrameTheme;
import app.ui.theme.RecyclerViewTheme;
import app.ui.theme.ViewTheme;
import app.ui.widgets.SkinnableFrameLayout;
import app.ui.widgets.SkinnableImageView;
import app.ui.widgets.SkinnableView;
import app.ui.widgets.SkinnedLayout;
import app.ui.widgets.SkinnedList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThemeBinder extends Lambda implements Function0<Unit> {
    public final int classId;
    public final Object target;

    public ThemeBinder(int i, Object obj) {
        super(0);
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        // Typed nulls used when a theme has no color or no gradient.
        Gradient noGradient = null;
        Integer noColor = null;
        switch (this.classId) {
            case 0: {
                SkinnedLayout skinnedLayout = (SkinnedLayout) this.target;
                if (ColorUtils.factory == null) {
                    ColorUtils.factory = new ComponentFactoryImpl();
                }
                ThemeSet themeSet = ColorUtils.factory;
                // When themeFor returns null nothing is applied, so the layout keeps its current
                // background.
                ConstraintsTheme themeFor = skinnedLayout.themeFor(themeSet);
                if (themeFor != null) {
                    Color backgroundColor = themeFor.backgroundColor;
                    // A missing theme color is passed as null; the current background drawable and
                    // the theme's gradient are passed along with it.
                    DensityUtils.applyBackgroundStyle(skinnedLayout, backgroundColor != null ? backgroundColor.colorValue : noColor, skinnedLayout.getBackground(), skinnedLayout, themeFor.gradient);
                }
                return unit;
            }
            case 1: {
                SkinnableFrameLayout skinnableFrameLayout = (SkinnableFrameLayout) this.target;
                if (ColorUtils.factory == null) {
                    ColorUtils.factory = new ComponentFactoryImpl();
                }
                ThemeSet themeSet2 = ColorUtils.factory;
                FrameTheme themeFor2 = skinnableFrameLayout.themeFor(themeSet2);
                // Same steps as case 0, for a frame layout.
                if (themeFor2 != null) {
                    Color backgroundColor2 = themeFor2.backgroundColor;
                    DensityUtils.applyBackgroundStyle(skinnableFrameLayout, backgroundColor2 != null ? backgroundColor2.colorValue : noColor, skinnableFrameLayout.getBackground(), skinnableFrameLayout, themeFor2.gradient);
                }
                return unit;
            }
            case 2: {
                SkinnableImageView skinnableImageView = (SkinnableImageView) this.target;
                if (ColorUtils.factory == null) {
                    ColorUtils.factory = new ComponentFactoryImpl();
                }
                ThemeSet themeSet3 = ColorUtils.factory;
                // The image view applies the set itself, with no theme lookup or null check here.
                skinnableImageView.applyTheme(themeSet3);
                return unit;
            }
            case 3: {
                SkinnedList skinnedList = (SkinnedList) this.target;
                if (ColorUtils.factory == null) {
                    ColorUtils.factory = new ComponentFactoryImpl();
                }
                ThemeSet themeSet4 = ColorUtils.factory;
                RecyclerViewTheme themeFor4 = skinnedList.themeFor(themeSet4);
                if (themeFor4 != null) {
                    RecyclerItemAnimator animatorStyle = themeFor4.itemAnimator;
                    // A theme without an item animator sets the list's animator to null.
                    skinnedList.setItemAnimator(animatorStyle != null ? animatorStyle.animator : null);
                    Color backgroundColor4 = themeFor4.backgroundColor;
                    // 56 marks the last three arguments as defaulted
                    DensityUtils.applyBackgroundColor$default(skinnedList, backgroundColor4 != null ? backgroundColor4.colorValue : noColor, skinnedList.getBackground(), skinnedList, null, null, null, 56);
                }
                return unit;
            }
            case 4: {
                SkinnableView skinnableView = (SkinnableView) this.target;
                if (ColorUtils.factory == null) {
                    ColorUtils.factory = new ComponentFactoryImpl();
                }
                ThemeSet themeSet5 = ColorUtils.factory;
                ViewTheme themeFor5 = skinnableView.themeFor(themeSet5);
                Color backgroundColor5;
                Integer colorValue;
                // Unlike cases 0 and 1, a null theme does not skip styling: applyBackgroundStyle
                // still runs, with a null color and a null gradient.
                if (themeFor5 != null && (backgroundColor5 = themeFor5.backgroundColor) != null) {
                    colorValue = backgroundColor5.colorValue;
                } else {
                    colorValue = null;
                }
                DensityUtils.applyBackgroundStyle(skinnableView, colorValue, skinnableView.getBackground(), skinnableView, themeFor5 != null ? themeFor5.gradient : noGradient);
                return unit;
            }
            default:
                // Any classId outside 0 to 4 throws a NullPointerException.
                throw null;
        }
    }
}
