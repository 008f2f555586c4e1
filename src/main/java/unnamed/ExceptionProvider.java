/*
 * Returns the stored object cast to Exception, for classId 0 or 1. Any other classId throws a
 * NullPointerException, and an object that is not an Exception fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExceptionProvider extends Lambda<Exception> implements Function0<Exception> {
    public final int classId;
    public final Object exception;

    public ExceptionProvider(int i, Object obj) {
        super(0);
        this.classId = i;
        this.exception = obj;
    }

    @Override
    public final Exception invoke() {
        int i = this.classId;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            return (Exception) this.exception;
        }
        return (Exception) this.exception;
    }
}
