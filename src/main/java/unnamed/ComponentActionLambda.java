package unnamed;

import app.colorfilter.ColorUtils;
import app.colorfilter.ComponentFactoryImpl;
import app.ui.widgets.AlertCardView;
import app.theme.ThemeSet;

/**
 * Zero-argument action for an alert card: variant 0 refreshes it, variant 1 applies the shared
 * default theme.
 */
public final class ComponentActionLambda extends v0.y.d.m implements v0.y.c.a {
    public final int $switching_field;
    public final Object $componentProvider;

    public ComponentActionLambda(int i2, Object obj) {
        super(0);
        this.$switching_field = i2;
        this.$componentProvider = obj;
    }

    @Override
    public final Object d() {
        int i2 = this.$switching_field;
        if (i2 == 0) {
            AlertCardView.update((AlertCardView) this.$componentProvider);
        } else if (i2 == 1) {
            AlertCardView alertCardView = (AlertCardView) this.$componentProvider;
            // Lazily creates the shared default theme.
            if (ColorUtils.defaultTheme == null) {
                ColorUtils.defaultTheme = new ComponentFactoryImpl();
            }
            ThemeSet themeSet = ColorUtils.defaultTheme;
            v0.y.d.k.c(themeSet);
            alertCardView.applyTheme(themeSet);
        } else {
            // Only variants 0 and 1 are valid; others throw a NullPointerException.
            throw null;
        }
        return v0.r.a;
    }
}
