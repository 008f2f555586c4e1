/*
 * A no-op action that returns Unit; the two shared instances differ only in classId and behave the
 * same way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitAction extends Lambda<Unit> implements Function0<Unit> {
    public static final UnitAction INSTANCE_ONE = new UnitAction(0);
    public static final UnitAction INSTANCE_TWO = new UnitAction(1);
    public final int classId;

    /**
     * A classId other than 0 or 1 makes invoke throw a NullPointerException instead of returning.
     */
    public UnitAction(int i) {
        super(0);
        this.classId = i;
    }

    @Override
    public final Unit invoke() {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        if (i != 0) {
            if (i == 1) {
                return unit;
            }
            throw null;
        }
        return unit;
    }
}
