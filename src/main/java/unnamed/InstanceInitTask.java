/*
 * Runs one of two deferred actions on a SkinnableView as a no-argument function that returns Unit.
 * Variant 0 calls SkinnableView.getBindingOf on the view for its effect, and variant 1 applies the
 * theme held in the static ColorUtils.factory, creating a ComponentFactoryImpl there first if none
 * is set.
 */
package unnamed;

import app.colorfilter.ColorUtils;
import app.colorfilter.ComponentFactoryImpl;
import app.theme.ThemeSet;
import app.ui.widgets.SkinnableView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InstanceInitTask extends Lambda implements Function0 {

    // Selects which of the merged lambda bodies runs.
    public final int variant;

    public final Object view;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        if (i == 0) {
            SkinnableView.getBindingOf((SkinnableView) this.view);
            return unit;
        } else if (i == 1) {
            SkinnableView skinnableView = (SkinnableView) this.view;
            // The factory is static and shared with every caller, so the first variant-1 call
            // creates it and later calls reuse that instance.
            if (ColorUtils.factory == null) {
                ColorUtils.factory = new ComponentFactoryImpl();
            }
            ThemeSet themeSet = ColorUtils.factory;
            Intrinsics.checkNotNull(themeSet);
            skinnableView.applyTheme(themeSet);
            return unit;
        } else {
            // Other variant values throw NullPointerException.
            throw null;
        }
    }

    public InstanceInitTask(int variant, Object view) {
        super(0);
        this.variant = variant;
        this.view = view;
    }
}
