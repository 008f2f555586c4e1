/*
 * Provides ten shared no-argument actions that do no work and return Unit.INSTANCE. They fit
 * anywhere a Function0 callback is required but nothing should happen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction unitVariant0 = new NoOpAction(0);
    public static final NoOpAction unitVariant1 = new NoOpAction(1);
    public static final NoOpAction unitVariant2 = new NoOpAction(2);
    public static final NoOpAction unitVariant3 = new NoOpAction(3);
    public static final NoOpAction unitVariant4 = new NoOpAction(4);
    public static final NoOpAction unitVariant5 = new NoOpAction(5);
    public static final NoOpAction unitVariant6 = new NoOpAction(6);
    public static final NoOpAction unitVariant7 = new NoOpAction(7);
    public static final NoOpAction unitVariant8 = new NoOpAction(8);
    public static final NoOpAction unitVariant9 = new NoOpAction(9);
    /**
     * This value only selects a switch branch. Values 0 through 9 are the ones the shared
     * instances use, and all of them return the same result.
     */
    public final int $switching_field;

    public NoOpAction(int i2) {
        super(0);
        this.$switching_field = i2;
    }

    @Override
    public final Unit invoke() {
        switch (this.$switching_field) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return Unit.INSTANCE;
            // A NoOpAction built directly with any other value is accepted by the constructor but
            // throws when invoked.
            default:
                throw null;
        }
    }
}
