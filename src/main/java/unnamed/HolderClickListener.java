/*
 * Forwards a view click to the captured ClickableHolder by calling handleClick on its controller.
 * Selectors 0 and 1 do exactly the same thing.
 */
package unnamed;

import android.view.View;

import app.design.kit.components.widgets.ClickableHolder;

public final class HolderClickListener implements View.OnClickListener {
    public final int $switching_field;
    public final Object holder;

    public HolderClickListener(int i2, Object obj) {
        this.$switching_field = i2;
        this.holder = obj;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.$switching_field;
        // Any selector other than 0 or 1 throws instead of forwarding the click.
        if (i2 != 0) {
            if (i2 != 1) {
                throw null;
            }
            ((ClickableHolder) this.holder).controller.handleClick();
        } else {
            ((ClickableHolder) this.holder).controller.handleClick();
        }
    }
}
