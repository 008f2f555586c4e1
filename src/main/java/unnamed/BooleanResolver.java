/*
 * Resolves one of four boolean remote configuration flags on demand. The flag is chosen by kind
 * and read from the RemoteConfigSource held in target. Each branch passes a ConfigKey singleton, a
 * default and a value provider to RemoteConfigValuesKt.getValueOrDefault. The provider is picked
 * by comparing the requested type against a fixed list of value types. The result counts only if
 * it is a Boolean; anything else falls back to the branch's default, which is true for kind 1 and
 * false for kinds 0, 2 and 3.
 */
package unnamed;

import app.remoteconfig.RemoteConfigValuesKt;
import app.config.remote.BackgroundConfigUpdatesProvider;
import app.config.remote.ImportViaCovidPassProvider;
import app.config.remote.PdfImportFlagLoader;
import app.config.remote.WidgetCreationEnabledProvider;
import app.remoteconfig.BooleanValueProvider;
import app.remoteconfig.ByteArrayValueProvider;
import app.remoteconfig.ConfigKey;
import app.remoteconfig.DecimalValueProvider;
import app.remoteconfig.DoubleValueProvider;
import app.remoteconfig.LongValueProvider;
import app.remoteconfig.RemoteConfigSource;
import app.remoteconfig.StringValueProvider;

import java.math.BigDecimal;

// Each kind reads one boolean remote config flag, falling back to its default value.
public final class BooleanResolver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

   /**
    * Selects the flag: 0 reads BackgroundConfigUpdatesKey, 1 AllowPdfImportKey, 2
    * ImportViaCovidPassKey and 3 WidgetCreationEnabledKey.
    */
   public final int kind;
   /**
    * Must be a RemoteConfigSource for every valid kind, because each branch casts it before
    * reading; any other object makes that cast throw ClassCastException.
    */
   public final Object target;


   public BooleanResolver(int kind, Object target) {
      // Arity 0 matches the Function0 interface, so callers invoke this with no arguments.
      super(0);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Shared false default for kinds 0, 2 and 3; kind 1 declares its own default.
      Boolean defaultValue = false;
      Class primitiveBooleanClass = Boolean.TYPE;
      Class byteArrayClass = byte[].class;
      int kind = this.kind;
      // The instanceof checks below use this to turn a result of any non-Boolean type into null,
      // which then selects the default.
      Object noValue = null;
      Object rawResult;
      Boolean value;
      Boolean result;
      // Kinds are tested from 0 upward through nested ifs, and every branch returns, so only the
      // chosen lookup runs.
      if(kind != 0) {
         if(kind != 1) {
            if(kind != 2) {
               if(kind != 3) {
                  // Any kind outside 0 to 3 reaches throw null, which raises a
                  // NullPointerException instead of returning a value.
                  throw null;
               } else {
                  // Kind 3 reads the widget creation flag with a false default.
                  RemoteConfigSource source = (RemoteConfigSource)this.target;
                  ConfigKey.WidgetCreationEnabledKey key = ConfigKey.WidgetCreationEnabledKey.INSTANCE;
                  // The requested type is compared in turn with boolean, byte[], double, long,
                  // String and BigDecimal, and the first match decides which provider
                  // getValueOrDefault receives.
                  kotlin.reflect.KClass valueType = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Boolean.class);
                  if(kotlin.jvm.internal.Intrinsics.areEqual(valueType, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(primitiveBooleanClass))) {
                     // For the boolean match, the result is unwrapped with booleanValue() and
                     // boxed again with Boolean.valueOf, so rawResult holds a Boolean object.
                     rawResult = Boolean.valueOf(RemoteConfigValuesKt.getValueOrDefault(source, key, defaultValue, new BooleanValueProvider(source, key)).booleanValue());
                  } else if(kotlin.jvm.internal.Intrinsics.areEqual(valueType, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(byteArrayClass))) {
                     rawResult = RemoteConfigValuesKt.getValueOrDefault(source, key, (byte[])(Object)defaultValue, new ByteArrayValueProvider(source, key));
                  } else if(kotlin.jvm.internal.Intrinsics.areEqual(valueType, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                     rawResult = ((Number)RemoteConfigValuesKt.getValueOrDefault(source, key, ((Double)(Object)defaultValue).doubleValue(), new DoubleValueProvider(source, key))).doubleValue();
                  } else if(kotlin.jvm.internal.Intrinsics.areEqual(valueType, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                     rawResult = ((Number)RemoteConfigValuesKt.getValueOrDefault(source, key, ((Long)(Object)defaultValue).longValue(), new LongValueProvider(source, key))).longValue();
                  } else if(kotlin.jvm.internal.Intrinsics.areEqual(valueType, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class))) {
                     rawResult = RemoteConfigValuesKt.getValueOrDefault(source, key, (String)(Object)defaultValue, new StringValueProvider(source, key));
                  } else if(kotlin.jvm.internal.Intrinsics.areEqual(valueType, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BigDecimal.class))) {
                     rawResult = RemoteConfigValuesKt.getValueOrDefault(source, key, (BigDecimal)(Object)defaultValue, new DecimalValueProvider(source, key));
                  } else {
                     // When no listed type matches, the flag's own provider class supplies the
                     // value.
                     rawResult = RemoteConfigValuesKt.getValueOrDefault(source, key, defaultValue, new WidgetCreationEnabledProvider(source, key));
                  }

                  // Example: if rawResult is a Double or null, result becomes null and the false
                  // default is returned.
                  result = (Boolean)(rawResult instanceof Boolean ? rawResult : noValue);
                  if(result != null) {
                     value = result;
                  } else {
                     value = defaultValue;
                  }

                  // The primitive is autoboxed back to Boolean because invoke is declared to
                  // return Object.
                  return value.booleanValue();
               }
            } else {
               // Kind 2 does the same lookup with ImportViaCovidPassKey and a false default; only
               // the final provider differs from kind 3.
               RemoteConfigSource source = (RemoteConfigSource)this.target;
               ConfigKey.ImportViaCovidPassKey key = ConfigKey.ImportViaCovidPassKey.INSTANCE;
               kotlin.reflect.KClass valueType = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Boolean.class);
               if(kotlin.jvm.internal.Intrinsics.areEqual(valueType, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(primitiveBooleanClass))) {
                  rawResult = Boolean.valueOf(RemoteConfigValuesKt.getValueOrDefault(source, key, defaultValue, new BooleanValueProvider(source, key)).booleanValue());
               } else if(kotlin.jvm.internal.Intrinsics.areEqual(valueType, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(byteArrayClass))) {
                  rawResult = RemoteConfigValuesKt.getValueOrDefault(source, key, (byte[])(Object)defaultValue, new ByteArrayValueProvider(source, key));
               } else if(kotlin.jvm.internal.Intrinsics.areEqual(valueType, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                  rawResult = ((Number)RemoteConfigValuesKt.getValueOrDefault(source, key, ((Double)(Object)defaultValue).doubleValue(), new DoubleValueProvider(source, key))).doubleValue();
               } else if(kotlin.jvm.internal.Intrinsics.areEqual(valueType, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                  rawResult = ((Number)RemoteConfigValuesKt.getValueOrDefault(source, key, ((Long)(Object)defaultValue).longValue(), new LongValueProvider(source, key))).longValue();
               } else if(kotlin.jvm.internal.Intrinsics.areEqual(valueType, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class))) {
                  rawResult = RemoteConfigValuesKt.getValueOrDefault(source, key, (String)(Object)defaultValue, new StringValueProvider(source, key));
               } else if(kotlin.jvm.internal.Intrinsics.areEqual(valueType, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BigDecimal.class))) {
                  rawResult = RemoteConfigValuesKt.getValueOrDefault(source, key, (BigDecimal)(Object)defaultValue, new DecimalValueProvider(source, key));
               } else {
                  // This provider is specific to this key and is used when none of the listed
                  // types match.
                  rawResult = RemoteConfigValuesKt.getValueOrDefault(source, key, defaultValue, new ImportViaCovidPassProvider(source, key));
               }

               // A null or non-Boolean lookup result makes this branch return false.
               result = (Boolean)(rawResult instanceof Boolean ? rawResult : noValue);
               if(result != null) {
                  value = result;
               } else {
                  value = defaultValue;
               }

               return value.booleanValue();
            }
         } else {
            // Kind 1 reads the PDF import flag and is the only branch whose default is true.
            RemoteConfigSource source = (RemoteConfigSource)this.target;
            ConfigKey.AllowPdfImportKey key = ConfigKey.AllowPdfImportKey.INSTANCE;
            // Because this default is true, a missing or non-Boolean value turns the feature on
            // rather than off.
            Boolean enabledDefault = true;
            kotlin.reflect.KClass valueType = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Boolean.class);
            if(kotlin.jvm.internal.Intrinsics.areEqual(valueType, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(primitiveBooleanClass))) {
               rawResult = Boolean.valueOf(RemoteConfigValuesKt.getValueOrDefault(source, key, enabledDefault, new BooleanValueProvider(source, key)).booleanValue());
            } else if(kotlin.jvm.internal.Intrinsics.areEqual(valueType, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(byteArrayClass))) {
               rawResult = RemoteConfigValuesKt.getValueOrDefault(source, key, (byte[])(Object)enabledDefault, new ByteArrayValueProvider(source, key));
            } else if(kotlin.jvm.internal.Intrinsics.areEqual(valueType, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Double.TYPE))) {
               rawResult = ((Number)RemoteConfigValuesKt.getValueOrDefault(source, key, ((Double)(Object)enabledDefault).doubleValue(), new DoubleValueProvider(source, key))).doubleValue();
            } else if(kotlin.jvm.internal.Intrinsics.areEqual(valueType, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.TYPE))) {
               rawResult = ((Number)RemoteConfigValuesKt.getValueOrDefault(source, key, ((Long)(Object)enabledDefault).longValue(), new LongValueProvider(source, key))).longValue();
            } else if(kotlin.jvm.internal.Intrinsics.areEqual(valueType, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class))) {
               rawResult = RemoteConfigValuesKt.getValueOrDefault(source, key, (String)(Object)enabledDefault, new StringValueProvider(source, key));
            } else if(kotlin.jvm.internal.Intrinsics.areEqual(valueType, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BigDecimal.class))) {
               rawResult = RemoteConfigValuesKt.getValueOrDefault(source, key, (BigDecimal)(Object)enabledDefault, new DecimalValueProvider(source, key));
            } else {
               // PdfImportFlagLoader is the fallback provider when none of the listed types match.
               rawResult = RemoteConfigValuesKt.getValueOrDefault(source, key, enabledDefault, new PdfImportFlagLoader(source, key));
            }

            result = (Boolean)(rawResult instanceof Boolean ? rawResult : noValue);
            if(result != null) {
               value = result;
            } else {
               // Example: if getValueOrDefault returns a String, result is null and the method
               // returns true.
               value = enabledDefault;
            }

            return value.booleanValue();
         }
      } else {
         // Kind 0 reads the background config updates flag with a false default.
         RemoteConfigSource source = (RemoteConfigSource)this.target;
         ConfigKey.BackgroundConfigUpdatesKey key = ConfigKey.BackgroundConfigUpdatesKey.INSTANCE;
         kotlin.reflect.KClass valueType = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Boolean.class);
         if(kotlin.jvm.internal.Intrinsics.areEqual(valueType, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(primitiveBooleanClass))) {
            rawResult = Boolean.valueOf(RemoteConfigValuesKt.getValueOrDefault(source, key, defaultValue, new BooleanValueProvider(source, key)).booleanValue());
         } else if(kotlin.jvm.internal.Intrinsics.areEqual(valueType, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(byteArrayClass))) {
            rawResult = RemoteConfigValuesKt.getValueOrDefault(source, key, (byte[])(Object)defaultValue, new ByteArrayValueProvider(source, key));
         } else if(kotlin.jvm.internal.Intrinsics.areEqual(valueType, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Double.TYPE))) {
            rawResult = ((Number)RemoteConfigValuesKt.getValueOrDefault(source, key, ((Double)(Object)defaultValue).doubleValue(), new DoubleValueProvider(source, key))).doubleValue();
         } else if(kotlin.jvm.internal.Intrinsics.areEqual(valueType, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            rawResult = ((Number)RemoteConfigValuesKt.getValueOrDefault(source, key, ((Long)(Object)defaultValue).longValue(), new LongValueProvider(source, key))).longValue();
         } else if(kotlin.jvm.internal.Intrinsics.areEqual(valueType, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class))) {
            rawResult = RemoteConfigValuesKt.getValueOrDefault(source, key, (String)(Object)defaultValue, new StringValueProvider(source, key));
         } else if(kotlin.jvm.internal.Intrinsics.areEqual(valueType, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BigDecimal.class))) {
            rawResult = RemoteConfigValuesKt.getValueOrDefault(source, key, (BigDecimal)(Object)defaultValue, new DecimalValueProvider(source, key));
         } else {
            // Fallback provider for this key when no listed type matches.
            rawResult = RemoteConfigValuesKt.getValueOrDefault(source, key, defaultValue, new BackgroundConfigUpdatesProvider(source, key));
         }

         result = (Boolean)(rawResult instanceof Boolean ? rawResult : noValue);
         if(result != null) {
            value = result;
         } else {
            value = defaultValue;
         }

         // Returns false whenever the lookup produced no Boolean.
         return value.booleanValue();
      }
   }
}
