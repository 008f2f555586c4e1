/*
 * Builds, on each call to invoke, a message saying that the view with id viewId is not of an
 * expected widget type, and variant picks which of three wordings comes back. The constructor only
 * stores its arguments, and invoke reads just variant and viewId to assemble a fresh String.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdMismatchMessage extends Lambda implements Function0 {

    // Selects which of the merged lambda bodies runs.
    public final int variant;

    /**
     * Spliced into every wording; for example viewId 42 with variant 2 yields "Id 42 is not
     * AppCompatTextView".
     */
    public final int viewId;

    public final Object firstValue;

    public final Object secondValue;

    public final Object thirdValue;

    public final Object fourthValue;

    public final boolean flag;

    @Override
    public final Object invoke() {
        String str;
        int i = this.variant;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any variant other than 0, 1 or 2 ends here, and throw null raises a
                    // NullPointerException.
                    throw null;
                }
                str = "Id " + this.viewId + " is not AppCompatTextView";
            } else {
                // Variants 1 and 0 differ only in the widget type named before the common fallback
                // phrase.
                str = "Id " + this.viewId + " is not SkinnableButtonIDSK, fallback to AppCompatTextView";
            }
        } else {
            str = "Id " + this.viewId + " is not  SkinnableButton, fallback to AppCompatTextView";
        }
        return str;
    }

    public IdMismatchMessage(int variant, int viewId, Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, boolean flag) {
        super(0);
        this.variant = variant;
        this.viewId = viewId;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.flag = flag;
    }
}
