/*
 * Maps any non-null Throwable from certificate verification to one fixed ErrorData made of the
 * not-found title and description string resources and the default error type.
 */
package unnamed;

import app.error.ErrorData;
import sk.it.overpass.R;
import sk.it.utils.StringResource;

public final class VerifyCertErrorMapper extends kotlin.jvm.internal.Lambda<ErrorData> implements kotlin.jvm.functions.Function1<Throwable, ErrorData> {
    public static final VerifyCertErrorMapper verifyNotFoundVariant = new VerifyCertErrorMapper(0);
    public static final VerifyCertErrorMapper verifyNotFoundRetryVariant = new VerifyCertErrorMapper(1);
    public static final VerifyCertErrorMapper verifyNotFoundAltVariant = new VerifyCertErrorMapper(2);
    public static final VerifyCertErrorMapper verifyNotFoundLastVariant = new VerifyCertErrorMapper(3);
    /**
     * All four shared instances return identical results. The variant only decides whether invoke
     * throws, which happens for values outside 0..3 before the argument is checked.
     */
    public final int variant;

    public VerifyCertErrorMapper(int i2) {
        super(1);
        this.variant = i2;
    }

    @Override
    public final ErrorData invoke(Throwable th) {
        int i2 = this.variant;
        if (i2 < 0 || i2 > 3) {
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
        return new ErrorData(new StringResource.StringIdResource(R.string.ErrorVerifyCertNotFoundTitle), new StringResource.StringIdResource(R.string.ErrorVerifyCertNotFoundDescription), ErrorData.ErrorType.ErrorTypeDefault.INSTANCE);
    }
}
