/*
 * Turns a Boolean callback into a color change on the captured SkinnedButton, using colors from
 * the captured ButtonsTheme. Selector 0 applies the pressed colors and selector 1 the active
 * colors, and each acts only when the argument is true.
 */
package unnamed;

import app.ui.widgets.SkinnedButton;
import app.design.kit.theme.buttons.ButtonsTheme;

public final class CallbackBridge extends v0.y.d.m implements v0.y.c.l {
    public final Object $this_bindTheme;
    public final Object $this_status;
    public final int $switching_field;

    public CallbackBridge(int i2, Object buttonsTheme, Object skinnedButton) {
        super(1);
        // The second constructor argument lands in $this_status (the theme) and the third in
        // $this_bindTheme (the button); invoke casts each back to those types.
        this.$switching_field = i2;
        this.$this_status = buttonsTheme;
        this.$this_bindTheme = skinnedButton;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.$switching_field;
        if (i2 != 0) {
            if (i2 != 1) {
                throw null;
            }
            // A false argument leaves the button unchanged. A null argument fails on unboxing.
            if ((Boolean) obj) {
                SkinnedButton.applyActiveColors((SkinnedButton) this.$this_bindTheme, (ButtonsTheme) this.$this_status);
            }
        } else if ((Boolean) obj) {
            SkinnedButton.applyPressedColors((SkinnedButton) this.$this_bindTheme, (ButtonsTheme) this.$this_status);
        }
        return v0.r.a;
    }
}
