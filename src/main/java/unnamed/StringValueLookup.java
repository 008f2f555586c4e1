/*
 * Reads one text setting from a RemoteConfigSource and falls back to a per-key default when no
 * String comes back. Variant 0 reads TripPlanningUrlKey, variants 1 and 2 read CertRulesListKey
 * and CertRulesValueSetKey with an empty default, and variant 3 reads SlovakSigningKeyKey with the
 * default "fake". Because the requested type is the String class, each variant reaches its String
 * comparison and fetches through a StringValueProvider built from the same source and key. The
 * answer is kept only if it is a String, so invoke never returns null for variants 0 to 3.
 */
package unnamed;

import java.math.BigDecimal;

import app.remoteconfig.RemoteConfigValuesKt;
import app.remoteconfig.BooleanValueProvider;
import app.remoteconfig.ByteArrayValueProvider;
import app.remoteconfig.DecimalValueProvider;
import app.remoteconfig.DoubleValueProvider;
import app.remoteconfig.LongValueProvider;
import app.remoteconfig.RemoteConfigSource;
import app.remoteconfig.StringValueProvider;
import app.remoteconfig.ConfigKey.CertRulesListKey;
import app.remoteconfig.ConfigKey.CertRulesValueSetKey;
import app.remoteconfig.ConfigKey.SlovakSigningKeyKey;
import app.remoteconfig.ConfigKey.TripPlanningUrlKey;
import app.config.remote.CertRulesListProvider;
import app.config.remote.CertRulesValueSetProvider;
import app.config.remote.SlovakSigningKeyProvider;
import app.config.remote.TripPlanningUrlProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Used as a no-argument function; invoke hands back the chosen String as Object.
 */
public final class StringValueLookup extends Lambda implements Function0 {

    // Selects which of the merged lambda bodies runs.
    public final int variant;

    /**
     * Kept as Object and cast to RemoteConfigSource inside each variant, so for variants 0 to 3 it
     * must be of that type when invoke runs.
     */
    public final Object source;

    @Override
    public final Object invoke() {
        // Holds the String that invoke returns: either the fetched value or the variant's default.
        String result;
        // The byte-array class, kept so that each variant can compare the requested type against
        // it.
        Class cls = byte[].class;
        int i = this.variant;
        // Null at the start of every call and set only when the fetched value is a String; a null
        // here means the default is used.
        Object found = null;

        // Variant 0 skips this block and continues after it, while variants 1 to 3 are handled
        // inside and return at its end.
        if (i != 0) {
            // Empty default declared for variants 1 to 3, but read only by variants 1 and 2;
            // variant 3 has its own default.
            String str = "";
            if (i == 1) {
                // Variant 1 resolves CertRulesListKey against the constructor's source.
                RemoteConfigSource remoteConfigSource = (RemoteConfigSource) this.source;
                CertRulesListKey certRulesListKey = CertRulesListKey.INSTANCE;
                // The type is String, so the Boolean, byte array, Double and Long comparisons fail
                // and the String comparison is the first to match.
                KClass type = Reflection.getOrCreateKotlinClass(String.class);
                if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                    Boolean booleanValue = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, certRulesListKey, ((Boolean) (Object) str).booleanValue(), new BooleanValueProvider(remoteConfigSource, certRulesListKey)).booleanValue();
                    if ((Object) booleanValue instanceof String) {
                        found = booleanValue;
                    }
                    result = (String) found;
                    if (result == null) {
                        result = str;
                    }
                } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(cls))) {
                    byte[] bytes = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, certRulesListKey, (byte[]) (Object) str, new ByteArrayValueProvider(remoteConfigSource, certRulesListKey));
                    if ((Object) bytes instanceof String) {
                        found = bytes;
                    }
                    result = (String) found;
                    if (result == null) {
                        result = str;
                    }
                } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                    Double d = ((Number) RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, certRulesListKey, ((Double) (Object) str).doubleValue(), new DoubleValueProvider(remoteConfigSource, certRulesListKey))).doubleValue();
                    if ((Object) d instanceof String) {
                        found = d;
                    }
                    result = (String) found;
                    if (result == null) {
                        result = str;
                    }
                } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                    Long longValue = ((Number) RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, certRulesListKey, ((Long) (Object) str).longValue(), new LongValueProvider(remoteConfigSource, certRulesListKey))).longValue();
                    if ((Object) longValue instanceof String) {
                        found = longValue;
                    }
                    result = (String) found;
                    if (result == null) {
                        result = str;
                    }
                } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
                    // This branch is the one taken: StringValueProvider for this source and key,
                    // together with the default, is handed to getValueOrDefault.
                    String valueOrDefault = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, certRulesListKey, str, new StringValueProvider(remoteConfigSource, certRulesListKey));
                    // Only a String answer is kept. An answer of "abc" is returned as "abc", while
                    // a null answer leaves found null and the default is used.
                    if (valueOrDefault instanceof String) {
                        found = valueOrDefault;
                    }
                    result = (String) found;
                    // The null check keeps invoke from returning null even when getValueOrDefault
                    // yields nothing.
                    if (result == null) {
                        result = str;
                    }
                } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(BigDecimal.class))) {
                    BigDecimal bigDecimal = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, certRulesListKey, (BigDecimal) (Object) str, new DecimalValueProvider(remoteConfigSource, certRulesListKey));
                    if ((Object) bigDecimal instanceof String) {
                        found = bigDecimal;
                    }
                    result = (String) found;
                    if (result == null) {
                        result = str;
                    }
                } else {
                    Object valueOrDefault = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, certRulesListKey, str, new CertRulesListProvider(remoteConfigSource, certRulesListKey));
                    if (valueOrDefault instanceof String) {
                        found = valueOrDefault;
                    }
                    result = (String) found;
                    if (result == null) {
                        result = str;
                    }
                }
            } else if (i == 2) {
                // Variant 2 resolves CertRulesValueSetKey with the same empty default as variant
                // 1.
                RemoteConfigSource remoteConfigSource = (RemoteConfigSource) this.source;
                CertRulesValueSetKey certRulesValueSetKey = CertRulesValueSetKey.INSTANCE;
                // As in variant 1, the String comparison is the first match, so the
                // StringValueProvider branch supplies the value.
                KClass type = Reflection.getOrCreateKotlinClass(String.class);
                if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                    Boolean booleanValue = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, certRulesValueSetKey, ((Boolean) (Object) str).booleanValue(), new BooleanValueProvider(remoteConfigSource, certRulesValueSetKey)).booleanValue();
                    if ((Object) booleanValue instanceof String) {
                        found = booleanValue;
                    }
                    result = (String) found;
                    if (result == null) {
                        result = str;
                    }
                } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(cls))) {
                    byte[] bytes = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, certRulesValueSetKey, (byte[]) (Object) str, new ByteArrayValueProvider(remoteConfigSource, certRulesValueSetKey));
                    if ((Object) bytes instanceof String) {
                        found = bytes;
                    }
                    result = (String) found;
                    if (result == null) {
                        result = str;
                    }
                } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                    Double d = ((Number) RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, certRulesValueSetKey, ((Double) (Object) str).doubleValue(), new DoubleValueProvider(remoteConfigSource, certRulesValueSetKey))).doubleValue();
                    if ((Object) d instanceof String) {
                        found = d;
                    }
                    result = (String) found;
                    if (result == null) {
                        result = str;
                    }
                } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                    Long longValue = ((Number) RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, certRulesValueSetKey, ((Long) (Object) str).longValue(), new LongValueProvider(remoteConfigSource, certRulesValueSetKey))).longValue();
                    if ((Object) longValue instanceof String) {
                        found = longValue;
                    }
                    result = (String) found;
                    if (result == null) {
                        result = str;
                    }
                } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
                    // Fetches with the empty default, and a StringValueProvider is built fresh for
                    // this source and key on each call.
                    String valueOrDefault = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, certRulesValueSetKey, str, new StringValueProvider(remoteConfigSource, certRulesValueSetKey));
                    // Example: a fetched "x" becomes the result, while a null answer leaves found
                    // null so the method returns the empty default.
                    if (valueOrDefault instanceof String) {
                        found = valueOrDefault;
                    }
                    result = (String) found;
                    if (result == null) {
                        result = str;
                    }
                } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(BigDecimal.class))) {
                    BigDecimal bigDecimal = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, certRulesValueSetKey, (BigDecimal) (Object) str, new DecimalValueProvider(remoteConfigSource, certRulesValueSetKey));
                    if ((Object) bigDecimal instanceof String) {
                        found = bigDecimal;
                    }
                    result = (String) found;
                    if (result == null) {
                        result = str;
                    }
                } else {
                    Object valueOrDefault = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, certRulesValueSetKey, str, new CertRulesValueSetProvider(remoteConfigSource, certRulesValueSetKey));
                    if (valueOrDefault instanceof String) {
                        found = valueOrDefault;
                    }
                    result = (String) found;
                    if (result == null) {
                        result = str;
                    }
                }
            } else if (i == 3) {
                // Variant 3 resolves SlovakSigningKeyKey against the same source.
                RemoteConfigSource remoteConfigSource = (RemoteConfigSource) this.source;
                SlovakSigningKeyKey slovakSigningKeyKey = SlovakSigningKeyKey.INSTANCE;
                // The literal "fake" is this variant's fallback, returned whenever the fetch gives
                // no String.
                String fakeKey = "fake";
                // The type is String here too, so control reaches the String comparison and
                // fetches through StringValueProvider.
                KClass type = Reflection.getOrCreateKotlinClass(String.class);
                if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                    Boolean booleanValue = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, slovakSigningKeyKey, ((Boolean) (Object) fakeKey).booleanValue(), new BooleanValueProvider(remoteConfigSource, slovakSigningKeyKey)).booleanValue();
                    if ((Object) booleanValue instanceof String) {
                        found = booleanValue;
                    }
                    result = (String) found;
                    if (result == null) {
                        result = fakeKey;
                    }
                } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(cls))) {
                    byte[] bytes = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, slovakSigningKeyKey, (byte[]) (Object) fakeKey, new ByteArrayValueProvider(remoteConfigSource, slovakSigningKeyKey));
                    if ((Object) bytes instanceof String) {
                        found = bytes;
                    }
                    result = (String) found;
                    if (result == null) {
                        result = fakeKey;
                    }
                } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                    Double d = ((Number) RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, slovakSigningKeyKey, ((Double) (Object) fakeKey).doubleValue(), new DoubleValueProvider(remoteConfigSource, slovakSigningKeyKey))).doubleValue();
                    if ((Object) d instanceof String) {
                        found = d;
                    }
                    result = (String) found;
                    if (result == null) {
                        result = fakeKey;
                    }
                } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                    Long longValue = ((Number) RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, slovakSigningKeyKey, ((Long) (Object) fakeKey).longValue(), new LongValueProvider(remoteConfigSource, slovakSigningKeyKey))).longValue();
                    if ((Object) longValue instanceof String) {
                        found = longValue;
                    }
                    result = (String) found;
                    if (result == null) {
                        result = fakeKey;
                    }
                } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
                    // getValueOrDefault receives "fake" as the default along with the provider for
                    // SlovakSigningKeyKey.
                    String valueOrDefault = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, slovakSigningKeyKey, fakeKey, new StringValueProvider(remoteConfigSource, slovakSigningKeyKey));
                    // Example: a fetched "k1" is returned as is, while a null answer makes the
                    // method return "fake".
                    if (valueOrDefault instanceof String) {
                        found = valueOrDefault;
                    }
                    result = (String) found;
                    if (result == null) {
                        result = fakeKey;
                    }
                } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(BigDecimal.class))) {
                    BigDecimal bigDecimal = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, slovakSigningKeyKey, (BigDecimal) (Object) fakeKey, new DecimalValueProvider(remoteConfigSource, slovakSigningKeyKey));
                    if ((Object) bigDecimal instanceof String) {
                        found = bigDecimal;
                    }
                    result = (String) found;
                    if (result == null) {
                        result = fakeKey;
                    }
                } else {
                    Object valueOrDefault = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, slovakSigningKeyKey, fakeKey, new SlovakSigningKeyProvider(remoteConfigSource, slovakSigningKeyKey));
                    if (valueOrDefault instanceof String) {
                        found = valueOrDefault;
                    }
                    result = (String) found;
                    if (result == null) {
                        result = fakeKey;
                    }
                }
            } else {
                // Variants outside 0 to 3 end here, and throw null raises a NullPointerException.
                throw null;
            }
            // One return covers variants 1 to 3, each of which has set result on every path it
            // takes.
            return result;
        }
        // Variant 0 reaches this point because the outer check is false only when variant is 0; it
        // resolves TripPlanningUrlKey.
        RemoteConfigSource remoteConfigSource = (RemoteConfigSource) this.source;
        TripPlanningUrlKey tripPlanningUrlKey = TripPlanningUrlKey.INSTANCE;
        // Fallback address returned whenever the source yields no String for TripPlanningUrlKey.
        String defaultUrl = "https://reopen.europa.eu/sk";
        // With the type fixed to String, the fifth comparison below matches and the
        // StringValueProvider branch runs.
        KClass type = Reflection.getOrCreateKotlinClass(String.class);
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            Boolean booleanValue = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, tripPlanningUrlKey, ((Boolean) (Object) defaultUrl).booleanValue(), new BooleanValueProvider(remoteConfigSource, tripPlanningUrlKey)).booleanValue();
            if ((Object) booleanValue instanceof String) {
                found = booleanValue;
            }
            result = (String) found;
            if (result == null) {
                result = defaultUrl;
            }
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(cls))) {
            byte[] bytes = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, tripPlanningUrlKey, (byte[]) (Object) defaultUrl, new ByteArrayValueProvider(remoteConfigSource, tripPlanningUrlKey));
            if ((Object) bytes instanceof String) {
                found = bytes;
            }
            result = (String) found;
            if (result == null) {
                result = defaultUrl;
            }
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            Double d = ((Number) RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, tripPlanningUrlKey, ((Double) (Object) defaultUrl).doubleValue(), new DoubleValueProvider(remoteConfigSource, tripPlanningUrlKey))).doubleValue();
            if ((Object) d instanceof String) {
                found = d;
            }
            result = (String) found;
            if (result == null) {
                result = defaultUrl;
            }
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            Long longValue = ((Number) RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, tripPlanningUrlKey, ((Long) (Object) defaultUrl).longValue(), new LongValueProvider(remoteConfigSource, tripPlanningUrlKey))).longValue();
            if ((Object) longValue instanceof String) {
                found = longValue;
            }
            result = (String) found;
            if (result == null) {
                result = defaultUrl;
            }
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            // Passes defaultUrl and a StringValueProvider for this source and key to
            // getValueOrDefault.
            String valueOrDefault = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, tripPlanningUrlKey, defaultUrl, new StringValueProvider(remoteConfigSource, tripPlanningUrlKey));
            // A String answer replaces the default, while a null answer keeps found null, so
            // defaultUrl is returned.
            if (valueOrDefault instanceof String) {
                found = valueOrDefault;
            }
            result = (String) found;
            if (result == null) {
                result = defaultUrl;
            }
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(BigDecimal.class))) {
            BigDecimal bigDecimal = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, tripPlanningUrlKey, (BigDecimal) (Object) defaultUrl, new DecimalValueProvider(remoteConfigSource, tripPlanningUrlKey));
            if ((Object) bigDecimal instanceof String) {
                found = bigDecimal;
            }
            result = (String) found;
            if (result == null) {
                result = defaultUrl;
            }
        } else {
            Object valueOrDefault = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, tripPlanningUrlKey, defaultUrl, new TripPlanningUrlProvider(remoteConfigSource, tripPlanningUrlKey));
            if (valueOrDefault instanceof String) {
                found = valueOrDefault;
            }
            result = (String) found;
            if (result == null) {
                result = defaultUrl;
            }
        }
        // Returns the fetched String for variant 0, or the default address when none was found.
        return result;
    }

    /**
     * Stores variant and source as given; super(0) sets the Lambda arity to zero to match
     * Function0.
     */
    public StringValueLookup(int variant, Object source) {
        super(0);
        this.variant = variant;
        this.source = source;
    }
}
