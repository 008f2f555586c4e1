/*
 * Wraps one of two deferred actions on a SkinnableChip in a Function0 that returns Unit. Variant 0
 * calls SkinnableChip.getBindingOf on the chip and drops its result, while variant 1 applies the
 * ThemeSet kept in the static ColorUtils.factory, first filling that field with a new
 * ComponentFactoryImpl when it is still null.
 */
package unnamed;

import app.colorfilter.ColorUtils;
import app.colorfilter.ComponentFactoryImpl;
import app.theme.ThemeSet;
import app.ui.widgets.SkinnableChip;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InstanceSetupTask extends Lambda implements Function0 {

    // Selects which of the merged lambda bodies runs.
    public final int variant;

    public final Object chip;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        if (i == 0) {
            SkinnableChip.getBindingOf((SkinnableChip) this.chip);
            return unit;
        } else if (i == 1) {
            SkinnableChip skinnableChip = (SkinnableChip) this.chip;
            // Lazy creation on shared static state: whichever caller gets here first with the
            // field null creates the factory, and every later call reuses it.
            if (ColorUtils.factory == null) {
                ColorUtils.factory = new ComponentFactoryImpl();
            }
            ThemeSet themeSet = ColorUtils.factory;
            Intrinsics.checkNotNull(themeSet);
            skinnableChip.applyTheme(themeSet);
            return unit;
        } else {
            // Variant values other than 0 and 1 raise NullPointerException.
            throw null;
        }
    }

    public InstanceSetupTask(int variant, Object chip) {
        super(0);
        this.variant = variant;
        this.chip = chip;
    }
}
