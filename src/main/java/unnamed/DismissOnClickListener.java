/*
 * Handles a click on a bottom-sheet action button. It runs the captured Function0 action and then,
 * when dismissOnClick is true, dismisses the dialog held by the captured BottomSheetDialogBuilder.
 * Selectors 0, 1 and 2 behave the same, and any other selector throws.
 */
package unnamed;

import android.view.View;

import app.bottomsheet.BottomSheetDialogBuilder;

public final class DismissOnClickListener implements View.OnClickListener {
    public final int $switching_field;
    public final int $this_with;
    public final Object captured;
    public final Object $this_actionButton;
    public final Object extra;
    public final Object $action;
    public final boolean dismissOnClick;

    public DismissOnClickListener(int i2, int i3, Object obj, Object bottomSheetDialogBuilder, Object obj2, Object aVar, boolean z) {
        this.$switching_field = i2;
        this.$this_with = i3;
        this.captured = obj;
        this.$this_actionButton = bottomSheetDialogBuilder;
        this.extra = obj2;
        this.$action = aVar;
        this.dismissOnClick = z;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$switching_field) {
            case 0:
            case 1:
            case 2:
                ((kotlin.jvm.functions.Function0<?>) this.$action).invoke();
                if (this.dismissOnClick) {
                    androidx.appcompat.app.AppCompatDialog dialog = ((BottomSheetDialogBuilder) this.$this_actionButton).dialog;
                    // A null dialog field skips the dismissal without error.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                return;
            default:
                throw null;
        }
    }
}
