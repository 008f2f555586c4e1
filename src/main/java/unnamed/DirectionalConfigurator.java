package unnamed;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

/**
 * Two preset builder configurators; startInstance applies the insets as bottom margin and
 * endInstance as top padding, for the builder's current inset type.
 */
public final class DirectionalConfigurator extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<InsetterApplyTypeDsl, kotlin.Unit> {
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
    public final kotlin.Unit invoke(InsetterApplyTypeDsl obj) {
        int i2 = this.$switching_field;
        if (i2 == 0) {
            InsetterApplyTypeDsl builder = obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$receiver");
            // The only flag set differs between branches: the fourth flag (bottom) here, the
            // second flag (top) in the end branch.
            builder.margin(false, false, false, true, false, false, false);
        } else if (i2 == 1) {
            InsetterApplyTypeDsl builder = obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$receiver");
            builder.padding(false, true, false, false, false, false, false);
        } else {
            throw null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
