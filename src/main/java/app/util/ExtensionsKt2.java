/*
 * Static helpers used across the app. They map certificate subtypes to their country, tracker
 * label and expiry, and read remote config values with a logged fallback. They assemble the
 * AppConfig and build the shared Json, Moshi and OkHttp instances, and convert java.time values to
 * their ThreeTen types through ISO strings. createAppConfig depends on createRemoteConfig.
 * buildHttpClient reads its settings from the network config that AppConfig carries. Most methods
 * keep no state of their own; createMoshi hands back the instance held by MoshiHolder.
 */
package app.util;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import ehn.techiop.hcert.kotlin.data.GreenCertificate;
import ehn.techiop.hcert.kotlin.data.Person;

import java.time.Instant;
import java.time.LocalDate;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

import app.config.remote.AnalyticsConfigProvider;
import app.config.remote.AppConfig;
import app.config.remote.AutoLogoutConfigLoader;
import app.config.remote.DefaultPinConfigProvider;
import app.config.remote.EnvironmentProvider;
import app.config.remote.EnvironmentSettingsDefault;
import app.config.remote.GeneralConfigCopy;
import app.config.remote.GeneralConfigProvider;
import app.config.remote.AlphabetDefault;
import app.config.remote.IssueReportingConfigDefault;
import app.config.remote.PassFieldsProvider;
import app.config.remote.RemoteConfigBundleLoader;
import app.config.remote.RemoteFeatureFlagsLoader;
import app.config.remote.TrustListConfigDefault;
import app.config.remote.VcsConfigLoader;
import app.config.remote.VerificationUrlDefault;
import app.config.remote.models.NetworkConfig;
import app.cert.expiry.RecoveryExpiredCheck;
import app.callbacks.functions.UnitConsumer;
import app.config.FlagsConfigurer;
import app.config.Marker;
import app.prefs.delegate.MoshiHolder;
import app.remoteconfig.ConfigKey;
import app.remoteconfig.RemoteConfigSource;
import app.settings.AppPreferences;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.threeten.bp.format.DateTimeParseException;
import org.threeten.bp.jdk8.Jdk8Methods;
import org.threeten.bp.temporal.TemporalAccessor;

import sk.it.cert_core.api.server.OffsetDateTimeAdapter;
import sk.it.cert_core.entities.DateOfBirthParser;
import sk.it.cert_core.entities.events.EventCertificateType;
import sk.it.cert_core.features.cert_parser.data.Certificate;
import sk.it.cert_core.features.cert_parser.data.Certificates;
import sk.it.utils.StringResource;
import sk.it.utils.view_binding.FragmentViewBindingDelegate;

import unnamed.BooleanResolver;
import unnamed.IntValueLookup;
import unnamed.StringValueLookup;

public final class ExtensionsKt2 {
    /**
     * Returns the value unchanged when its source is non-zero; a zero (static) source counts as
     * having no default and throws.
     */
    public static final FirebaseRemoteConfigValue requireDefault(FirebaseRemoteConfigValue value) {
        Intrinsics.checkNotNullParameter(value, "$this$checkSource");
        if (value.getSource() != 0) {
            return value;
        }
        throw new RuntimeException("No default value for requested key");
    }

    public static final void checkMainThread() {
        // Looper.myLooper() is null on a thread that never prepared a looper, so such threads fail
        // this check just like other looper threads.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            return;
        }
        throw new IllegalThreadStateException("View can be accessed only on the main thread.");
    }

    /**
     * Error certificates carry no country and give null. A recovery certificate reports the
     * country of its test. Any subtype outside the four handled ones ends in
     * NoWhenBranchMatchedException rather than a silent null.
     */
    public static final String getCountry2(Certificate certificate) {
        Intrinsics.checkNotNullParameter(certificate, "$this$getCountry");
        if (certificate instanceof Certificate.Error) {
            return null;
        }
        if (certificate instanceof Certificate.Recovery) {
            return ((Certificate.Recovery) certificate).getCountryOfTest();
        }
        if (certificate instanceof Certificate.Test) {
            return ((Certificate.Test) certificate).getCountry();
        }
        if (certificate instanceof Certificate.Vaccination) {
            return ((Certificate.Vaccination) certificate).getCountry();
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final String getFirstName(GreenCertificate greenCertificate) {
        Intrinsics.checkNotNullParameter(greenCertificate, "$this$getFirstName");
        // Prefers the given name and falls back to its transliteration when it is null, so the
        // result is null only when both are null.
        Person person = greenCertificate.getSubject();
        String givenName = person.getGivenName();
        return givenName == null ? person.getGivenNameTransliterated() : givenName;
    }

    public static final String getLastName(GreenCertificate greenCertificate) {
        Intrinsics.checkNotNullParameter(greenCertificate, "$this$getLastName");
        // Same fallback rule as getFirstName, with the family name preferred over its transliteration.
        Person person = greenCertificate.getSubject();
        String familyName = person.getFamilyName();
        return familyName == null ? person.getFamilyNameTransliterated() : familyName;
    }

    /**
     * The receiver is only null-checked; every call returns the single Moshi held by MoshiHolder,
     * not a new one per scope.
     */
    public static final Moshi createMoshi(com.chibatching.kotpref.Kotpref scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$moshi");
        return MoshiHolder.INSTANCE.getMoshi();
    }

    /**
     * Builds AppConfig positionally, with one provider per slot and all reading the same
     * RemoteConfigSource. Several arguments share a type, such as the IntValueLookup,
     * BooleanResolver and StringValueLookup instances told apart only by their first number.
     * Reordering them would swap settings without any compile error, so any change must follow
     * AppConfig's parameter order exactly.
     */
    public static final AppConfig createRemoteConfig(RemoteConfigSource remoteConfigSource, AppPreferences appPreferences) {
        Intrinsics.checkNotNullParameter(remoteConfigSource, "remoteConfigManager");
        Intrinsics.checkNotNullParameter(appPreferences, "persistentAppPreferences");
        return new AppConfig(new GeneralConfigProvider(remoteConfigSource), new StringValueLookup(3, remoteConfigSource), new PassFieldsProvider(remoteConfigSource), new VcsConfigLoader(remoteConfigSource), new AnalyticsConfigProvider(remoteConfigSource), DefaultPinConfigProvider.INSTANCE, new RemoteFeatureFlagsLoader(remoteConfigSource), new RemoteConfigBundleLoader(remoteConfigSource, appPreferences), new TrustListConfigDefault(remoteConfigSource), new BooleanResolver(0, remoteConfigSource), new AutoLogoutConfigLoader(remoteConfigSource, appPreferences), new IntValueLookup(0, remoteConfigSource), new IntValueLookup(1, remoteConfigSource), new BooleanResolver(1, remoteConfigSource), new IssueReportingConfigDefault(remoteConfigSource), AlphabetDefault.INSTANCE, VerificationUrlDefault.INSTANCE, new IntValueLookup(2, remoteConfigSource), new StringValueLookup(0, remoteConfigSource), new BooleanResolver(2, remoteConfigSource), new StringValueLookup(1, remoteConfigSource), new BooleanResolver(3, remoteConfigSource), new StringValueLookup(2, remoteConfigSource));
    }

    public static final AppConfig createAppConfig(RemoteConfigSource remoteConfigSource, AppPreferences appPreferences) {
        Intrinsics.checkNotNullParameter(remoteConfigSource, "remoteConfigManager");
        Intrinsics.checkNotNullParameter(appPreferences, "persistentAppPreferences");
        // The full remote config must exist first because both wrapper providers below are built
        // from it.
        AppConfig config = createRemoteConfig(remoteConfigSource, appPreferences);
        // The general and network settings are replaced by providers built on top of the remote config.
        EnvironmentSettingsDefault networkConfig = new EnvironmentSettingsDefault(config);
        GeneralConfigCopy generalConfig = new GeneralConfigCopy(config);
        // Every slot is copied from the first config except two. The first argument becomes
        // generalConfig, and the eighth becomes networkConfig in place of the bundle loader that
        // createRemoteConfig put there.
        return new AppConfig(generalConfig, config.getSigningKeysConfig(), config.getPassFieldsDataConfig(), config.getVcsConfig(), config.getAnalyticsConfig(), config.getPinConfig(), config.getLocalizations(), networkConfig, config.getTrustListConfig(), config.getBackgroundConfigurationConfig(), config.getAutoLogoutSeconds(), config.getMaxDGCCount(), config.getMaxDateOfBirthCount(), config.getAllowPdfImport(), config.getIssueReporting(), config.getInputValidations(), config.getTemporaryCertContent(), config.getDaysUntilExpiration(), config.getTripPlanningUrl(), config.getImportViaCovidPass(), config.getCertRules(), config.getAllowWidgetCreation(), config.getCertRulesValueSetJson());
    }

    /**
     * Maps each subtype to its EventCertificateType and returns that type's title. An Error
     * certificate is reported as UNKNOWN instead of being skipped.
     */
    public static final String getEventTrackerType(Certificate certificate) {
        Intrinsics.checkNotNullParameter(certificate, "$this$getTypeForEventTracker");
        EventCertificateType eventCertificateType;
        if (certificate instanceof Certificate.Error) {
            eventCertificateType = EventCertificateType.UNKNOWN;
        } else if (certificate instanceof Certificate.Recovery) {
            eventCertificateType = EventCertificateType.RECOVERY;
        } else if (certificate instanceof Certificate.Test) {
            eventCertificateType = EventCertificateType.TEST;
        } else if (certificate instanceof Certificate.Vaccination) {
            eventCertificateType = EventCertificateType.VACCINATION;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return eventCertificateType.getTitle();
    }

    /**
     * The default must be non-null, but a null returned by the getter is passed through and
     * returned as is. Catching Throwable means even errors from the getter fall back to the
     * default.
     */
    public static final <T> T getValueOrDefault(RemoteConfigSource remoteConfigSource, ConfigKey<?> configKey, T defaultValue, Function0<? extends T> getter) {
        Intrinsics.checkNotNullParameter(remoteConfigSource, "$this$getValue");
        Intrinsics.checkNotNullParameter(configKey, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        Intrinsics.checkNotNullParameter(getter, "getter");
        // Falls back to the default when reading the value fails; both outcomes are reported.
        try {
            T value = getter.invoke();
            remoteConfigSource.logProvidedValue(configKey, value, defaultValue);
            defaultValue = value;
        } catch (Throwable ignored) {
            // On failure the logged provided value is null. Example: if the getter throws for a
            // key whose default is 30, the call logs (key, null, 30) and returns 30.
            remoteConfigSource.logProvidedValue(configKey, null, defaultValue);
        }
        return defaultValue;
    }

    public static final boolean isCertificateExpired(Certificate certificate) {
        Intrinsics.checkNotNullParameter(certificate, "$this$isValidCertificateExpired");
        // tryOrNull yields null when the check cannot give an answer, and that null is treated as
        // not expired, so a failing check never marks a certificate as expired.
        Boolean expired = TryOrNullKt.tryOrNull(new RecoveryExpiredCheck(certificate));
        if (expired != null) {
            return expired.booleanValue();
        }
        return false;
    }

    public static final StringResource orDefaultResource(StringResource stringResource) {
        // A new empty resource is created on each null input, so callers never need a null check
        // on the result.
        return stringResource == null ? new StringResource.EmptyStringValueResource() : stringResource;
    }

    /**
     * The marker is only null-checked. FlagsConfigurer is applied once to a scratch JsonBuilder so
     * its settings can be validated. When they pass, JsonKt.Json applies the same configurer again
     * to build the returned instance, and the scratch builder is discarded.
     */
    public static Json buildJsonConfig(Marker marker) {
        FlagsConfigurer flagsConfigurer = FlagsConfigurer.INSTANCE;
        Objects.requireNonNull(marker);
        Json.Default defaultJson = Json.Default;
        Intrinsics.checkNotNullParameter(defaultJson, "from");
        Intrinsics.checkNotNullParameter(flagsConfigurer, "builderAction");
        JsonBuilder builder = new JsonBuilder(defaultJson);
        flagsConfigurer.invoke(builder);
        // Array polymorphism is accepted only with the default discriminator "type"; any custom
        // discriminator combined with it throws.
        if (builder.getUseArrayPolymorphism() && !Intrinsics.areEqual(builder.getClassDiscriminator(), "type")) {
            throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified".toString());
        } else if (!builder.getPrettyPrint()) {
            if (!Intrinsics.areEqual(builder.getPrettyPrintIndent(), "    ")) {
                throw new IllegalArgumentException("Indent should not be specified when default printing mode is used".toString());
            }
            return JsonKt.Json(defaultJson, flagsConfigurer);
        } else if (Intrinsics.areEqual(builder.getPrettyPrintIndent(), "    ")) {
            return JsonKt.Json(defaultJson, flagsConfigurer);
        } else {
            // A custom pretty-print indent is checked character by character. Only space, tab (9),
            // carriage return (13) and line feed (10) are allowed. Example: "\t\t" passes, while
            // "--" fails on its first character. An empty indent skips the loop and is accepted.
            String indent = builder.getPrettyPrintIndent();
            boolean allWhitespace = true;
            int i = 0;
            while (true) {
                if (i < indent.length()) {
                    char charAt = indent.charAt(i);
                    if (!(charAt == ' ' || charAt == 9 || charAt == 13 || charAt == 10)) {
                        allWhitespace = false;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            if (allWhitespace) {
                return JsonKt.Json(defaultJson, flagsConfigurer);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ", builder.getPrettyPrintIndent()).toString());
        }
    }

    /**
     * Certificates.Companion is only null-checked.
     */
    public static Moshi buildMoshi(Marker marker) {
        Objects.requireNonNull(marker);
        Moshi.Builder builder = new Moshi.Builder();
        Objects.requireNonNull(Certificates.Companion);
        // Certificate JSON is told apart by its "certType" field. "Vaccination", "Test" and
        // "Recovery" map to their subtypes, while Error uses the lowercase label "error". So
        // stored JSON must use these exact labels to decode back to the same subtype.
        builder.add(PolymorphicJsonAdapterFactory.of(Certificate.class, "certType").withSubtype(Certificate.Vaccination.class, "Vaccination").withSubtype(Certificate.Test.class, "Test").withSubtype(Certificate.Recovery.class, "Recovery").withSubtype(Certificate.Error.class, "error"));
        builder.add(new OffsetDateTimeAdapter());
        Moshi moshi = builder.build();
        Intrinsics.checkNotNullExpressionValue(moshi, "Moshi.Builder()\n        \u2026r())\n            .build()");
        return moshi;
    }

    /**
     * The NetworkConfig is read once, here. Later changes to it do not reach a client that has
     * already been built, so a new client is needed to pick them up.
     */
    public static OkHttpClient buildHttpClient(Marker marker, EnvironmentProvider environmentProvider) {
        Objects.requireNonNull(marker);
        Intrinsics.checkNotNullParameter(environmentProvider, "configProvider");
        NetworkConfig networkConfig = environmentProvider.getAppConfig().getNetworkConfig().invoke();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // When TLS is enabled only MODERN_TLS is allowed. Otherwise CLEARTEXT and MODERN_TLS are
        // both allowed, in that order.
        List connectionSpecs = networkConfig.getTlsEnabled() ? CollectionsKt.listOf(ConnectionSpec.MODERN_TLS) : CollectionsKt.listOf(new ConnectionSpec[]{ConnectionSpec.CLEARTEXT, ConnectionSpec.MODERN_TLS});
        Intrinsics.checkNotNullParameter(connectionSpecs, "connectionSpecs");
        // A different spec list drops the cached route database, so it is rebuilt on the next build.
        builder.connectionSpecs(connectionSpecs);
        // Full body logging is only added for prerelease builds.
        if (networkConfig.getHttpLoggingEnabled() && StringsKt.equals("release", "prerelease", true)) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
            Intrinsics.checkNotNullParameter(level, "<set-?>");
            loggingInterceptor.level(level);
            Intrinsics.checkNotNullParameter(loggingInterceptor, "interceptor");
            builder.addInterceptor(loggingInterceptor);
        }
        // All three timeouts are treated as milliseconds. Example: a configured read timeout of
        // 15000 becomes a 15-second limit. Zero means no timeout for OkHttp.
        long connectionTimeout = networkConfig.getConnectionTimeout();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        builder.connectTimeout(connectionTimeout, timeUnit);
        long readTimeout = networkConfig.getReadTimeout();
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        builder.readTimeout(readTimeout, timeUnit);
        long writeTimeout = networkConfig.getWriteTimeout();
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        builder.writeTimeout(writeTimeout, timeUnit);
        return builder.build();
    }

    /**
     * Tries each pattern in DATE_FORMATS in order and returns the first one that parses. It
     * returns null when the list is empty or no pattern matches. Any exception for one pattern
     * just moves on to the next, so later patterns act as fallbacks for earlier ones.
     */
    public static final DateOfBirthParser.DateOfBirth parseDateOfBirth(String str) {
        Intrinsics.checkNotNullParameter(str, "$this$toDateOfBirth");
        DateOfBirthParser dateOfBirthParser = DateOfBirthParser.INSTANCE;
        Intrinsics.checkNotNullParameter(str, "dateString");
        Iterator<String> it = DateOfBirthParser.DATE_FORMATS.iterator();
        while (true) {
            // Reset on each pass so a failed pattern cannot leave a value from an earlier attempt
            // behind.
            DateOfBirthParser.DateOfBirth dateOfBirth = null;
            if (!it.hasNext()) {
                return null;
            }
            String pattern = it.next();
            try {
                org.threeten.bp.format.DateTimeFormatter formatter = org.threeten.bp.format.DateTimeFormatter.ofPattern(pattern);
                Jdk8Methods.requireNonNull(str, "text");
                TemporalAccessor parsed;
                try {
                    parsed = formatter.parse(str);
                } catch (DateTimeParseException e) {
                    throw e;
                } catch (RuntimeException e) {
                    throw e;
                }
                // The year is required. If the parsed result has no year, get throws, the outer
                // catch swallows it and the next pattern is tried.
                int year = parsed.get(org.threeten.bp.temporal.ChronoField.YEAR);
                Intrinsics.checkNotNullExpressionValue(parsed, "it");
                // Month and day are optional and stay null when the pattern does not supply them.
                // Example: a pattern that carries only a year gives a DateOfBirth with that year,
                // a null month and a null day.
                Integer month = null;
                try {
                    month = Integer.valueOf(parsed.get(org.threeten.bp.temporal.ChronoField.MONTH_OF_YEAR));
                } catch (Exception ignored) {
                }
                Integer day = null;
                try {
                    day = Integer.valueOf(parsed.get(org.threeten.bp.temporal.ChronoField.DAY_OF_MONTH));
                } catch (Exception ignored) {
                }
                dateOfBirth = new DateOfBirthParser.DateOfBirth(pattern, year, month, day);
            } catch (Exception ignored) {
            }
            if (dateOfBirth != null) {
                return dateOfBirth;
            }
        }
    }

    /**
     * Converts through the ISO-8601 text that java.time prints and ThreeTen's ISO_INSTANT reads.
     * The result is the same point on the timeline, with nanoseconds kept.
     */
    public static final org.threeten.bp.Instant instantToThreeTen(Instant instant) {
        Intrinsics.checkNotNullParameter(instant, "$this$toThreeTen");
        org.threeten.bp.Instant result = org.threeten.bp.format.DateTimeFormatter.ISO_INSTANT.parse(instant.toString(), org.threeten.bp.Instant.FROM);
        Intrinsics.checkNotNullExpressionValue(result, "Instant.parse(this.toString())");
        return result;
    }

    public static final org.threeten.bp.LocalDate localDateToThreeTen(LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "$this$toThreeTen");
        // LocalDate.toString gives the ISO local date text, which ISO_LOCAL_DATE reads back into
        // the same year, month and day.
        String text = localDate.toString();
        org.threeten.bp.format.DateTimeFormatter formatter = org.threeten.bp.format.DateTimeFormatter.ISO_LOCAL_DATE;
        Jdk8Methods.requireNonNull(formatter, "formatter");
        org.threeten.bp.LocalDate result = formatter.parse(text, org.threeten.bp.LocalDate.FROM);
        Intrinsics.checkNotNullExpressionValue(result, "LocalDate.parse(this.toString())");
        return result;
    }

    public static final org.threeten.bp.LocalDate instantToThreeTenLocalDate(Instant instant) {
        Intrinsics.checkNotNullParameter(instant, "$this$toThreeTenLocalDate");
        // The calendar date is taken in the device's default zone, so the same instant can give
        // different dates on different devices. Example: an instant at 23:30 UTC falls on the next
        // day in a zone at UTC+1.
        org.threeten.bp.LocalDate result = org.threeten.bp.format.DateTimeFormatter.ISO_INSTANT.parse(instant.toString(), org.threeten.bp.Instant.FROM).atZone(org.threeten.bp.ZoneId.systemDefault()).toLocalDate();
        Intrinsics.checkNotNullExpressionValue(result, "Instant.parse(this.toStr\u2026mDefault()).toLocalDate()");
        return result;
    }

    // Default-argument bridge; the passed dispose-events argument itself is not used.
    public static FragmentViewBindingDelegate viewBinding$default(Fragment fragment, Function1 viewBindingFactory, Function1 disposeEventsParam, int mask) {
        UnitConsumer disposeEvents;
        if ((mask & 2) != 0) {
            disposeEvents = UnitConsumer.INSTANCE;
        } else {
            disposeEvents = null;
        }
        Intrinsics.checkNotNullParameter(fragment, "$this$viewBinding");
        Intrinsics.checkNotNullParameter(viewBindingFactory, "viewBindingFactory");
        Intrinsics.checkNotNullParameter(disposeEvents, "disposeEvents");
        return new FragmentViewBindingDelegate(fragment, viewBindingFactory);
    }

    /**
     * Returns the value only when the condition holds, and null otherwise, so callers can chain an
     * elvis-style fallback after it.
     */
    public static final <T> T nullIfFalse(T value, boolean condition) {
        if (condition) {
            return value;
        }
        return null;
    }
}
