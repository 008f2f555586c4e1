/*
 * Reads one integer setting from a RemoteConfigSource and falls back to a fixed default when the
 * source gives nothing usable. Variant 0 reads MaxDgcCountKey with default 18, variant 1 reads
 * MaxDateOfBirthCountKey with default 10, and variant 2 reads ExpirationDaysKey with default 14.
 * Each path passes the key, the default and a value provider to
 * RemoteConfigValuesKt.getValueOrDefault, keeps the answer only if it is an Integer, and returns
 * the chosen number through intValue. The source arrives once through the constructor and is cast
 * to RemoteConfigSource on every call, so it must be of that type by the time invoke runs.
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
import app.remoteconfig.ConfigKey.ExpirationDaysKey;
import app.remoteconfig.ConfigKey.MaxDateOfBirthCountKey;
import app.remoteconfig.ConfigKey.MaxDgcCountKey;
import app.config.remote.ExpirationDaysProvider;
import app.config.remote.MaxDateOfBirthCountLoader;
import app.config.remote.MaxDgcCountLoader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Instances are no-argument functions, and because Function0.invoke returns Object, callers
 * receive the setting boxed as an Integer.
 */
public final class IntValueLookup extends Lambda implements Function0 {

    // Selects which of the merged lambda bodies runs.
    public final int variant;

    /**
     * Stored as Object and cast on each call, so for variants 0 to 2 a value that is not a
     * RemoteConfigSource makes invoke throw ClassCastException.
     */
    public final Object source;

    @Override
    public final Object invoke() {
        Integer result;
        // Holds the byte-array class so that the byte[] type comparison in each variant can refer
        // to it.
        Class cls = byte[].class;
        int i = this.variant;
        // Reset to null on every call and set only when the fetched value is an Integer, so a null
        // here after the fetch means the default is kept.
        Object found = null;

        // Variant 0 skips this block and runs the code after it, variant 1 runs the code after the
        // inner if, and variant 2 runs the innermost block.
        if (i != 0) {
            // Boxed default of 10 for MaxDateOfBirthCountKey; it is declared for variants 1 and 2,
            // but only variant 1 reads it.
            Number maxDateOfBirthCount = 10;
            if (i != 1) {
                if (i == 2) {
                    // Variant 2 resolves ExpirationDaysKey against the source given to the
                    // constructor.
                    RemoteConfigSource remoteConfigSource = (RemoteConfigSource) this.source;
                    ExpirationDaysKey expirationDaysKey = ExpirationDaysKey.INSTANCE;
                    // Default day count of 14, returned unchanged unless the source supplies an
                    // Integer.
                    Number expirationDays = 14;
                    // The requested type is fixed to Integer, so none of the Boolean, byte array,
                    // Double, Long, String or BigDecimal comparisons that follow match, and
                    // control reaches the final else branch, which uses the key-specific provider.
                    KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
                    // Every branch has the same shape: fetch with the default and a provider, keep
                    // the answer only if it is an Integer, and otherwise leave the default in
                    // place.
                    if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                        Boolean booleanValue = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, expirationDaysKey, ((Boolean) (Object) expirationDays).booleanValue(), new BooleanValueProvider(remoteConfigSource, expirationDaysKey)).booleanValue();
                        if ((Object) booleanValue instanceof Integer) {
                            found = booleanValue;
                        }
                        result = (Integer) found;
                        if (result != null) {
                            expirationDays = result;
                        }
                    } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(cls))) {
                        byte[] bytes = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, expirationDaysKey, (byte[]) (Object) expirationDays, new ByteArrayValueProvider(remoteConfigSource, expirationDaysKey));
                        if ((Object) bytes instanceof Integer) {
                            found = bytes;
                        }
                        result = (Integer) found;
                        if (result != null) {
                            expirationDays = result;
                        }
                    } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                        Double d = ((Number) RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, expirationDaysKey, ((Double) expirationDays).doubleValue(), new DoubleValueProvider(remoteConfigSource, expirationDaysKey))).doubleValue();
                        if ((Object) d instanceof Integer) {
                            found = d;
                        }
                        result = (Integer) found;
                        if (result != null) {
                            expirationDays = result;
                        }
                    } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                        Long longValue = ((Number) RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, expirationDaysKey, ((Long) expirationDays).longValue(), new LongValueProvider(remoteConfigSource, expirationDaysKey))).longValue();
                        if ((Object) longValue instanceof Integer) {
                            found = longValue;
                        }
                        result = (Integer) found;
                        if (result != null) {
                            expirationDays = result;
                        }
                    } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
                        String valueOrDefault = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, expirationDaysKey, (String) (Object) expirationDays, new StringValueProvider(remoteConfigSource, expirationDaysKey));
                        if ((Object) valueOrDefault instanceof Integer) {
                            found = valueOrDefault;
                        }
                        result = (Integer) found;
                        if (result != null) {
                            expirationDays = result;
                        }
                    } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(BigDecimal.class))) {
                        BigDecimal bigDecimal = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, expirationDaysKey, (BigDecimal) expirationDays, new DecimalValueProvider(remoteConfigSource, expirationDaysKey));
                        if ((Object) bigDecimal instanceof Integer) {
                            found = bigDecimal;
                        }
                        result = (Integer) found;
                        if (result != null) {
                            expirationDays = result;
                        }
                    } else {
                        // getValueOrDefault receives the source, the key, the default 14 and an
                        // ExpirationDaysProvider for the same source and key, and its answer
                        // decides what this variant returns.
                        Object valueOrDefault = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, expirationDaysKey, expirationDays, new ExpirationDaysProvider(remoteConfigSource, expirationDaysKey));
                        // Only an Integer answer is accepted. An answer of Integer 30 makes the
                        // method return 30, while a null, a Long 30 or a String "30" leaves found
                        // null, so 14 comes back.
                        if (valueOrDefault instanceof Integer) {
                            found = valueOrDefault;
                        }
                        result = (Integer) found;
                        // Replacing the default only when the cast result is non-null keeps
                        // expirationDays non-null, so the unboxing below cannot hit a null.
                        if (result != null) {
                            expirationDays = result;
                        }
                    }
                    // Unboxes the chosen Number, and the Object return type boxes it again as an
                    // Integer for the caller.
                    return expirationDays.intValue();
                }
                // Reached by any variant other than 0, 1 or 2, and throw null raises a
                // NullPointerException.
                throw null;
            }
            // Variant 1 resolves MaxDateOfBirthCountKey, using the default of 10 set up above.
            RemoteConfigSource remoteConfigSource = (RemoteConfigSource) this.source;
            MaxDateOfBirthCountKey maxDateOfBirthCountKey = MaxDateOfBirthCountKey.INSTANCE;
            // As in variant 2, the type is Integer, so none of the comparisons below match and the
            // final else branch with MaxDateOfBirthCountLoader is the one taken.
            KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
            if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                Boolean booleanValue = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, maxDateOfBirthCountKey, ((Boolean) (Object) maxDateOfBirthCount).booleanValue(), new BooleanValueProvider(remoteConfigSource, maxDateOfBirthCountKey)).booleanValue();
                if ((Object) booleanValue instanceof Integer) {
                    found = booleanValue;
                }
                result = (Integer) found;
                if (result != null) {
                    maxDateOfBirthCount = result;
                }
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(cls))) {
                byte[] bytes = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, maxDateOfBirthCountKey, (byte[]) (Object) maxDateOfBirthCount, new ByteArrayValueProvider(remoteConfigSource, maxDateOfBirthCountKey));
                if ((Object) bytes instanceof Integer) {
                    found = bytes;
                }
                result = (Integer) found;
                if (result != null) {
                    maxDateOfBirthCount = result;
                }
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                Double d = ((Number) RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, maxDateOfBirthCountKey, ((Double) maxDateOfBirthCount).doubleValue(), new DoubleValueProvider(remoteConfigSource, maxDateOfBirthCountKey))).doubleValue();
                if ((Object) d instanceof Integer) {
                    found = d;
                }
                result = (Integer) found;
                if (result != null) {
                    maxDateOfBirthCount = result;
                }
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                Long longValue = ((Number) RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, maxDateOfBirthCountKey, ((Long) maxDateOfBirthCount).longValue(), new LongValueProvider(remoteConfigSource, maxDateOfBirthCountKey))).longValue();
                if ((Object) longValue instanceof Integer) {
                    found = longValue;
                }
                result = (Integer) found;
                if (result != null) {
                    maxDateOfBirthCount = result;
                }
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
                String valueOrDefault = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, maxDateOfBirthCountKey, (String) (Object) maxDateOfBirthCount, new StringValueProvider(remoteConfigSource, maxDateOfBirthCountKey));
                if ((Object) valueOrDefault instanceof Integer) {
                    found = valueOrDefault;
                }
                result = (Integer) found;
                if (result != null) {
                    maxDateOfBirthCount = result;
                }
            } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(BigDecimal.class))) {
                BigDecimal bigDecimal = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, maxDateOfBirthCountKey, (BigDecimal) maxDateOfBirthCount, new DecimalValueProvider(remoteConfigSource, maxDateOfBirthCountKey));
                if ((Object) bigDecimal instanceof Integer) {
                    found = bigDecimal;
                }
                result = (Integer) found;
                if (result != null) {
                    maxDateOfBirthCount = result;
                }
            } else {
                // The MaxDateOfBirthCountLoader is built from the same source and key and passed
                // in with the default 10.
                Object valueOrDefault = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, maxDateOfBirthCountKey, maxDateOfBirthCount, new MaxDateOfBirthCountLoader(remoteConfigSource, maxDateOfBirthCountKey));
                // Example: an answer of Integer 5 makes the method return 5, while a null or any
                // non-Integer answer leaves found null and the method returns 10.
                if (valueOrDefault instanceof Integer) {
                    found = valueOrDefault;
                }
                result = (Integer) found;
                if (result != null) {
                    maxDateOfBirthCount = result;
                }
            }
            // Returns the looked-up count, or 10 when the source gave no Integer.
            return maxDateOfBirthCount.intValue();
        }
        // Variant 0 lands here because the outer check is false when variant is 0; it resolves
        // MaxDgcCountKey.
        RemoteConfigSource remoteConfigSource = (RemoteConfigSource) this.source;
        MaxDgcCountKey maxDgcCountKey = MaxDgcCountKey.INSTANCE;
        // Boxed default of 18, kept unless the fetch below produces an Integer.
        Number maxDgcCount = 18;
        // The Integer type again fails every listed comparison, so the final else branch with
        // MaxDgcCountLoader runs.
        KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            Boolean booleanValue = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, maxDgcCountKey, ((Boolean) (Object) maxDgcCount).booleanValue(), new BooleanValueProvider(remoteConfigSource, maxDgcCountKey)).booleanValue();
            if ((Object) booleanValue instanceof Integer) {
                found = booleanValue;
            }
            result = (Integer) found;
            if (result != null) {
                maxDgcCount = result;
            }
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(cls))) {
            byte[] bytes = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, maxDgcCountKey, (byte[]) (Object) maxDgcCount, new ByteArrayValueProvider(remoteConfigSource, maxDgcCountKey));
            if ((Object) bytes instanceof Integer) {
                found = bytes;
            }
            result = (Integer) found;
            if (result != null) {
                maxDgcCount = result;
            }
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            Double d = ((Number) RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, maxDgcCountKey, ((Double) maxDgcCount).doubleValue(), new DoubleValueProvider(remoteConfigSource, maxDgcCountKey))).doubleValue();
            if ((Object) d instanceof Integer) {
                found = d;
            }
            result = (Integer) found;
            if (result != null) {
                maxDgcCount = result;
            }
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            Long longValue = ((Number) RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, maxDgcCountKey, ((Long) maxDgcCount).longValue(), new LongValueProvider(remoteConfigSource, maxDgcCountKey))).longValue();
            if ((Object) longValue instanceof Integer) {
                found = longValue;
            }
            result = (Integer) found;
            if (result != null) {
                maxDgcCount = result;
            }
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            String valueOrDefault = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, maxDgcCountKey, (String) (Object) maxDgcCount, new StringValueProvider(remoteConfigSource, maxDgcCountKey));
            if ((Object) valueOrDefault instanceof Integer) {
                found = valueOrDefault;
            }
            result = (Integer) found;
            if (result != null) {
                maxDgcCount = result;
            }
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(BigDecimal.class))) {
            BigDecimal bigDecimal = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, maxDgcCountKey, (BigDecimal) maxDgcCount, new DecimalValueProvider(remoteConfigSource, maxDgcCountKey));
            if ((Object) bigDecimal instanceof Integer) {
                found = bigDecimal;
            }
            result = (Integer) found;
            if (result != null) {
                maxDgcCount = result;
            }
        } else {
            // The answer comes from getValueOrDefault with the default 18 and a MaxDgcCountLoader
            // for this source and key.
            Object valueOrDefault = RemoteConfigValuesKt.getValueOrDefault(remoteConfigSource, maxDgcCountKey, maxDgcCount, new MaxDgcCountLoader(remoteConfigSource, maxDgcCountKey));
            // Example: an answer of Integer 25 yields 25, while a Double 25.0 is not an Integer,
            // so found stays null and 18 is returned.
            if (valueOrDefault instanceof Integer) {
                found = valueOrDefault;
            }
            result = (Integer) found;
            if (result != null) {
                maxDgcCount = result;
            }
        }
        // Unboxed result for variant 0, which invoke boxes again on return.
        return maxDgcCount.intValue();
    }

    /**
     * Stores variant and source unchanged; super(0) gives the Lambda base an arity of zero,
     * matching Function0.
     */
    public IntValueLookup(int variant, Object source) {
        super(0);
        this.variant = variant;
        this.source = source;
    }
}
