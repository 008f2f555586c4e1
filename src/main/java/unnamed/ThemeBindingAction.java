/*
 * Binds a SkinnedButton to theme colors when d() is called. Selector 0 only calls
 * SkinnedButton.update. Selector 1 takes the shared default ThemeSet from ColorUtils, creating one
 * if it is absent, then looks up the button's ButtonsTheme. When a theme is found, it installs a
 * BooleanSetter as the enabled callback and a PressStateListener whose pressed and released
 * callbacks are CallbackBridge selectors 0 and 1. Finally it applies enabled or disabled colors to
 * match the button's current state.
 */
package unnamed;

import java.util.Objects;

import app.colorfilter.ColorUtils;
import app.colorfilter.ComponentFactoryImpl;
import app.design.kit.components.touch.PressStateListener;
import app.ui.widgets.BooleanSetter;
import app.ui.widgets.SkinnedButton;
import app.theme.ThemeSet;
import app.design.kit.theme.buttons.ButtonsTheme;

public final class ThemeBindingAction extends v0.y.d.m implements v0.y.c.a {
    public final int $switching_field;
    public final Object $this_bindTheme;

    public ThemeBindingAction(int i2, Object obj) {
        super(0);
        this.$switching_field = i2;
        this.$this_bindTheme = obj;
    }

    @Override
    public final Object d() {
        int i2 = this.$switching_field;
        if (i2 == 0) {
            SkinnedButton.update((SkinnedButton) this.$this_bindTheme);
        } else if (i2 == 1) {
            SkinnedButton skinnedButton2 = (SkinnedButton) this.$this_bindTheme;
            // Lazily creates the shared default theme.
            if (ColorUtils.defaultTheme == null) {
                ColorUtils.defaultTheme = new ComponentFactoryImpl();
            }
            ThemeSet themeSet = ColorUtils.defaultTheme;
            v0.y.d.k.c(themeSet);
            Objects.requireNonNull(skinnedButton2);
            v0.y.d.k.e(themeSet, "theme");
            ButtonsTheme buttonsTheme = skinnedButton2.findButtonsTheme(themeSet);
            // A null ButtonsTheme skips all listener setup, but the enabled colors below are still
            // applied.
            if (buttonsTheme != null) {
                CallbackBridge callbackBridge = new CallbackBridge(0, buttonsTheme, skinnedButton2);
                CallbackBridge callbackBridge2 = new CallbackBridge(1, buttonsTheme, skinnedButton2);
                BooleanSetter booleanSetter = new BooleanSetter(skinnedButton2);
                v0.y.d.k.e(callbackBridge, "pressedCallback");
                v0.y.d.k.e(callbackBridge2, "releasedCallback");
                v0.y.d.k.e(booleanSetter, "isEnabledCallback");
                skinnedButton2.isEnabledCallback = booleanSetter;
                PressStateListener pressStateListener = new PressStateListener(skinnedButton2, callbackBridge, callbackBridge2);
                v0.y.d.k.e(pressStateListener, "listener");
                // Listeners are added, not replaced, so each selector-1 call that finds a theme
                // adds one more PressStateListener to the button.
                skinnedButton2.listeners.add(pressStateListener);
            }
            // Colors are applied once here so the button looks right before any press or enabled
            // change arrives.
            skinnedButton2.applyEnabledColors(skinnedButton2.isEnabled());
        } else {
            throw null;
        }
        return v0.r.a;
    }
}
