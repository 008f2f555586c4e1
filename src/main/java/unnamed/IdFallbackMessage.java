/*
 * Builds, on demand, a message saying a view id did not have the expected widget type. classId
 * picks which fallback step the message describes: 0 is SkinnableButton to SkinnableButtonIDSK, 1
 * is SkinnableButtonIDSK to AppCompatTextView, and 2 has no further fallback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdFallbackMessage extends Lambda<String> implements Function0<String> {
    public final int classId;
    public final Object fallbackView;
    public final int id;
    public final Object replacementView;
    public final boolean flag;
    public final Object view;

    public IdFallbackMessage(int i, int i2, Object obj, Object obj2, Object obj3, boolean z) {
        super(0);
        this.classId = i;
        this.id = i2;
        this.view = obj;
        this.fallbackView = obj2;
        this.replacementView = obj3;
        this.flag = z;
    }

    @Override
    public final String invoke() {
        int i = this.classId;
        if (i == 0) {
            // For example, id 7 gives "Id 7 is not SkinnableButton, fallback to
            // SkinnableButtonIDSK".
            return "Id " + this.id + " is not SkinnableButton, fallback to SkinnableButtonIDSK";
        }
        if (i == 1) {
            return "Id " + this.id + " is not SkinnableButtonIDSK, fallback to AppCompatTextView";
        }
        if (i == 2) {
            return "Id " + this.id + " is not AppCompatTextView";
        }
        // Any other classId throws a NullPointerException.
        throw null;
    }
}
