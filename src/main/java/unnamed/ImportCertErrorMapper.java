/*
 * Maps a Throwable from a certificate import to ErrorData built from a title string resource, a
 * message string resource and the default error type. The Throwable must be non-null, but its
 * contents never affect the result. The four shared instances differ only in their variant, which
 * picks the strings.
 */
package unnamed;

import app.error.ErrorData;
import sk.it.overpass.R;
import sk.it.utils.StringResource;

public final class ImportCertErrorMapper extends kotlin.jvm.internal.Lambda<ErrorData> implements kotlin.jvm.functions.Function1<Throwable, ErrorData> {
    public static final ImportCertErrorMapper importNotFoundVariant = new ImportCertErrorMapper(0);
    public static final ImportCertErrorMapper importUnauthorizedVariant = new ImportCertErrorMapper(1);
    public static final ImportCertErrorMapper importUnauthorizedRetryVariant = new ImportCertErrorMapper(2);
    public static final ImportCertErrorMapper importUnauthorizedAltVariant = new ImportCertErrorMapper(3);
    public final int variant;

    public ImportCertErrorMapper(int i2) {
        super(1);
        this.variant = i2;
    }

    @Override
    public final ErrorData invoke(Throwable th) {
        int i2 = this.variant;
        // A variant outside 0..3 throws before the argument is checked.
        if (i2 < 0 || i2 > 3) {
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
        // Variant 0 gives the not-found title and message, and variant 2 pairs the not-found title
        // with the unauthorized message. Variants 1 and 3 fall through to the unauthorized title
        // and message. For example, importUnauthorizedRetryVariant (2) yields
        // ErrorImportCertNotFoundTitle with ErrorImportCertUnauthorizedMessage.
        if (i2 == 0) {
            return new ErrorData(new StringResource.StringIdResource(R.string.ErrorImportCertNotFoundTitle), new StringResource.StringIdResource(R.string.ErrorImportCertNotFoundMessage), ErrorData.ErrorType.ErrorTypeDefault.INSTANCE);
        }
        if (i2 == 2) {
            return new ErrorData(new StringResource.StringIdResource(R.string.ErrorImportCertNotFoundTitle), new StringResource.StringIdResource(R.string.ErrorImportCertUnauthorizedMessage), ErrorData.ErrorType.ErrorTypeDefault.INSTANCE);
        }
        return new ErrorData(new StringResource.StringIdResource(R.string.ErrorImportCertUnauthorizedTitle), new StringResource.StringIdResource(R.string.ErrorImportCertUnauthorizedMessage), ErrorData.ErrorType.ErrorTypeDefault.INSTANCE);
    }
}
