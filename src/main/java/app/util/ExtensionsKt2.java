package app.util;

import a1.b.e.b.b0.c.h3;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import ehn.techiop.hcert.kotlin.data.GreenCertificate;
import ehn.techiop.hcert.kotlin.data.Person;

import j$.time.Instant;
import j$.time.LocalDate;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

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

import n0.d.d.x.k.q;
import n0.h.a.d0;

import org.threeten.bp.format.DateTimeParseException;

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

import v0.y.d.k;

import w0.d.n.n_2;

/**
 * Extension helpers shared across the app, covering certificates, config assembly, JSON, HTTP and
 * date conversion.
 */
public final class ExtensionsKt2 {
    /**
     * Returns the value unchanged when its field b is non-zero; a zero b counts as having no
     * default and throws.
     */
    public static final q requireDefault(q value) {
        k.e(value, "$this$checkSource");
        if (value.b != 0) {
            return value;
        }
        throw new RuntimeException("No default value for requested key");
    }

    public static final void checkMainThread() {
        // Compares the calling thread's looper to the main looper; a background thread with no
        // looper gets null and fails too.
        if (k.a(Looper.myLooper(), Looper.getMainLooper())) {
            return;
        }
        throw new IllegalThreadStateException("View can be accessed only on the main thread.");
    }

    /**
     * Recovery certificates report the country of their test, and errors have no country, so
     * callers must handle null.
     */
    public static final String getCountry2(Certificate certificate) {
        k.e(certificate, "$this$getCountry");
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
        // Reached only by a Certificate subtype that none of the four checks above matches.
        throw new NoWhenBranchMatchedException();
    }

    public static final String getFirstName(GreenCertificate greenCertificate) {
        k.e(greenCertificate, "$this$getFirstName");
        // Prefers c_3 and falls back to d when c_3 is null, so the result is null only when both
        // are null.
        Person person = greenCertificate.b;
        String c_3 = person.c_3;
        return c_3 == null ? person.d : c_3;
    }

    public static final String getLastName(GreenCertificate greenCertificate) {
        k.e(greenCertificate, "$this$getLastName");
        // Same fallback rule as getFirstName, with a_4 preferred over b.
        Person person = greenCertificate.b;
        String a_4 = person.a_4;
        return a_4 == null ? person.b : a_4;
    }

    /**
     * The scope argument is checked for null only; every caller shares the single MoshiHolder
     * instance.
     */
    public static final d0 createMoshi(n0.b.a.c scope) {
        k.e(scope, "$this$moshi");
        return MoshiHolder.moshi;
    }

    public static final AppConfig createRemoteConfig(RemoteConfigSource remoteConfigSource, AppPreferences appPreferences) {
        k.e(remoteConfigSource, "remoteConfigManager");
        k.e(appPreferences, "persistentAppPreferences");
        // The arguments are positional, so each one must match the AppConfig constructor slot it
        // fills. Numbered lookups such as IntValueLookup(0..2) select different keys and are not
        // interchangeable.
        return new AppConfig(new GeneralConfigProvider(remoteConfigSource), new StringValueLookup(3, remoteConfigSource), new PassFieldsProvider(remoteConfigSource), new VcsConfigLoader(remoteConfigSource), new AnalyticsConfigProvider(remoteConfigSource), DefaultPinConfigProvider.INSTANCE, new RemoteFeatureFlagsLoader(remoteConfigSource), new RemoteConfigBundleLoader(remoteConfigSource, appPreferences), new TrustListConfigDefault(remoteConfigSource), new BooleanResolver(0, remoteConfigSource), new AutoLogoutConfigLoader(remoteConfigSource, appPreferences), new IntValueLookup(0, remoteConfigSource), new IntValueLookup(1, remoteConfigSource), new BooleanResolver(1, remoteConfigSource), new IssueReportingConfigDefault(remoteConfigSource), AlphabetDefault.INSTANCE, VerificationUrlDefault.INSTANCE, new IntValueLookup(2, remoteConfigSource), new StringValueLookup(0, remoteConfigSource), new BooleanResolver(2, remoteConfigSource), new StringValueLookup(1, remoteConfigSource), new BooleanResolver(3, remoteConfigSource), new StringValueLookup(2, remoteConfigSource));
    }

    public static final AppConfig createAppConfig(RemoteConfigSource remoteConfigSource, AppPreferences appPreferences) {
        k.e(remoteConfigSource, "remoteConfigManager");
        k.e(appPreferences, "persistentAppPreferences");
        // The base config has to be built first, because both replacement providers read from it.
        AppConfig config = createRemoteConfig(remoteConfigSource, appPreferences);
        // The general and network settings are replaced by providers built on top of the remote config.
        EnvironmentSettingsDefault networkConfig = new EnvironmentSettingsDefault(config);
        GeneralConfigCopy generalConfig = new GeneralConfigCopy(config);
        // Copies every field from the base config except the general slot, which gets
        // generalConfig, and the network slot, which gets networkConfig. The argument order must
        // stay in line with createRemoteConfig.
        return new AppConfig(generalConfig, config.signingKeysConfig, config.passFieldsDataConfig, config.vcsConfig, config.analyticsConfig, config.pinConfig, config.localizations, networkConfig, config.trustListConfig, config.backgroundConfigurationConfig, config.autoLogoutSeconds, config.maxDGCCount, config.maxDateOfBirthCount, config.allowPdfImport, config.issueReporting, config.inputValidations, config.temporaryCertContent, config.daysUntilExpiration, config.tripPlanningUrl, config.importViaCovidPass, config.certRules, config.allowWidgetCreation, config.certRulesValueSetJson);
    }

    public static final String getEventTrackerType(Certificate certificate) {
        k.e(certificate, "$this$getTypeForEventTracker");
        EventCertificateType eventCertificateType;
        if (certificate instanceof Certificate.Error) {
            // Error certificates are tracked as UNKNOWN rather than being left out.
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

    public static final <T> T getValueOrDefault(RemoteConfigSource remoteConfigSource, ConfigKey<?> configKey, T defaultValue, v0.y.c.a<? extends T> getter) {
        k.e(remoteConfigSource, "$this$getValue");
        k.e(configKey, "key");
        k.e(defaultValue, "default");
        k.e(getter, "getter");
        // Falls back to the default when reading the value fails; both outcomes are reported.
        try {
            T value = getter.d();
            remoteConfigSource.logProvidedValue(configKey, value, defaultValue);
            // The default is overwritten only after the getter succeeds and the value has been
            // logged. If the getter throws, null is logged as the provided value and the default
            // is returned.
            defaultValue = value;
        } catch (Throwable ignored) {
            remoteConfigSource.logProvidedValue(configKey, null, defaultValue);
        }
        return defaultValue;
    }

    public static final boolean isCertificateExpired(Certificate certificate) {
        k.e(certificate, "$this$isValidCertificateExpired");
        Boolean expired = h3.F1(new RecoveryExpiredCheck(certificate));
        // A null result from the check counts as not expired.
        if (expired != null) {
            return expired.booleanValue();
        }
        return false;
    }

    public static final StringResource orDefaultResource(StringResource stringResource) {
        // Never returns null; a missing resource becomes an empty-string resource.
        return stringResource == null ? new StringResource.EmptyStringValueResource() : stringResource;
    }

    public static w0.d.n.a buildJsonConfig(Marker marker) {
        FlagsConfigurer flagsConfigurer = FlagsConfigurer.INSTANCE;
        Objects.requireNonNull(marker);
        w0.d.n.a.a_2 defaultJson = w0.d.n.a.d;
        k.e(defaultJson, "from");
        k.e(flagsConfigurer, "builderAction");
        w0.d.n.c builder = new w0.d.n.c(defaultJson);
        flagsConfigurer.invoke(builder);
        // Array polymorphism only works with the discriminator left at "type"; any other name is
        // rejected.
        if (builder.h && !k.a(builder.i, "type")) {
            throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified".toString());
        } else if (!builder.e) {
            // When pretty printing is off, the indent must stay at its four-space default.
            if (!k.a(builder.f, "    ")) {
                throw new IllegalArgumentException("Indent should not be specified when default printing mode is used".toString());
            }
            return new n_2(new w0.d.n.d(builder.a, builder.b, builder.c, builder.d, builder.e, builder.f, builder.g, builder.h, builder.i, builder.j, builder.k_2), builder.l);
        } else if (k.a(builder.f, "    ")) {
            return new n_2(new w0.d.n.d(builder.a, builder.b, builder.c, builder.d, builder.e, builder.f, builder.g, builder.h, builder.i, builder.j, builder.k_2), builder.l);
        } else {
            // A custom indent must consist only of space, tab (9), carriage return (13) or newline
            // (10). For example, "\t\t" is accepted and "--" throws. An empty indent passes.
            String indent = builder.f;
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
                return new n_2(new w0.d.n.d(builder.a, builder.b, builder.c, builder.d, builder.e, builder.f, builder.g, builder.h, builder.i, builder.j, builder.k_2), builder.l);
            }
            throw new IllegalArgumentException(k.k("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ", builder.f).toString());
        }
    }

    public static d0 buildMoshi(Marker marker) {
        Objects.requireNonNull(marker);
        d0.a builder = new d0.a();
        Objects.requireNonNull(Certificates.Companion);
        // Polymorphic adapter keyed on the "certType" JSON field. The label for Error is lowercase
        // "error", unlike the others, so it has to match the stored JSON exactly.
        builder.a(n0.h.a.g0.a.b(Certificate.class, "certType").c(Certificate.Vaccination.class, "Vaccination").c(Certificate.Test.class, "Test").c(Certificate.Recovery.class, "Recovery").c(Certificate.Error.class, "error"));
        builder.b(new OffsetDateTimeAdapter());
        d0 moshi = new d0(builder);
        k.d(moshi, "Moshi.Builder()\n        \u2026r())\n            .build()");
        return moshi;
    }

    public static y0.d0 buildHttpClient(Marker marker, EnvironmentProvider environmentProvider) {
        Objects.requireNonNull(marker);
        k.e(environmentProvider, "configProvider");
        NetworkConfig networkConfig = environmentProvider.getAppConfig().networkConfig.d();
        y0.d0.a builder = new y0.d0.a();
        // When TLS is enabled only spec g is allowed. Otherwise h and g are both allowed, in that
        // order.
        List connectionSpecs = networkConfig.tlsEnabled ? n0.d.a.d.x.d.p4(y0.n_2.g) : v0.t.j.E(new y0.n_2[]{y0.n_2.h, y0.n_2.g});
        k.e(connectionSpecs, "connectionSpecs");
        // A different spec list drops the cached value in C, so it is rebuilt on the next build.
        if (!k.a(connectionSpecs, builder.r)) {
            builder.C = null;
        }
        builder.r = y0.n0.c.x(connectionSpecs);
        // Full body logging is only added for prerelease builds.
        if (networkConfig.httpLoggingEnabled && v0.e0.j.i("release", "prerelease", true)) {
            y0.o0.a loggingInterceptor = new y0.o0.a(null, 1);
            y0.o0.a.a_2 level = y0.o0.a.a_2.BODY;
            k.e(level, "<set-?>");
            loggingInterceptor.b_4 = level;
            k.e(loggingInterceptor, "interceptor");
            builder.c_3.add(loggingInterceptor);
        }
        // The three timeouts from the network config are read as milliseconds. For example, 30000
        // means 30 seconds.
        long connectionTimeout = networkConfig.connectionTimeout;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        k.e(timeUnit, "unit");
        builder.x = y0.n0.c.b("timeout", connectionTimeout, timeUnit);
        long readTimeout = networkConfig.readTimeout;
        k.e(timeUnit, "unit");
        builder.y = y0.n0.c.b("timeout", readTimeout, timeUnit);
        long writeTimeout = networkConfig.writeTimeout;
        k.e(timeUnit, "unit");
        builder.z = y0.n0.c.b("timeout", writeTimeout, timeUnit);
        return new y0.d0(builder);
    }

    public static final DateOfBirthParser.DateOfBirth parseDateOfBirth(String str) {
        k.e(str, "$this$toDateOfBirth");
        DateOfBirthParser dateOfBirthParser = DateOfBirthParser.INSTANCE;
        k.e(str, "dateString");
        // Tries each format in list order and returns the first that parses, so earlier formats
        // win when a string matches more than one. Returns null when none match.
        Iterator<String> it = DateOfBirthParser.DATE_FORMATS.iterator();
        while (true) {
            DateOfBirthParser.DateOfBirth dateOfBirth = null;
            if (!it.hasNext()) {
                return null;
            }
            String pattern = it.next();
            try {
                a1.c.a.t.c formatter = a1.c.a.t.c.c(pattern);
                h3.c3(str, "text");
                a1.c.a.t.a parsed;
                try {
                    parsed = formatter.e(str, null);
                    parsed.K(formatter.d_4, formatter.e);
                } catch (DateTimeParseException e) {
                    throw e;
                } catch (RuntimeException e) {
                    throw formatter.a(str, e);
                }
                // Year is required: if it fails, the whole pattern is skipped. Month and day are
                // optional and stay null when the pattern has no such field, so partial dates like
                // a bare year are kept.
                int year = parsed.r(a1.c.a.v.a.YEAR);
                k.d(parsed, "it");
                Integer month = null;
                try {
                    month = Integer.valueOf(parsed.r(a1.c.a.v.a.MONTH_OF_YEAR));
                } catch (Exception ignored) {
                }
                Integer day = null;
                try {
                    day = Integer.valueOf(parsed.r(a1.c.a.v.a.DAY_OF_MONTH));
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

    public static final a1.c.a.c instantToThreeTen(Instant instant) {
        k.e(instant, "$this$toThreeTen");
        // Converts through the ISO text form, so the string formats of the two libraries must
        // agree.
        a1.c.a.c result = a1.c.a.t.c.l_2.d(instant.toString(), a1.c.a.c.x);
        k.d(result, "Instant.parse(this.toString())");
        return result;
    }

    public static final a1.c.a.d localDateToThreeTen(LocalDate localDate) {
        k.e(localDate, "$this$toThreeTen");
        String text = localDate.toString();
        a1.c.a.t.c formatter = a1.c.a.t.c.h;
        h3.c3(formatter, "formatter");
        a1.c.a.d result = formatter.d(text, a1.c.a.d.d2);
        k.d(result, "LocalDate.parse(this.toString())");
        return result;
    }

    public static final a1.c.a.d instantToThreeTenLocalDate(Instant instant) {
        k.e(instant, "$this$toThreeTenLocalDate");
        // Converts the instant to a date in the device's default time zone, so the same instant
        // can give a different date on devices in different zones.
        a1.c.a.d result = a1.c.a.t.c.l_2.d(instant.toString(), a1.c.a.c.x).x(a1.c.a.o.B()).c_3.c;
        k.d(result, "Instant.parse(this.toStr\u2026mDefault()).toLocalDate()");
        return result;
    }

    // Default-argument bridge; the passed dispose-events argument itself is not used.
    public static FragmentViewBindingDelegate viewBinding$default(Fragment fragment, v0.y.c.l viewBindingFactory, v0.y.c.l disposeEventsParam, int mask) {
        UnitConsumer disposeEvents;
        if ((mask & 2) != 0) {
            disposeEvents = UnitConsumer.instance;
        } else {
            disposeEvents = null;
        }
        k.e(fragment, "$this$viewBinding");
        k.e(viewBindingFactory, "viewBindingFactory");
        k.e(disposeEvents, "disposeEvents");
        return new FragmentViewBindingDelegate(fragment, viewBindingFactory, disposeEvents);
    }

    public static final <T> T nullIfFalse(T value, boolean condition) {
        // Returns value when condition is true and null otherwise, whatever value is.
        if (condition) {
            return value;
        }
        return null;
    }
}
