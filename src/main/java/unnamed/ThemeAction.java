/*
 * Applies the current theme to a LoadingView. Case 0 themes its children through a static
 * LoadingView helper. Case 1 themes the view itself with the shared ThemeSet held in
 * ColorUtils.factory.
 */
package unnamed;

import app.colorfilter.ColorUtils;
import app.colorfilter.ComponentFactoryImpl;
import app.theme.ThemeSet;
import app.ui.widgets.LoadingView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThemeAction extends Lambda<Unit> implements Function0<Unit> {
    public final int classId;
    public final Object target;

    public ThemeAction(int i, Object obj) {
        super(0);
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke() {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        if (i != 0) {
            if (i == 1) {
                LoadingView loadingView = (LoadingView) this.target;
                // The shared factory is created on first use and reused for as long as the field
                // stays set.
                if (ColorUtils.factory == null) {
                    ColorUtils.factory = new ComponentFactoryImpl();
                }
                ThemeSet themeSet = ColorUtils.factory;
                loadingView.applyTheme(themeSet);
            } else {
                // Any other classId throws a NullPointerException.
                throw null;
            }
        } else {
            LoadingView.applyChildrenTheme((LoadingView) this.target);
        }
        return unit;
    }
}
