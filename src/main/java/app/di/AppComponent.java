package app.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.hilt.android.ActivityRetainedLifecycle;
import app.di.ActivityComponent;
import app.di.ActivityRetainedComponent;
import app.di.FragmentComponent;
import app.di.ServiceComponent;
import app.di.ViewModelComponent;
import app.di.ActivityComponentBuilder;
import app.di.ActivityRetainedComponentBuilder;
import app.di.FragmentComponentBuilder;
import app.di.ServiceComponentBuilder;
import app.di.ViewModelComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import app.config.ConfigModule;
import app.di.modules.AppModule;
import app.info.AppInfoRepositoryImpl;

import certcore.CertCoreProviders;
import certcore.config.AppConfig;
import app.config.remote.AppConfigHolder;
import app.certificate.pass.DataRowBuilder;
import app.certificate.pass.DateFormatter;
import app.certificate.pass.LocalizedDateFormatter;
import app.certificate.pass.PassFieldsBuilder;
import certcore.data.SigningService;
import app.certificate.pass.SigningServiceImpl;
import certcore.data.analytics.AnalyticsLogger;
import app.analytics.AnalyticsRouter;
import certcore.data.analytics.FirebaseAnalyticsLogger;
import certcore.data.error.ErrorMapperImpl;
import certcore.data.info.AppInfoRepository;
import certcore.data.preferences.PersistentAppPreferences;
import app.certificate.verification.SigningManager;
import app.certificate.verification.SigningManagerImpl;
import certcore.di.CertCoreModule;
import certcore.domain.biometric.BiometricErrorMapperImpl;
import certcore.domain.parser.CertificateParser;
import app.cert.parser.CertificateParserImpl;
import certcore.domain.qr.QrGenerator;
import certcore.domain.qr.QrGeneratorImpl;
import app.rules.RuleValidator;
import app.rules.RuleValidatorImpl;
import app.start.StartInteractor;
import app.start.StartInteractorImpl;
import certcore.init.AppInitializer;
import app.verify.api.VerifyApi;
import app.verify.api.VerifyApiImpl;
import certcore.remoteconfig.RemoteConfigManager;
import certcore.remoteconfig.RemoteConfigManagerImpl;

import app.activity.ActivityProvider;
import app.activity.ActivityProviderImpl;
import core.analytics.AnalyticsTracker;
import app.event.AnalyticsTrackerComposite;
import app.event.AnalyticsTrackers;
import app.biometric.BiometricAuthenticator;
import app.biometric.BiometricAuthenticatorImpl;
import app.biometric.BiometricErrorMapper;
import app.biometric.BiometricPromptManager;
import app.biometric.BiometricPromptManagerImpl;
import core.di.BiometricModule;
import core.di.CoreModule;
import core.error.ErrorMapper;
import app.locale.LocaleManager;
import core.locale.LocaleManagerImpl;

import coroutines.scope.AppScope;
import coroutines.scope.AppScopeImpl;
import dispatch.core.DispatcherProvider;
import coroutines.scope.DispatcherProviders;

import flows.di.OnboardingModule;
import flows.onboarding.OnboardingInteractor;
import flows.onboarding.OnboardingInteractorImpl;
import flows.onboarding.OnboardingRepository;
import flows.onboarding.OnboardingRepositoryImpl;

import security.core.BuildVersionProvider;
import security.core.BuildVersionProviderImpl;
import security.core.EncryptionManager;
import security.signing.SignatureHelper;

import sk.it.app.base.BaseApplication;
import sk.it.app.debug.OverPassDebugResultFragment;
import sk.it.app.debug.OverPassQrDebugFragment;
import sk.it.app.flows.app_error.OverPassAppErrorFragment;
import sk.it.app.flows.dash.OverPassDashBoardFragment;
import sk.it.app.flows.dash.OverPassDashBoardViewModel;
import sk.it.app.flows.helpdesk.HelpdeskEmailSetupFragment;
import sk.it.app.flows.helpdesk.HelpdeskFragment;
import sk.it.app.flows.keys_update.OverPassStartFragment;
import sk.it.app.flows.onboarding.OverPassOnboardingFragment;
import sk.it.app.flows.permission.PermissionFragment;
import sk.it.app.flows.qr.QrReaderVerificationFragment;
import sk.it.app.flows.qr.QrReaderVerificationViewModel;
import sk.it.app.flows.qr.TemporaryCertError;
import sk.it.app.flows.result.ExpiredInfoFragmentOverPass;
import sk.it.app.flows.result.OverPassResultFragment;
import sk.it.app.flows.side_menu.ChangeLanguageFragment;
import sk.it.app.flows.side_menu.SideMenuFragment;
import sk.it.app.flows.side_menu.SideMenuInfoFragment;
import sk.it.app.flows.side_menu.SideMenuViewModel;
import sk.it.cert_core.base.BaseActivity;
import sk.it.cert_core.base.BaseAppInitializer;
import sk.it.cert_core.entities.debug.qr.BaseQrReaderDebugVerificationFragment;
import sk.it.cert_core.entities.debug.qr.QrReaderDebugVerificationViewModel;
import sk.it.cert_core.entities.debug.result.BaseResultDebugFragment;
import sk.it.cert_core.entities.notifications.AppFirebaseMessagingService;
import sk.it.cert_core.entities.preferences.PersistentAppPreferencesImpl;
import sk.it.cert_core.features.BaseSimpleInfoFragment;
import sk.it.cert_core.features.app_error.AppErrorViewModel;
import sk.it.cert_core.features.app_error.BaseAppErrorFragment;
import sk.it.cert_core.features.change_language.BaseChangeLanguageFragment;
import sk.it.cert_core.features.change_language.BaseChangeLanguageViewModel;
import sk.it.cert_core.features.helpdesk.BaseHelpdeskEmailSetupFragment;
import sk.it.cert_core.features.helpdesk.BaseHelpdeskFragment;
import sk.it.cert_core.features.helpdesk.BaseHelpdeskViewModel;
import sk.it.cert_core.features.onboarding.OnBoardingFragment;
import sk.it.cert_core.features.onboarding.OnBoardingViewModel;
import sk.it.cert_core.features.permission.BasePermissionFragment;
import sk.it.cert_core.features.qr.AbstractQrReaderFragment;
import sk.it.cert_core.features.qr.BaseTemporaryCertError;
import sk.it.cert_core.features.result.BaseResultFragment;
import sk.it.cert_core.features.result.ResultViewModel;
import sk.it.cert_core.features.sidemenu.BaseSideMenuFragment;
import sk.it.cert_core.features.sidemenu_info.BaseSideMenuInfoFragment;
import sk.it.cert_core.features.sidemenu_info.SideMenuInfoViewModel;
import sk.it.cert_core.features.start.BaseStartFragment;
import sk.it.cert_core.features.start.StartViewModel;
import sk.it.security_utils.encryption.EncryptionManagerImpl;

// Scoped bindings start as a MemoizedSentinel and are created once under double-checked locking.
public final class AppComponent extends AppComponentBase {
    /**
     * These two are cached by a plain null check in createStartInteractor, not by the sentinel
     * pattern used for the other scoped fields.
     */
    public volatile BiometricPromptManager biometricPromptManager;
    public volatile BiometricAuthenticator biometricAuthenticator;
    /**
     * Lazily created provider handed to RemoteConfigManagerImpl. It defers the AppConfig lookup so
     * that building the config manager does not have to build AppConfig first.
     */
    public volatile Provider<AppConfig> appConfigProvider;
    public volatile Provider<Object> configurationWorkerFactoryProvider;
    public final AppComponent selfComponent = this;
    /**
     * Each scoped field starts as its own MemoizedSentinel instance. Getters lock on that
     * sentinel, so the lock is per binding, and once the field holds the real object later readers
     * skip locking entirely.
     */
    public volatile Object appScope = new MemoizedSentinel();
    public volatile Object activityProvider = new MemoizedSentinel();
    public volatile Object appInfoProvider = new MemoizedSentinel();
    public volatile Object preferences = new MemoizedSentinel();
    public volatile Object remoteConfigClient = new MemoizedSentinel();
    public volatile Object remoteConfigManager = new MemoizedSentinel();
    public volatile Object appConfig = new MemoizedSentinel();
    public volatile Object appInfoRepository = new MemoizedSentinel();
    public volatile Object localeManager = new MemoizedSentinel();
    public volatile Object appInitializer = new MemoizedSentinel();
    public volatile Object networkClient = new MemoizedSentinel();
    public volatile Object verifyApi = new MemoizedSentinel();
    public volatile Object signingManager = new MemoizedSentinel();
    public volatile Object analyticsLogger = new MemoizedSentinel();
    public volatile Object analyticsTrackers = new MemoizedSentinel();
    public volatile Object analyticsTracker = new MemoizedSentinel();
    public volatile Object qrGenerator = new MemoizedSentinel();
    public volatile Object moshi = new MemoizedSentinel();
    public volatile Object dateFormatter = new MemoizedSentinel();
    public volatile Object buildVersionProvider = new MemoizedSentinel();
    public volatile Object encryptionManager = new MemoizedSentinel();
    public volatile Object biometricErrorMapper = new MemoizedSentinel();
    public volatile Object startInteractor = new MemoizedSentinel();
    public volatile Object signingService = new MemoizedSentinel();
    public volatile Object errorMapper = new MemoizedSentinel();
    public volatile Object certificateParser = new MemoizedSentinel();
    public volatile Object dataRowBuilder = new MemoizedSentinel();
    public volatile Object ruleValidator = new MemoizedSentinel();
    public final CertCoreModule certCoreModule;
    public final CoreModule coreModule;
    public final AppModule appModule;
    public final o0.a.a.c.d.a applicationContextModule;
    public final ConfigModule configModule;
    public final BiometricModule biometricModule;

    /**
     * Modules are only stored here and are null-checked lazily when a binding that uses them is
     * first built, so a null module fails at that first use rather than here.
     */
    public AppComponent(AppModule appModule, BiometricModule biometricModule, o0.a.a.c.d.a applicationContextModule, CertCoreModule certCoreModule, CoreModule coreModule, ConfigModule configModule, ConfigurationWorkerFactory marker) {
        this.certCoreModule = certCoreModule;
        this.coreModule = coreModule;
        this.appModule = appModule;
        this.applicationContextModule = applicationContextModule;
        this.configModule = configModule;
        this.biometricModule = biometricModule;
    }

    public static QrGenerator getQrGenerator(AppComponent component) {
        Object local = component.qrGenerator;
        // Double-checked creation: the field is read again under the lock because another thread
        // may have replaced the sentinel while this one waited.
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.qrGenerator;
                if (local instanceof MemoizedSentinel) {
                    CertCoreModule certCoreModule = component.certCoreModule;
                    QrGeneratorImpl impl = new QrGeneratorImpl();
                    Objects.requireNonNull(certCoreModule);
                    // reentrantCheck throws if the field already holds a different non-sentinel
                    // value, which catches a binding that recursively asked for itself while being
                    // created.
                    DoubleCheck.reentrantCheck(component.qrGenerator, impl);
                    component.qrGenerator = impl;
                    local = impl;
                }
            }
        }
        return (QrGenerator) local;
    }

    public static n0.h.a.d0 getMoshi(AppComponent component) {
        Object local = component.moshi;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.moshi;
                if (local instanceof MemoizedSentinel) {
                    // The returned object is cast to n0.h.a.d0 on return; a provider returning
                    // another type fails there with ClassCastException.
                    Object created = CertCoreProviders.buildMoshi(component.certCoreModule);
                    DoubleCheck.reentrantCheck(component.moshi, created);
                    component.moshi = created;
                    local = created;
                }
            }
        }
        return (n0.h.a.d0) local;
    }

    public static StartInteractor getStartInteractor(AppComponent component) {
        Object local = component.startInteractor;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.startInteractor;
                if (local instanceof MemoizedSentinel) {
                    CertCoreModule certCoreModule = component.certCoreModule;
                    // The interactor is built before the module null check, so its whole
                    // dependency graph, including biometric objects, is created even if the module
                    // is null.
                    StartInteractorImpl impl = component.createStartInteractor();
                    Objects.requireNonNull(certCoreModule);
                    DoubleCheck.reentrantCheck(component.startInteractor, impl);
                    component.startInteractor = impl;
                    local = impl;
                }
            }
        }
        return (StartInteractor) local;
    }

    public static SigningService getSigningService(AppComponent component) {
        Object local = component.signingService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.signingService;
                if (local instanceof MemoizedSentinel) {
                    CertCoreModule certCoreModule = component.certCoreModule;
                    // Dependencies are resolved in this order. Remote config and app config come
                    // before the signing manager, which itself needs app config and the verify
                    // API.
                    Context context = n0.d.a.d.x.d.M4(component.applicationContextModule);
                    RemoteConfigManager remoteConfigManager = component.getRemoteConfigManager();
                    AppConfig appConfig = component.getAppConfig();
                    SigningManager signingManager = component.getSigningManager();
                    // The module is checked once before SignatureHelper is built and again before
                    // publishing. Both checks read the same field.
                    Objects.requireNonNull(component.certCoreModule);
                    SignatureHelper signatureHelper = new SignatureHelper();
                    SigningServiceImpl impl = new SigningServiceImpl(context, remoteConfigManager, appConfig, signingManager, signatureHelper);
                    Objects.requireNonNull(certCoreModule);
                    DoubleCheck.reentrantCheck(component.signingService, impl);
                    component.signingService = impl;
                    local = impl;
                }
            }
        }
        return (SigningService) local;
    }

    public static ErrorMapper getErrorMapper(AppComponent component) {
        Object local = component.errorMapper;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.errorMapper;
                if (local instanceof MemoizedSentinel) {
                    CertCoreModule certCoreModule = component.certCoreModule;
                    ErrorMapperImpl impl = new ErrorMapperImpl();
                    Objects.requireNonNull(certCoreModule);
                    DoubleCheck.reentrantCheck(component.errorMapper, impl);
                    component.errorMapper = impl;
                    local = impl;
                }
            }
        }
        return (ErrorMapper) local;
    }

    public static CertificateParser getCertificateParser(AppComponent component) {
        Object local = component.certificateParser;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.certificateParser;
                if (local instanceof MemoizedSentinel) {
                    CertCoreModule certCoreModule = component.certCoreModule;
                    // Sharing the parser also shares the app-scoped signing manager and config
                    // with every caller.
                    CertificateParserImpl impl = new CertificateParserImpl(component.getSigningManager(), component.getAppConfig());
                    Objects.requireNonNull(certCoreModule);
                    DoubleCheck.reentrantCheck(component.certificateParser, impl);
                    component.certificateParser = impl;
                    local = impl;
                }
            }
        }
        return (CertificateParser) local;
    }

    /**
     * The HTTP client is app-scoped, but this method returns a new VerifyApiImpl on each call.
     * Only getVerifyApi memoizes the API itself.
     */
    public final VerifyApiImpl createVerifyApi() {
        Object local = this.networkClient;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.networkClient;
                if (local instanceof MemoizedSentinel) {
                    // Building the client needs AppConfig, so the config graph is created first if
                    // nothing has requested it yet.
                    Object created = CertCoreProviders.buildHttpClient(certCoreModule, getAppConfig());
                    DoubleCheck.reentrantCheck(this.networkClient, created);
                    this.networkClient = created;
                    local = created;
                }
            }
        }
        y0.d0 client = (y0.d0) local;
        AppConfig appConfig = getAppConfig();
        return new VerifyApiImpl(client, appConfig);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceCBuilder(selfComponent, null);
    }

    @Override
    public void injectBaseApplication(BaseApplication application) {
        Object local = this.appInitializer;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.appInitializer;
                if (local instanceof MemoizedSentinel) {
                    CertCoreModule certCoreModule = this.certCoreModule;
                    BaseAppInitializer initializer = createAppInitializer();
                    Objects.requireNonNull(certCoreModule);
                    DoubleCheck.reentrantCheck(this.appInitializer, initializer);
                    this.appInitializer = initializer;
                    local = initializer;
                }
            }
        }
        application.appInitializer = (AppInitializer) local;
        // The provider is created once and reused. Each get() on it builds a new
        // ConfigurationWorkerFactory.
        Provider<Object> provider = configurationWorkerFactoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(selfComponent, 1);
            configurationWorkerFactoryProvider = provider;
        }
        // The key is the worker's fully qualified class name. A worker whose class name is not in
        // this one-entry map gets no provider from this factory.
        Map map = Collections.singletonMap("sk.it.cert_core.entities.signing.worker.ConfigurationWorker", provider);
        application.workerFactory = new m0.o.a.a(map);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder(selfComponent, null);
    }

    public final ActivityProvider getActivityProvider() {
        Object local = this.activityProvider;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.activityProvider;
                if (local instanceof MemoizedSentinel) {
                    CoreModule coreModule = this.coreModule;
                    ActivityProviderImpl impl = new ActivityProviderImpl();
                    Objects.requireNonNull(coreModule);
                    DoubleCheck.reentrantCheck(this.activityProvider, impl);
                    this.activityProvider = impl;
                    local = impl;
                }
            }
        }
        return (ActivityProvider) local;
    }

    public final AppInfoRepository getAppInfoRepository() {
        Object local = this.appInfoRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.appInfoRepository;
                if (local instanceof MemoizedSentinel) {
                    AppModule appModule = this.appModule;
                    AppInfoRepositoryImpl impl = createAppInfoRepository();
                    Objects.requireNonNull(appModule);
                    DoubleCheck.reentrantCheck(this.appInfoRepository, impl);
                    this.appInfoRepository = impl;
                    local = impl;
                }
            }
        }
        return (AppInfoRepository) local;
    }

    /**
     * The app scope is memoized, but the initializer itself is new per call. Only
     * injectBaseApplication memoizes it.
     */
    public final BaseAppInitializer createAppInitializer() {
        Object local = this.appScope;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.appScope;
                if (local instanceof MemoizedSentinel) {
                    Objects.requireNonNull(coreModule);
                    // The job is created with no parent, so the app scope is not cancelled by any
                    // other job.
                    w0.a.t job = v0.c0.w.b.z0.m.k1.c.s(null, 1);
                    DispatcherProvider dispatcherProvider = DispatcherProviders.INSTANCE.getDefault();
                    AppScopeImpl scope = new AppScopeImpl(job, dispatcherProvider);
                    DoubleCheck.reentrantCheck(this.appScope, scope);
                    this.appScope = scope;
                    local = scope;
                }
            }
        }
        AppScope scope = (AppScope) local;
        ActivityProvider activityProvider = getActivityProvider();
        AppInfoRepository appInfoRepository = getAppInfoRepository();
        LocaleManager localeManager = getLocaleManager();
        AppConfig appConfig = getAppConfig();
        PersistentAppPreferences preferences = getPreferences();
        return new BaseAppInitializer(scope, activityProvider, appInfoRepository, localeManager, appConfig, preferences);
    }

    public final BuildVersionProvider getBuildVersionProvider() {
        Object local = this.buildVersionProvider;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.buildVersionProvider;
                if (local instanceof MemoizedSentinel) {
                    Objects.requireNonNull(coreModule);
                    Object created = new BuildVersionProviderImpl();
                    DoubleCheck.reentrantCheck(this.buildVersionProvider, created);
                    this.buildVersionProvider = created;
                    local = created;
                }
            }
        }
        return (BuildVersionProvider) local;
    }

    public final AppConfig getAppConfig() {
        Object local = this.appConfig;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.appConfig;
                if (local instanceof MemoizedSentinel) {
                    ConfigModule configModule = this.configModule;
                    // Remote config is built before AppConfig. It does not need AppConfig yet
                    // because it receives a provider (SwitchingProvider id 0), not the instance,
                    // which breaks the AppConfig ↔ RemoteConfigManager cycle.
                    RemoteConfigManager remoteConfigManager = getRemoteConfigManager();
                    PersistentAppPreferences preferences = getPreferences();
                    Objects.requireNonNull(configModule);
                    // The environment is always PROD here, and no input changes it.
                    Object created = new AppConfigHolder(remoteConfigManager, AppConfig.Environment.PROD, preferences);
                    DoubleCheck.reentrantCheck(this.appConfig, created);
                    this.appConfig = created;
                    local = created;
                }
            }
        }
        return (AppConfig) local;
    }

    public final DateFormatter getDateFormatter() {
        Object local = this.dateFormatter;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.dateFormatter;
                if (local instanceof MemoizedSentinel) {
                    CertCoreModule certCoreModule = this.certCoreModule;
                    LocalizedDateFormatter impl = new LocalizedDateFormatter(getLocaleManager());
                    Objects.requireNonNull(certCoreModule);
                    DoubleCheck.reentrantCheck(this.dateFormatter, impl);
                    this.dateFormatter = impl;
                    local = impl;
                }
            }
        }
        return (DateFormatter) local;
    }

    public final AnalyticsTracker getAnalyticsTracker() {
        Object local = this.analyticsTracker;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.analyticsTracker;
                if (local instanceof MemoizedSentinel) {
                    CoreModule coreModule = this.coreModule;
                    AnalyticsTrackerComposite impl = createAnalyticsTrackerComposite();
                    Objects.requireNonNull(coreModule);
                    DoubleCheck.reentrantCheck(this.analyticsTracker, impl);
                    this.analyticsTracker = impl;
                    local = impl;
                }
            }
        }
        return (AnalyticsTracker) local;
    }

    /**
     * Trackers are app-scoped, but the composite wrapping them is new on each call.
     * getAnalyticsTracker memoizes one composite.
     */
    public final AnalyticsTrackerComposite createAnalyticsTrackerComposite() {
        Object local = this.analyticsTrackers;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.analyticsTrackers;
                if (local instanceof MemoizedSentinel) {
                    CertCoreModule certCoreModule = this.certCoreModule;
                    AnalyticsRouter router = createAnalyticsRouter();
                    Objects.requireNonNull(certCoreModule);
                    // The tracker list holds only the analytics router, so every tracked event
                    // goes through that single router.
                    List list = n0.d.a.d.x.d.p4(router);
                    Object created = new AnalyticsTrackers(list);
                    DoubleCheck.reentrantCheck(this.analyticsTrackers, created);
                    this.analyticsTrackers = created;
                    local = created;
                }
            }
        }
        AnalyticsTrackers trackers = (AnalyticsTrackers) local;
        return new AnalyticsTrackerComposite(trackers);
    }

    /**
     * The Firebase logger is app-scoped, while the router around it is rebuilt per call.
     * getAnalyticsTracker builds it only once, through the composite.
     */
    public final AnalyticsRouter createAnalyticsRouter() {
        Object local = this.analyticsLogger;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.analyticsLogger;
                if (local instanceof MemoizedSentinel) {
                    CertCoreModule certCoreModule = this.certCoreModule;
                    Context context = n0.d.a.d.x.d.M4(applicationContextModule);
                    Objects.requireNonNull(certCoreModule);
                    // The logger needs the app info repository, which in turn needs preferences
                    // and AppConfig, so analytics setup pulls in the config graph.
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                    AppInfoRepository appInfoRepository = getAppInfoRepository();
                    FirebaseAnalyticsLogger logger = new FirebaseAnalyticsLogger(instance, appInfoRepository);
                    DoubleCheck.reentrantCheck(this.analyticsLogger, logger);
                    this.analyticsLogger = logger;
                    local = logger;
                }
            }
        }
        AnalyticsLogger logger = (AnalyticsLogger) local;
        AppConfig appConfig = getAppConfig();
        return new AnalyticsRouter(logger, appConfig);
    }

    public final LocaleManager getLocaleManager() {
        Object local = this.localeManager;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.localeManager;
                if (local instanceof MemoizedSentinel) {
                    CoreModule coreModule = this.coreModule;
                    LocaleManagerImpl impl = new LocaleManagerImpl();
                    Objects.requireNonNull(coreModule);
                    DoubleCheck.reentrantCheck(this.localeManager, impl);
                    this.localeManager = impl;
                    local = impl;
                }
            }
        }
        return (LocaleManager) local;
    }

    /**
     * Context and activity provider are resolved before the locked section, so they are built even
     * when the app info value is already cached.
     */
    public final AppInfoRepositoryImpl createAppInfoRepository() {
        Context context = n0.d.a.d.x.d.M4(applicationContextModule);
        ActivityProvider activityProvider = getActivityProvider();
        Object local = this.appInfoProvider;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.appInfoProvider;
                if (local instanceof MemoizedSentinel) {
                    Objects.requireNonNull(certCoreModule);
                    // The memoized value is a static field read, not a new instance, so every
                    // repository shares that same object.
                    Object created = n0.f.a.a.a_4;
                    DoubleCheck.reentrantCheck(this.appInfoProvider, created);
                    this.appInfoProvider = created;
                    local = created;
                }
            }
        }
        n0.f.a.a appInfo = (n0.f.a.a) local;
        PersistentAppPreferences preferences = getPreferences();
        AppConfig appConfig = getAppConfig();
        return new AppInfoRepositoryImpl(context, activityProvider, appInfo, preferences, appConfig);
    }

    public final PersistentAppPreferences getPreferences() {
        Object local = this.preferences;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.preferences;
                if (local instanceof MemoizedSentinel) {
                    CertCoreModule certCoreModule = this.certCoreModule;
                    PersistentAppPreferencesImpl impl = new PersistentAppPreferencesImpl();
                    Objects.requireNonNull(certCoreModule);
                    DoubleCheck.reentrantCheck(this.preferences, impl);
                    this.preferences = impl;
                    local = impl;
                }
            }
        }
        return (PersistentAppPreferences) local;
    }

    public final RemoteConfigManager getRemoteConfigManager() {
        Object local = this.remoteConfigManager;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.remoteConfigManager;
                if (local instanceof MemoizedSentinel) {
                    CertCoreModule certCoreModule = this.certCoreModule;
                    RemoteConfigManagerImpl impl = createRemoteConfigManager();
                    Objects.requireNonNull(certCoreModule);
                    DoubleCheck.reentrantCheck(this.remoteConfigManager, impl);
                    this.remoteConfigManager = impl;
                    local = impl;
                }
            }
        }
        return (RemoteConfigManager) local;
    }

    public final RemoteConfigManagerImpl createRemoteConfigManager() {
        // Building this provider does not touch AppConfig. AppConfig is only resolved when the
        // provider's get() is called.
        Provider<AppConfig> provider = appConfigProvider;
        if (provider == null) {
            AppComponent selfComponent = this.selfComponent;
            provider = new SwitchingProvider<>(selfComponent, 0);
            appConfigProvider = provider;
        }
        Object local = this.remoteConfigClient;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.remoteConfigClient;
                if (local instanceof MemoizedSentinel) {
                    Object created = CertCoreProviders.buildRemoteConfigParser(certCoreModule);
                    DoubleCheck.reentrantCheck(this.remoteConfigClient, created);
                    this.remoteConfigClient = created;
                    local = created;
                }
            }
        }
        w0.d.n.a parser = (w0.d.n.a) local;
        return new RemoteConfigManagerImpl(provider, parser);
    }

    public final SigningManager getSigningManager() {
        Object local = this.signingManager;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.signingManager;
                if (local instanceof MemoizedSentinel) {
                    CertCoreModule certCoreModule = this.certCoreModule;
                    // Creating the signing manager also creates the verify API and its HTTP
                    // client, which needs AppConfig. Calling this from inside getAppConfig would
                    // hit reentrantCheck.
                    SigningManagerImpl impl = new SigningManagerImpl(n0.d.a.d.x.d.M4(applicationContextModule), getAppConfig(), getPreferences(), getVerifyApi());
                    Objects.requireNonNull(certCoreModule);
                    DoubleCheck.reentrantCheck(this.signingManager, impl);
                    this.signingManager = impl;
                    local = impl;
                }
            }
        }
        return (SigningManager) local;
    }

    /**
     * Returns a new interactor per call. getStartInteractor memoizes it app-wide.
     */
    public final StartInteractorImpl createStartInteractor() {
        RemoteConfigManager remoteConfigManager = getRemoteConfigManager();
        AppConfig appConfig = getAppConfig();
        Objects.requireNonNull(this.certCoreModule);
        // Firebase messaging is read before anything biometric, so a failure here stops creation
        // before any biometric object is built.
        FirebaseMessaging instance = FirebaseMessaging.getInstance();
        AppInfoRepository appInfoRepository = getAppInfoRepository();
        AnalyticsTracker analyticsTracker = getAnalyticsTracker();
        LocaleManager localeManager = getLocaleManager();
        // The authenticator and prompt manager are built at most once per cached field and then
        // reused by later calls. Neither is guarded by a lock.
        BiometricAuthenticator authenticator = biometricAuthenticator;
        if (authenticator == null) {
            BiometricModule authenticatorModule = biometricModule;
            Context context = n0.d.a.d.x.d.M4(applicationContextModule);
            BiometricPromptManager promptManager = biometricPromptManager;
            if (promptManager == null) {
                BiometricModule promptModule = biometricModule;
                Context promptContext = n0.d.a.d.x.d.M4(applicationContextModule);
                ActivityProvider activityProvider = getActivityProvider();
                Object encryptionLocal = this.encryptionManager;
                if (encryptionLocal instanceof MemoizedSentinel) {
                    synchronized (encryptionLocal) {
                        encryptionLocal = this.encryptionManager;
                        if (encryptionLocal instanceof MemoizedSentinel) {
                            CoreModule coreModule = this.coreModule;
                            // The build version provider is created before the encryption manager,
                            // because the encryption manager takes it in its constructor.
                            BuildVersionProvider buildVersionProvider = getBuildVersionProvider();
                            Objects.requireNonNull(coreModule);
                            EncryptionManagerImpl impl = new EncryptionManagerImpl(buildVersionProvider);
                            DoubleCheck.reentrantCheck(this.encryptionManager, impl);
                            this.encryptionManager = impl;
                            encryptionLocal = impl;
                        }
                    }
                }
                EncryptionManager encryptionManager = (EncryptionManager) encryptionLocal;
                Object errorMapperLocal = this.biometricErrorMapper;
                if (errorMapperLocal instanceof MemoizedSentinel) {
                    synchronized (errorMapperLocal) {
                        errorMapperLocal = this.biometricErrorMapper;
                        if (errorMapperLocal instanceof MemoizedSentinel) {
                            CertCoreModule certCoreModule = this.certCoreModule;
                            Object created = new BiometricErrorMapperImpl();
                            Objects.requireNonNull(certCoreModule);
                            DoubleCheck.reentrantCheck(this.biometricErrorMapper, created);
                            this.biometricErrorMapper = created;
                            errorMapperLocal = created;
                        }
                    }
                }
                BiometricErrorMapper errorMapper = (BiometricErrorMapper) errorMapperLocal;
                BiometricPromptManagerImpl impl = new BiometricPromptManagerImpl(promptContext, activityProvider, encryptionManager, errorMapper);
                Objects.requireNonNull(promptModule);
                // The prompt manager is published before the authenticator, so a failure while
                // building the authenticator leaves the prompt manager cached for the next call.
                biometricPromptManager = impl;
                promptManager = impl;
            }
            authenticator = new BiometricAuthenticatorImpl(context, promptManager);
            Objects.requireNonNull(authenticatorModule);
            biometricAuthenticator = authenticator;
        }
        SigningManager signingManager = getSigningManager();
        PersistentAppPreferences preferences = getPreferences();
        return new StartInteractorImpl(remoteConfigManager, appConfig, instance, appInfoRepository, analyticsTracker, localeManager, authenticator, signingManager, preferences);
    }

    public final VerifyApi getVerifyApi() {
        Object local = this.verifyApi;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.verifyApi;
                if (local instanceof MemoizedSentinel) {
                    CertCoreModule certCoreModule = this.certCoreModule;
                    VerifyApiImpl impl = createVerifyApi();
                    Objects.requireNonNull(certCoreModule);
                    DoubleCheck.reentrantCheck(this.verifyApi, impl);
                    this.verifyApi = impl;
                    local = impl;
                }
            }
        }
        return (VerifyApi) local;
    }

    /**
     * id 0 yields the app-scoped AppConfig, id 1 a new ConfigurationWorkerFactory on every get().
     * Any other id throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent appComponent;
        public final int id;

        public SwitchingProvider(AppComponent appComponent, int id) {
            this.appComponent = appComponent;
            this.id = id;
        }

        @Override
        public T get() {
            int id = this.id;
            if (id != 0) {
                if (id != 1) {
                    throw new AssertionError(this.id);
                }
                AppComponent component = appComponent;
                Objects.requireNonNull(component);
                return (T) new ConfigurationWorkerFactory(component);
            }
            return (T) appComponent.getAppConfig();
        }
    }

    public static final class ServiceCImpl extends ServiceComponentBase {
        /**
         * The service and component arguments are not kept, and AppFirebaseMessagingService gets
         * nothing injected.
         */
        public ServiceCImpl(AppComponent appComponent, Service service) {}

        @Override
        public void injectAppFirebaseMessagingService(AppFirebaseMessagingService service) {}
    }

    public static final class ServiceCBuilder implements ServiceComponentBuilder {
        public Service service;
        public final AppComponent appComponent;

        public ServiceCBuilder(AppComponent appComponent, ConfigurationWorkerFactory marker) {
            this.appComponent = appComponent;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = service;
            return this;
        }

        @Override
        public ServiceComponent build() {
            return new ServiceCImpl(appComponent, service);
        }
    }

    public static final class ActivityRetainedCImpl extends RetainedComponentBase {
        public final ActivityRetainedCImpl self = this;
        /**
         * One lifecycle per retained component. It is created on first request and kept for the
         * life of that component.
         */
        public volatile Object lifecycle = new MemoizedSentinel();
        public final AppComponent appComponent;

        public ActivityRetainedCImpl(AppComponent appComponent, ConfigurationWorkerFactory marker) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(appComponent, self, null);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            Object local = lifecycle;
            if (local instanceof MemoizedSentinel) {
                synchronized (local) {
                    local = lifecycle;
                    if (local instanceof MemoizedSentinel) {
                        Object created = new o0.a.a.c.c.c.d();
                        DoubleCheck.reentrantCheck(lifecycle, created);
                        lifecycle = created;
                        local = created;
                    }
                }
            }
            return (ActivityRetainedLifecycle) local;
        }

        /**
         * ViewModel-scoped component. The onboarding repository and interactor are shared only
         * among view models created from this one instance.
         */
        public static final class ViewModelCImpl extends ViewModelComponentBase {
            public volatile Provider<AppErrorViewModel> appErrorViewModelProvider;
            public volatile Provider<BaseChangeLanguageViewModel> changeLanguageViewModelProvider;
            public volatile Provider<BaseHelpdeskViewModel> helpdeskViewModelProvider;
            public volatile Provider<OnBoardingViewModel> onBoardingViewModelProvider;
            public volatile Provider<sk.elnenex.flows_xml.onboarding.OnBoardingViewModel> flowsXmlOnBoardingViewModelProvider;
            public volatile Provider<OverPassDashBoardViewModel> dashBoardViewModelProvider;
            public volatile Provider<QrReaderDebugVerificationViewModel> debugQrViewModelProvider;
            public volatile Provider<QrReaderVerificationViewModel> qrVerificationViewModelProvider;
            public volatile Provider<ResultViewModel> resultViewModelProvider;
            public volatile Provider<SideMenuInfoViewModel> sideMenuInfoViewModelProvider;
            public volatile Provider<SideMenuViewModel> sideMenuViewModelProvider;
            public volatile Provider<StartViewModel> startViewModelProvider;
            public final ViewModelCImpl self = this;
            public volatile Object onboardingRepository = new MemoizedSentinel();
            public volatile Object onboardingInteractor = new MemoizedSentinel();
            public final AppComponent appComponent;
            public final ActivityRetainedCImpl retainedComponent;
            public final OnboardingModule onboardingModule;

            public ViewModelCImpl(AppComponent appComponent, ActivityRetainedCImpl retainedComponent, OnboardingModule onboardingModule, SavedStateHandle savedStateHandle) {
                this.appComponent = appComponent;
                this.retainedComponent = retainedComponent;
                this.onboardingModule = onboardingModule;
            }

            @Override
            public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
                // Capacity 12 matches the twelve entries put below.
                MapBuilder mapBuilder = MapBuilder.newMapBuilder(12);
                Provider<AppErrorViewModel> appErrorProvider = this.appErrorViewModelProvider;
                if (appErrorProvider == null) {
                    // Providers are created once per component and reused. Each get() still builds
                    // a new view model.
                    appErrorProvider = new SwitchingProvider<>(appComponent, retainedComponent, self, 0);
                    this.appErrorViewModelProvider = appErrorProvider;
                }
                mapBuilder.put("sk.it.cert_core.features.app_error.AppErrorViewModel", appErrorProvider);
                Provider<BaseChangeLanguageViewModel> changeLanguageProvider = changeLanguageViewModelProvider;
                if (changeLanguageProvider == null) {
                    changeLanguageProvider = new SwitchingProvider<>(appComponent, retainedComponent, self, 1);
                    changeLanguageViewModelProvider = changeLanguageProvider;
                }
                mapBuilder.put("sk.it.cert_core.features.change_language.BaseChangeLanguageViewModel", changeLanguageProvider);
                Provider<BaseHelpdeskViewModel> helpdeskProvider = this.helpdeskViewModelProvider;
                if (helpdeskProvider == null) {
                    helpdeskProvider = new SwitchingProvider<>(appComponent, retainedComponent, self, 2);
                    this.helpdeskViewModelProvider = helpdeskProvider;
                }
                mapBuilder.put("sk.it.cert_core.features.helpdesk.BaseHelpdeskViewModel", helpdeskProvider);
                Provider<OnBoardingViewModel> onBoardingProvider = onBoardingViewModelProvider;
                if (onBoardingProvider == null) {
                    onBoardingProvider = new SwitchingProvider<>(appComponent, retainedComponent, self, 3);
                    onBoardingViewModelProvider = onBoardingProvider;
                }
                mapBuilder.put("sk.it.cert_core.features.onboarding.OnBoardingViewModel", onBoardingProvider);
                Provider<sk.elnenex.flows_xml.onboarding.OnBoardingViewModel> flowsXmlOnBoardingProvider = this.flowsXmlOnBoardingViewModelProvider;
                if (flowsXmlOnBoardingProvider == null) {
                    flowsXmlOnBoardingProvider = new SwitchingProvider<>(appComponent, retainedComponent, self, 4);
                    this.flowsXmlOnBoardingViewModelProvider = flowsXmlOnBoardingProvider;
                }
                mapBuilder.put("sk.elnenex.flows_xml.onboarding.OnBoardingViewModel", flowsXmlOnBoardingProvider);
                Provider<OverPassDashBoardViewModel> dashBoardProvider = dashBoardViewModelProvider;
                if (dashBoardProvider == null) {
                    dashBoardProvider = new SwitchingProvider<>(appComponent, retainedComponent, self, 5);
                    dashBoardViewModelProvider = dashBoardProvider;
                }
                mapBuilder.put("sk.it.app.flows.dash.OverPassDashBoardViewModel", dashBoardProvider);
                Provider<QrReaderDebugVerificationViewModel> debugQrProvider = this.debugQrViewModelProvider;
                if (debugQrProvider == null) {
                    debugQrProvider = new SwitchingProvider<>(appComponent, retainedComponent, self, 6);
                    this.debugQrViewModelProvider = debugQrProvider;
                }
                mapBuilder.put("sk.it.cert_core.entities.debug.qr.QrReaderDebugVerificationViewModel", debugQrProvider);
                Provider<QrReaderVerificationViewModel> qrVerificationProvider = this.qrVerificationViewModelProvider;
                if (qrVerificationProvider == null) {
                    qrVerificationProvider = new SwitchingProvider<>(appComponent, retainedComponent, self, 7);
                    this.qrVerificationViewModelProvider = qrVerificationProvider;
                }
                mapBuilder.put("sk.it.app.flows.qr.QrReaderVerificationViewModel", qrVerificationProvider);
                Provider<ResultViewModel> resultProvider = resultViewModelProvider;
                if (resultProvider == null) {
                    resultProvider = new SwitchingProvider<>(appComponent, retainedComponent, self, 8);
                    resultViewModelProvider = resultProvider;
                }
                mapBuilder.put("sk.it.cert_core.features.result.ResultViewModel", resultProvider);
                Provider<SideMenuInfoViewModel> sideMenuInfoProvider = sideMenuInfoViewModelProvider;
                if (sideMenuInfoProvider == null) {
                    sideMenuInfoProvider = new SwitchingProvider<>(appComponent, retainedComponent, self, 9);
                    sideMenuInfoViewModelProvider = sideMenuInfoProvider;
                }
                mapBuilder.put("sk.it.cert_core.features.sidemenu_info.SideMenuInfoViewModel", sideMenuInfoProvider);
                Provider<SideMenuViewModel> sideMenuProvider = this.sideMenuViewModelProvider;
                if (sideMenuProvider == null) {
                    sideMenuProvider = new SwitchingProvider<>(appComponent, retainedComponent, self, 10);
                    this.sideMenuViewModelProvider = sideMenuProvider;
                }
                mapBuilder.put("sk.it.app.flows.side_menu.SideMenuViewModel", sideMenuProvider);
                Provider<StartViewModel> startProvider = this.startViewModelProvider;
                if (startProvider == null) {
                    startProvider = new SwitchingProvider<>(appComponent, retainedComponent, self, 11);
                    this.startViewModelProvider = startProvider;
                }
                mapBuilder.put("sk.it.cert_core.features.start.StartViewModel", startProvider);
                return mapBuilder.build();
            }

            public final OnboardingInteractor getOnboardingInteractor() {
                Object local = onboardingInteractor;
                if (local instanceof MemoizedSentinel) {
                    synchronized (local) {
                        local = onboardingInteractor;
                        if (local instanceof MemoizedSentinel) {
                            OnboardingModule onboardingModule = this.onboardingModule;
                            OnboardingInteractorImpl impl = createOnboardingInteractor();
                            Objects.requireNonNull(onboardingModule);
                            DoubleCheck.reentrantCheck(onboardingInteractor, impl);
                            onboardingInteractor = impl;
                            local = impl;
                        }
                    }
                }
                return (OnboardingInteractor) local;
            }

            /**
             * The repository is component-scoped, but the interactor is new on each call.
             * getOnboardingInteractor memoizes it per component.
             */
            public final OnboardingInteractorImpl createOnboardingInteractor() {
                Object local = onboardingRepository;
                if (local instanceof MemoizedSentinel) {
                    synchronized (local) {
                        local = onboardingRepository;
                        if (local instanceof MemoizedSentinel) {
                            OnboardingModule onboardingModule = this.onboardingModule;
                            ActivityProvider activityProvider = appComponent.getActivityProvider();
                            LocaleManager localeManager = appComponent.getLocaleManager();
                            OnboardingRepositoryImpl impl = new OnboardingRepositoryImpl(activityProvider, localeManager);
                            Objects.requireNonNull(onboardingModule);
                            DoubleCheck.reentrantCheck(onboardingRepository, impl);
                            onboardingRepository = impl;
                            local = impl;
                        }
                    }
                }
                OnboardingRepository repository = (OnboardingRepository) local;
                LocaleManager localeManager = appComponent.getLocaleManager();
                return new OnboardingInteractorImpl(repository, localeManager);
            }

            /**
             * Ids 0–11 follow the order of the view model map entries. An id outside that range
             * throws AssertionError.
             */
            public static final class SwitchingProvider<T> implements Provider<T> {
                public final ViewModelCImpl viewModelComponent;
                public final int id;

                public SwitchingProvider(AppComponent appComponent, ActivityRetainedCImpl retainedComponent, ViewModelCImpl viewModelComponent, int id) {
                    this.viewModelComponent = viewModelComponent;
                    this.id = id;
                }

                @Override
                public T get() {
                    switch (id) {
                        case 0:
                            {
                                ViewModelCImpl viewModelComponent = this.viewModelComponent;
                                StartInteractor startInteractor = AppComponent.getStartInteractor(viewModelComponent.appComponent);
                                SigningService signingService = AppComponent.getSigningService(viewModelComponent.appComponent);
                                PersistentAppPreferences preferences = viewModelComponent.appComponent.getPreferences();
                                return (T) new AppErrorViewModel(startInteractor, signingService, preferences);
                            }
                        case 1:
                            {
                                ViewModelCImpl viewModelComponent = this.viewModelComponent;
                                LocaleManager localeManager = viewModelComponent.appComponent.getLocaleManager();
                                AppConfig appConfig = viewModelComponent.appComponent.getAppConfig();
                                ErrorMapper errorMapper = AppComponent.getErrorMapper(viewModelComponent.appComponent);
                                return (T) new BaseChangeLanguageViewModel(localeManager, appConfig, errorMapper);
                            }
                        case 2:
                            {
                                AppConfig appConfig = this.viewModelComponent.appComponent.getAppConfig();
                                return (T) new BaseHelpdeskViewModel(appConfig);
                            }
                        case 3:
                            {
                                ViewModelCImpl viewModelComponent = this.viewModelComponent;
                                OnboardingInteractor interactor = viewModelComponent.getOnboardingInteractor();
                                AppConfig appConfig = viewModelComponent.appComponent.getAppConfig();
                                return (T) new OnBoardingViewModel(interactor, appConfig);
                            }
                        case 4:
                            {
                                OnboardingInteractor interactor = this.viewModelComponent.getOnboardingInteractor();
                                return (T) new sk.elnenex.flows_xml.onboarding.OnBoardingViewModel(interactor);
                            }
                        case 5:
                            {
                                AppConfig appConfig = this.viewModelComponent.appComponent.getAppConfig();
                                return (T) new OverPassDashBoardViewModel(appConfig);
                            }
                        case 6:
                            {
                                CertificateParser certificateParser = AppComponent.getCertificateParser(this.viewModelComponent.appComponent);
                                return (T) new QrReaderDebugVerificationViewModel(certificateParser);
                            }
                        case 7:
                            {
                                CertificateParser certificateParser = AppComponent.getCertificateParser(this.viewModelComponent.appComponent);
                                return (T) new QrReaderVerificationViewModel(certificateParser);
                            }
                        case 8:
                            {
                                ViewModelCImpl viewModelComponent = this.viewModelComponent;
                                // The data row builder and rule validator are stored on the app
                                // component, so they are shared across all view model components
                                // even though they are built here.
                                Context context = n0.d.a.d.x.d.M4(viewModelComponent.appComponent.applicationContextModule);
                                AppComponent builderComponent = viewModelComponent.appComponent;
                                Object builderLocal = builderComponent.dataRowBuilder;
                                if (builderLocal instanceof MemoizedSentinel) {
                                    synchronized (builderLocal) {
                                        builderLocal = builderComponent.dataRowBuilder;
                                        if (builderLocal instanceof MemoizedSentinel) {
                                            CertCoreModule certCoreModule = builderComponent.certCoreModule;
                                            Context builderContext = n0.d.a.d.x.d.M4(builderComponent.applicationContextModule);
                                            DateFormatter dateFormatter = builderComponent.getDateFormatter();
                                            LocaleManager localeManager = builderComponent.getLocaleManager();
                                            PassFieldsBuilder impl = new PassFieldsBuilder(builderContext, dateFormatter, localeManager);
                                            Objects.requireNonNull(certCoreModule);
                                            DoubleCheck.reentrantCheck(builderComponent.dataRowBuilder, impl);
                                            builderComponent.dataRowBuilder = impl;
                                            builderLocal = impl;
                                        }
                                    }
                                }
                                DataRowBuilder dataRowBuilder = (DataRowBuilder) builderLocal;
                                AppConfig appConfig = viewModelComponent.appComponent.getAppConfig();
                                ActivityProvider activityProvider = viewModelComponent.appComponent.getActivityProvider();
                                RemoteConfigManager remoteConfigManager = viewModelComponent.appComponent.getRemoteConfigManager();
                                ErrorMapper errorMapper = AppComponent.getErrorMapper(viewModelComponent.appComponent);
                                AnalyticsTracker analyticsTracker = viewModelComponent.appComponent.getAnalyticsTracker();
                                VerifyApi verifyApi = viewModelComponent.appComponent.getVerifyApi();
                                AppComponent validatorComponent = viewModelComponent.appComponent;
                                Object validatorLocal = validatorComponent.ruleValidator;
                                if (validatorLocal instanceof MemoizedSentinel) {
                                    synchronized (validatorLocal) {
                                        validatorLocal = validatorComponent.ruleValidator;
                                        if (validatorLocal instanceof MemoizedSentinel) {
                                            CertCoreModule certCoreModule = validatorComponent.certCoreModule;
                                            LocaleManager localeManager = validatorComponent.getLocaleManager();
                                            AppConfig validatorConfig = validatorComponent.getAppConfig();
                                            RuleValidatorImpl impl = new RuleValidatorImpl(localeManager, validatorConfig);
                                            Objects.requireNonNull(certCoreModule);
                                            DoubleCheck.reentrantCheck(validatorComponent.ruleValidator, impl);
                                            validatorComponent.ruleValidator = impl;
                                            validatorLocal = impl;
                                        }
                                    }
                                }
                                RuleValidator ruleValidator = (RuleValidator) validatorLocal;
                                return (T) new ResultViewModel(context, dataRowBuilder, appConfig, activityProvider, remoteConfigManager, errorMapper, analyticsTracker, verifyApi, ruleValidator);
                            }
                        // Has no dependencies, so a fresh instance is returned without touching
                        // the component.
                        case 9:
                            return (T) new SideMenuInfoViewModel();
                        case 10:
                            {
                                AppConfig appConfig = this.viewModelComponent.appComponent.getAppConfig();
                                return (T) new SideMenuViewModel(appConfig);
                            }
                        case 11:
                            {
                                ViewModelCImpl viewModelComponent = this.viewModelComponent;
                                SigningService signingService = AppComponent.getSigningService(viewModelComponent.appComponent);
                                AppConfig appConfig = viewModelComponent.appComponent.getAppConfig();
                                StartInteractor startInteractor = AppComponent.getStartInteractor(viewModelComponent.appComponent);
                                PersistentAppPreferences preferences = viewModelComponent.appComponent.getPreferences();
                                return (T) new StartViewModel(signingService, appConfig, startInteractor, preferences);
                            }
                        default:
                            {
                                int id = this.id;
                                throw new AssertionError(id);
                            }
                    }
                }
            }
        }

        public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
            public SavedStateHandle savedStateHandle;
            public final AppComponent appComponent;
            public final ActivityRetainedCImpl retainedComponent;

            public ViewModelCBuilder(AppComponent appComponent, ActivityRetainedCImpl retainedComponent, ConfigurationWorkerFactory marker) {
                this.appComponent = appComponent;
                this.retainedComponent = retainedComponent;
            }

            @Override
            public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
                this.savedStateHandle = handle;
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // Each view model component gets its own new OnboardingModule, so onboarding
                // scoping never crosses components.
                return new ViewModelCImpl(appComponent, retainedComponent, new OnboardingModule(), savedStateHandle);
            }
        }

        public static final class ActivityCImpl extends ActivityComponentBase {
            public final ActivityCImpl self = this;
            public final AppComponent appComponent;
            public final ActivityRetainedCImpl retainedComponent;

            public ActivityCImpl(AppComponent appComponent, ActivityRetainedCImpl retainedComponent, Activity activity) {
                this.appComponent = appComponent;
                this.retainedComponent = retainedComponent;
            }

            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                return new FragmentCBuilder(appComponent, retainedComponent, self, null);
            }

            @Override
            public void injectBaseActivity(BaseActivity activity) {}

            public static final class FragmentCImpl extends FragmentComponentBase {
                public final AppComponent appComponent;
                public final ActivityCImpl activityComponent;

                public FragmentCImpl(AppComponent appComponent, ActivityRetainedCImpl retainedComponent, ActivityCImpl activityComponent, Fragment fragment) {
                    this.appComponent = appComponent;
                    this.activityComponent = activityComponent;
                }

                @Override
                public void injectBaseChangeLanguageFragment(BaseChangeLanguageFragment fragment) {
                    // Every fragment injector sets the same four app-scoped fields. Some add a
                    // date formatter or the QR generator and Moshi.
                    fragment.appConfig = appComponent.getAppConfig();
                    fragment.analyticsTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectBaseResultFragment(BaseResultFragment fragment) {
                    fragment.appConfig = appComponent.getAppConfig();
                    fragment.analyticsTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                    fragment.dateFormatter = appComponent.getDateFormatter();
                }

                @Override
                public void injectBaseHelpdeskEmailSetupFragment(BaseHelpdeskEmailSetupFragment fragment) {
                    fragment.appConfig = appComponent.getAppConfig();
                    fragment.analyticsTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectBaseAppErrorFragment(BaseAppErrorFragment fragment) {
                    fragment.appConfig = appComponent.getAppConfig();
                    fragment.analyticsTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectBasePermissionFragment(BasePermissionFragment fragment) {
                    fragment.appConfig = appComponent.getAppConfig();
                    fragment.analyticsTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectOnBoardingFragment(OnBoardingFragment fragment) {
                    fragment.appConfig = appComponent.getAppConfig();
                    fragment.analyticsTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectBaseTemporaryCertError(BaseTemporaryCertError error) {
                    error.appConfig = appComponent.getAppConfig();
                    error.analyticsTracker = appComponent.getAnalyticsTracker();
                    error.preferences = appComponent.getPreferences();
                    error.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public o0.a.a.c.b.b getHiltInternalFactoryFactory() {
                    ActivityCImpl activityComponent = this.activityComponent;
                    // The application context is cast to Application, so a context that is not an
                    // Application fails with ClassCastException here.
                    Application applicationContext = (Application) activityComponent.appComponent.applicationContextModule.a.getApplicationContext();
                    Objects.requireNonNull(applicationContext,
                            "Cannot return null from a non-@Nullable @Provides method");
                    // The twelve keys must stay identical to those in getHiltViewModelMap.
                    ArrayList list = new ArrayList<>(12);
                    list.add("sk.it.cert_core.features.app_error.AppErrorViewModel");
                    list.add("sk.it.cert_core.features.change_language.BaseChangeLanguageViewModel");
                    list.add("sk.it.cert_core.features.helpdesk.BaseHelpdeskViewModel");
                    list.add("sk.it.cert_core.features.onboarding.OnBoardingViewModel");
                    list.add("sk.elnenex.flows_xml.onboarding.OnBoardingViewModel");
                    list.add("sk.it.app.flows.dash.OverPassDashBoardViewModel");
                    list.add("sk.it.cert_core.entities.debug.qr.QrReaderDebugVerificationViewModel");
                    list.add("sk.it.app.flows.qr.QrReaderVerificationViewModel");
                    list.add("sk.it.cert_core.features.result.ResultViewModel");
                    list.add("sk.it.cert_core.features.sidemenu_info.SideMenuInfoViewModel");
                    list.add("sk.it.app.flows.side_menu.SideMenuViewModel");
                    list.add("sk.it.cert_core.features.start.StartViewModel");
                    // With twelve entries this always takes the unmodifiable HashSet branch. The
                    // other branches only matter if the list shrinks to zero or one.
                    Set set = list.isEmpty() ? Collections.emptySet()
                            : list.size() == 1 ? Collections.singleton(list.get(0))
                            : Collections.unmodifiableSet(new HashSet<>(list));
                    // A new view model builder per factory. Each build() from it yields an
                    // independent ViewModel component.
                    ViewModelCBuilder viewModelBuilder = new ViewModelCBuilder(activityComponent.appComponent, activityComponent.retainedComponent, null);
                    return new o0.a.a.c.b.b(applicationContext, set, viewModelBuilder);
                }

                @Override
                public void injectChangeLanguageFragment(ChangeLanguageFragment fragment) {
                    fragment.appConfig = appComponent.getAppConfig();
                    fragment.analyticsTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectExpiredInfoFragmentOverPass(ExpiredInfoFragmentOverPass pass) {
                    pass.appConfig = appComponent.getAppConfig();
                    pass.analyticsTracker = appComponent.getAnalyticsTracker();
                    pass.preferences = appComponent.getPreferences();
                    pass.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectBaseHelpdeskFragment(BaseHelpdeskFragment fragment) {
                    fragment.appConfig = appComponent.getAppConfig();
                    fragment.analyticsTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectPermissionFragment(PermissionFragment fragment) {
                    fragment.appConfig = appComponent.getAppConfig();
                    fragment.analyticsTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectHelpdeskEmailSetupFragment(HelpdeskEmailSetupFragment fragment) {
                    fragment.appConfig = appComponent.getAppConfig();
                    fragment.analyticsTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectSideMenuFragment(SideMenuFragment fragment) {
                    fragment.appConfig = appComponent.getAppConfig();
                    fragment.analyticsTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectTemporaryCertError(TemporaryCertError error) {
                    error.appConfig = appComponent.getAppConfig();
                    error.analyticsTracker = appComponent.getAnalyticsTracker();
                    error.preferences = appComponent.getPreferences();
                    error.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectOverPassDashBoardFragment(OverPassDashBoardFragment fragment) {
                    fragment.appConfig = appComponent.getAppConfig();
                    fragment.analyticsTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectOverPassDebugResultFragment(OverPassDebugResultFragment fragment) {
                    fragment.appConfig = appComponent.getAppConfig();
                    fragment.analyticsTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                    fragment.qrGenerator = AppComponent.getQrGenerator(appComponent);
                    fragment.moshi = AppComponent.getMoshi(appComponent);
                }

                @Override
                public void injectOverPassResultFragment(OverPassResultFragment fragment) {
                    fragment.appConfig = appComponent.getAppConfig();
                    fragment.analyticsTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                    fragment.dateFormatter = appComponent.getDateFormatter();
                }

                @Override
                public void injectBaseSideMenuInfoFragment(BaseSideMenuInfoFragment fragment) {
                    fragment.appConfig = appComponent.getAppConfig();
                    fragment.analyticsTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectOverPassAppErrorFragment(OverPassAppErrorFragment fragment) {
                    fragment.appConfig = appComponent.getAppConfig();
                    fragment.analyticsTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectBaseStartFragment(BaseStartFragment fragment) {
                    fragment.appConfig = appComponent.getAppConfig();
                    fragment.analyticsTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectSideMenuInfoFragment(SideMenuInfoFragment fragment) {
                    fragment.appConfig = appComponent.getAppConfig();
                    fragment.analyticsTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectOverPassStartFragment(OverPassStartFragment fragment) {
                    fragment.appConfig = appComponent.getAppConfig();
                    fragment.analyticsTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectOverPassOnboardingFragment(OverPassOnboardingFragment fragment) {
                    fragment.appConfig = appComponent.getAppConfig();
                    fragment.analyticsTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectBaseSideMenuFragment(BaseSideMenuFragment fragment) {
                    fragment.appConfig = appComponent.getAppConfig();
                    fragment.analyticsTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectHelpdeskFragment(HelpdeskFragment fragment) {
                    fragment.appConfig = appComponent.getAppConfig();
                    fragment.analyticsTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectBaseResultDebugFragment(BaseResultDebugFragment fragment) {
                    fragment.appConfig = appComponent.getAppConfig();
                    fragment.analyticsTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                    fragment.qrGenerator = AppComponent.getQrGenerator(appComponent);
                    fragment.moshi = AppComponent.getMoshi(appComponent);
                }

                @Override
                public void injectBaseSimpleInfoFragment(BaseSimpleInfoFragment fragment) {
                    fragment.appConfig = appComponent.getAppConfig();
                    fragment.analyticsTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                /**
                 * The QR reader fragments receive no injected fields.
                 */
                @Override
                public void injectQrReaderVerificationFragment(QrReaderVerificationFragment fragment) {}

                @Override
                public void injectBaseQrReaderDebugVerificationFragment(BaseQrReaderDebugVerificationFragment fragment) {}

                @Override
                public void injectAbstractQrReaderFragment(AbstractQrReaderFragment fragment) {}

                @Override
                public void injectOverPassQrDebugFragment(OverPassQrDebugFragment fragment) {}
            }

            public static final class FragmentCBuilder implements FragmentComponentBuilder {
                public Fragment fragment;
                public final AppComponent appComponent;
                public final ActivityRetainedCImpl retainedComponent;
                public final ActivityCImpl activityComponent;

                public FragmentCBuilder(AppComponent appComponent, ActivityRetainedCImpl retainedComponent, ActivityCImpl activityComponent, ConfigurationWorkerFactory marker) {
                    this.appComponent = appComponent;
                    this.retainedComponent = retainedComponent;
                    this.activityComponent = activityComponent;
                }

                @Override
                public FragmentCBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentCImpl(appComponent, retainedComponent, activityComponent, fragment);
                }
            }
        }

        public static final class ActivityCBuilder implements ActivityComponentBuilder {
            public Activity activity;
            public final AppComponent appComponent;
            public final ActivityRetainedCImpl retainedComponent;

            public ActivityCBuilder(AppComponent appComponent, ActivityRetainedCImpl retainedComponent, ConfigurationWorkerFactory marker) {
                this.appComponent = appComponent;
                this.retainedComponent = retainedComponent;
            }

            @Override
            public ActivityCBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ActivityCImpl(appComponent, retainedComponent, activity);
            }
        }
    }

    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        public final AppComponent appComponent;

        public ActivityRetainedCBuilder(AppComponent appComponent, ConfigurationWorkerFactory marker) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Each build() creates a new retained component with its own lifecycle, sharing only
            // the app-scoped bindings.
            return new ActivityRetainedCImpl(appComponent, null);
        }
    }
}
