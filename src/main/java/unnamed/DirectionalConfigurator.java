package unnamed;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two preset configurators of an insetter type: startInstance pads the bottom side and
 * endInstance adds the top side to the margin.
 */
public final class DirectionalConfigurator extends Lambda<Unit> implements Function1<InsetterApplyTypeDsl, Unit> {
    public static final DirectionalConfigurator endInstance = new DirectionalConfigurator(1);
    public static final DirectionalConfigurator startInstance = new DirectionalConfigurator(0);
    public static final DirectionalConfigurator NAVIGATION = startInstance;
    public static final DirectionalConfigurator LOADING_OVERLAY = endInstance;
    public final int $switching_field;

    public DirectionalConfigurator(int i2) {
        super(1);
        this.$switching_field = i2;
    }

    @Override
    public final Unit invoke(InsetterApplyTypeDsl builder) {
        int i2 = this.$switching_field;
        if (i2 == 0) {
            Intrinsics.checkNotNullParameter(builder, "$receiver");
            // The only flag set differs between branches: bottom here, top in the end branch.
            builder.padding(false, false, false, true, false, false, false);
        } else if (i2 == 1) {
            Intrinsics.checkNotNullParameter(builder, "$receiver");
            builder.margin(false, true, false, false, false, false, false);
        } else {
            throw null;
        }
        return Unit.INSTANCE;
    }
}
