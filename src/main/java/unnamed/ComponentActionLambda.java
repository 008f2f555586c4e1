/*
 * Defers one of two actions on a captured AlertCardView until it is invoked. Selector 0 calls
 * AlertCardView.update on the view. Selector 1 applies the shared ThemeSet kept in
 * ColorUtils.factory, first creating a ComponentFactoryImpl there if the field is still null.
 */
package unnamed;

import app.colorfilter.ColorUtils;
import app.colorfilter.ComponentFactoryImpl;
import app.ui.widgets.AlertCardView;
import app.theme.ThemeSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComponentActionLambda extends Lambda<Unit> implements Function0<Unit> {
    public final int $switching_field;
    public final Object $componentProvider;

    public ComponentActionLambda(int i2, Object obj) {
        super(0);
        this.$switching_field = i2;
        this.$componentProvider = obj;
    }

    @Override
    public final Unit invoke() {
        int i2 = this.$switching_field;
        if (i2 == 0) {
            AlertCardView.update((AlertCardView) this.$componentProvider);
        } else if (i2 == 1) {
            AlertCardView alertCardView = (AlertCardView) this.$componentProvider;
            // Lazily creates the shared default theme.
            if (ColorUtils.factory == null) {
                ColorUtils.factory = new ComponentFactoryImpl();
            }
            // After the lazy step the static field is set, so every later selector-1 invocation
            // reuses that same ThemeSet rather than building another.
            ThemeSet themeSet = ColorUtils.factory;
            Intrinsics.checkNotNull(themeSet);
            alertCardView.applyTheme(themeSet);
        } else {
            // A selector other than 0 or 1 throws here instead of returning Unit.
            throw null;
        }
        return Unit.INSTANCE;
    }
}
