/*
 * Builds and holds the app's object graph: the top-level class creates each shared object once, on
 * first request, and hands it to the application, services, activities, fragments and ViewModels.
 * Getters call one another, so asking for one object can build much of the graph;
 * getSigningService, for example, pulls in remote config, EnvironmentProvider, preferences, the
 * verify API and its HTTP client. The cycle between EnvironmentProvider and RemoteConfigSource is
 * broken by handing the repository a Provider that looks up EnvironmentProvider only when its
 * get() runs. Nested components come from builders, one per retained activity scope, activity,
 * fragment and ViewModel set. Each of them reads shared objects back from the same AppComponent.
 */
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
import app.di.BaseActivityComponent;
import app.di.BaseFragmentComponent;
import app.di.BaseOverPassComponent;
import app.di.BaseOverPassStartComponent;
import app.di.BaseDebugComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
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

import app.placeholder.first.NoOpHolder;
import app.debug.args.AppViewModel;

import app.util.ExtensionsKt2;
import app.config.remote.EnvironmentProvider;
import app.config.remote.AppConfigHolder;
import app.certificate.pass.DataRowBuilder;
import app.certificate.pass.DateFormatter;
import app.certificate.pass.LocalizedDateFormatter;
import app.certificate.pass.PassFieldsBuilder;
import app.certificate.pass.ErrorChecker;
import app.certificate.pass.SigningServiceImpl;
import app.analytics.AnalyticsRouter;
import app.analytics.FirebaseAnalyticsTracker;
import app.cache.item.AppHelper;
import app.settings.AppPreferences;
import app.certificate.verification.SigningManager;
import app.certificate.verification.SigningManagerImpl;
import app.config.Marker;
import app.ui.state.PlaceholderState;
import app.cert.parser.CertificatesSource;
import app.cert.parser.CertificateParserImpl;
import app.qr.viewmodel.BitmapLoader;
import certcore.domain.qr.QrGeneratorImpl;
import app.rules.RuleValidator;
import app.rules.RuleValidatorImpl;
import app.start.StartInteractor;
import app.start.StartInteractorImpl;
import app.base.AppStartupStep;
import app.verify.api.VerifyApi;
import app.verify.api.VerifyApiImpl;
import app.remoteconfig.RemoteConfigSource;
import app.remoteconfig.RemoteConfigRepository;

import app.activity.ActivityProvider;
import app.activity.ActivityProviderImpl;
import app.event.AnalyticsTrackerComposite;
import app.event.Trackers;
import app.biometric.BiometricAuthenticator;
import app.biometric.BiometricAuthenticatorImpl;
import app.biometric.BiometricErrorMapper;
import app.biometric.BiometricPromptManager;
import app.biometric.BiometricPromptManagerImpl;
import app.main.base.modules.BaseSupportModule;
import app.main.base.modules.BaseModule;
import app.locale.LocaleManager;
import core.locale.LocaleManagerImpl;

import coroutines.scope.AppScope;
import coroutines.scope.AppScopeImpl;
import dispatch.core.DispatcherProvider;
import coroutines.scope.DispatcherProviders;

import flows.di.OnboardingModule;
import app.ui.dialog.language.LanguageChangeInteractor;
import app.ui.dialog.language.LanguageChangeInteractorImpl;
import app.ui.dialog.language.LocaleResolver;
import app.ui.dialog.language.LanguageChangeDialogManagerImpl;

import app.device.sdk.SdkVersionProvider;
import app.device.sdk.AndroidSdkVersionProvider;
import app.device.sdk.KeyCipherProvider;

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
public final class AppComponent extends BaseOverPassFragmentComponent {
    /**
     * Created on first use inside createStartInteractor by a plain null check, not by a
     * MemoizedSentinel lock. The authenticator built there receives this same prompt manager.
     */
    public volatile BiometricPromptManager biometricPromptManager;
    /**
     * Set inside createStartInteractor on first use. Once it is non-null, later
     * createStartInteractor calls skip the whole biometric setup and reuse this instance together
     * with the prompt manager above.
     */
    public volatile BiometricAuthenticator biometricAuthenticator;
    /**
     * Lazily created provider handed to RemoteConfigRepository. It defers the EnvironmentProvider lookup so
     * that building the config manager does not have to build EnvironmentProvider first.
     */
    public volatile Provider<EnvironmentProvider> appConfigProvider;
    /**
     * Provider stored in the worker factory map under the ConfigurationWorker class name. It is
     * made once in injectApplication with SwitchingProvider id 1, so each get() returns a new
     * ConfigurationWorkerFactory.
     */
    public volatile Provider<Object> configurationWorkerFactoryProvider;
    /**
     * Reference to this component that is handed to SwitchingProvider instances and builders.
     * Nested components reach the shared objects only through it.
     */
    public final AppComponent selfComponent = this;
    /**
     * Holds the AppScopeImpl, with its SupervisorJob, once createAppInitializer has first run.
     * Every BaseAppInitializer built afterwards receives this same scope.
     */
    public volatile Object appScope = new MemoizedSentinel();
    public volatile Object activityProvider = new MemoizedSentinel();
    /**
     * Caches the Beagle.INSTANCE reference after the first createAppInfoRepository call. Nothing
     * is constructed for this field; only the reference is stored.
     */
    public volatile Object appInfoProvider = new MemoizedSentinel();
    public volatile Object preferences = new MemoizedSentinel();
    /**
     * Holds the kotlinx Json instance returned by ExtensionsKt2.buildJsonConfig.
     * createRemoteConfigManager casts it to Json, so the builder must return that type or the cast
     * throws ClassCastException.
     */
    public volatile Object remoteConfigClient = new MemoizedSentinel();
    public volatile Object remoteConfigManager = new MemoizedSentinel();
    public volatile Object appConfig = new MemoizedSentinel();
    public volatile Object appInfoRepository = new MemoizedSentinel();
    public volatile Object localeManager = new MemoizedSentinel();
    public volatile Object appInitializer = new MemoizedSentinel();
    /**
     * Holds the OkHttpClient shared by every VerifyApiImpl that createVerifyApi returns. It is
     * built with EnvironmentProvider, so the first fill also builds the config graph.
     */
    public volatile Object networkClient = new MemoizedSentinel();
    public volatile Object verifyApi = new MemoizedSentinel();
    public volatile Object signingManager = new MemoizedSentinel();
    /**
     * Holds the single FirebaseAnalyticsTracker. Each createAnalyticsRouter call wraps this same
     * instance in a fresh AnalyticsRouter.
     */
    public volatile Object analyticsLogger = new MemoizedSentinel();
    /**
     * Holds the Trackers object, whose list has exactly one element: the AnalyticsRouter built
     * when this field was first filled.
     */
    public volatile Object analyticsTrackers = new MemoizedSentinel();
    /**
     * Holds the AnalyticsTrackerComposite that is injected into fragments and passed to the start
     * interactor and ResultViewModel.
     */
    public volatile Object analyticsTracker = new MemoizedSentinel();
    public volatile Object qrGenerator = new MemoizedSentinel();
    public volatile Object moshi = new MemoizedSentinel();
    public volatile Object dateFormatter = new MemoizedSentinel();
    public volatile Object buildVersionProvider = new MemoizedSentinel();
    public volatile Object encryptionManager = new MemoizedSentinel();
    /**
     * Holds a PlaceholderState, which is cast to BiometricErrorMapper when the biometric prompt
     * manager is built.
     */
    public volatile Object biometricErrorMapper = new MemoizedSentinel();
    public volatile Object startInteractor = new MemoizedSentinel();
    public volatile Object signingService = new MemoizedSentinel();
    public volatile Object errorMapper = new MemoizedSentinel();
    public volatile Object certificateParser = new MemoizedSentinel();
    /**
     * Filled from case 8 of the ViewModel SwitchingProvider, not from a getter on this class.
     * ResultViewModel is the only consumer in this file.
     */
    public volatile Object dataRowBuilder = new MemoizedSentinel();
    /**
     * Also filled only in case 8 of the ViewModel SwitchingProvider. Every ResultViewModel built
     * from this component shares the RuleValidatorImpl stored here.
     */
    public volatile Object ruleValidator = new MemoizedSentinel();
    /**
     * Module instances received at construction. Most getters only pass them to
     * Objects.requireNonNull before publishing a new instance. certCoreModule is also handed to
     * the ExtensionsKt2 builders for Moshi, Json and the HTTP client.
     */
    public final Marker certCoreModule;
    public final BaseModule coreModule;
    public final NoOpHolder appModule;
    public final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;
    public final app.placeholder.second.EmptyHolder configModule;
    public final BaseSupportModule biometricModule;

    /**
     * Only stores the six modules. Every scoped field stays a MemoizedSentinel and every Provider
     * field stays null until something first requests it, so construction builds no binding.
     */
    public AppComponent(NoOpHolder appModule, BaseSupportModule biometricModule, dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule, Marker certCoreModule, BaseModule coreModule, app.placeholder.second.EmptyHolder configModule, ConfigurationWorkerFactory marker) {
        this.certCoreModule = certCoreModule;
        this.coreModule = coreModule;
        this.appModule = appModule;
        this.applicationContextModule = applicationContextModule;
        this.configModule = configModule;
        this.biometricModule = biometricModule;
    }

    /**
     * Static accessor used by the two debug result fragment injections. It builds QrGeneratorImpl
     * once and returns it typed as BitmapLoader.
     */
    public static BitmapLoader getQrGenerator(AppComponent component) {
        Object local = component.qrGenerator;
        if (local instanceof MemoizedSentinel) {
            // Locks on the sentinel object itself, so each field has its own lock and building one
            // binding never waits on another binding's lock. The re-read inside the block catches
            // a thread that finished first.
            synchronized (local) {
                local = component.qrGenerator;
                if (local instanceof MemoizedSentinel) {
                    Marker certCoreModule = component.certCoreModule;
                    QrGeneratorImpl impl = new QrGeneratorImpl();
                    Objects.requireNonNull(certCoreModule);
                    // reentrantCheck compares the field's current value with the new instance. If
                    // a recursive call on the same thread already stored a different object during
                    // construction, it throws IllegalStateException instead of silently replacing
                    // it.
                    DoubleCheck.reentrantCheck(component.qrGenerator, impl);
                    // The volatile write publishes the fully built instance. Later callers see a
                    // non-sentinel value at the instanceof test and return without locking.
                    component.qrGenerator = impl;
                    local = impl;
                }
            }
        }
        return (BitmapLoader) local;
    }

    /**
     * Builds the Moshi instance once from certCoreModule. In this file, only the debug result
     * fragments receive it.
     */
    public static com.squareup.moshi.Moshi getMoshi(AppComponent component) {
        Object local = component.moshi;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.moshi;
                if (local instanceof MemoizedSentinel) {
                    // The returned object is cast to com.squareup.moshi.Moshi on return; a provider returning
                    // another type fails there with ClassCastException.
                    Object created = ExtensionsKt2.buildMoshi(component.certCoreModule);
                    DoubleCheck.reentrantCheck(component.moshi, created);
                    component.moshi = created;
                    local = created;
                }
            }
        }
        return (com.squareup.moshi.Moshi) local;
    }

    /**
     * Caches one StartInteractorImpl. The first call runs createStartInteractor, which can build
     * Firebase messaging, analytics, biometrics, the signing manager and the config graph in one
     * go.
     */
    public static StartInteractor getStartInteractor(AppComponent component) {
        Object local = component.startInteractor;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.startInteractor;
                if (local instanceof MemoizedSentinel) {
                    Marker certCoreModule = component.certCoreModule;
                    // The interactor is built before certCoreModule is null-checked. The check
                    // only guards the publish step that follows.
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

    /**
     * Caches SigningServiceImpl and returns it typed as ErrorChecker. Dependencies are fetched in
     * order: context, remote config, EnvironmentProvider, then the signing manager.
     * getSigningManager in turn builds the verify API and HTTP client if they are not yet present.
     */
    public static ErrorChecker getSigningService(AppComponent component) {
        Object local = component.signingService;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.signingService;
                if (local instanceof MemoizedSentinel) {
                    Marker certCoreModule = component.certCoreModule;
                    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                    RemoteConfigSource remoteConfigManager = component.getRemoteConfigManager();
                    EnvironmentProvider appConfig = component.getAppConfig();
                    SigningManager signingManager = component.getSigningManager();
                    // The module is checked once before app.prefs.support.EmptyHolder is built and again before
                    // publishing. Both checks read the same field.
                    Objects.requireNonNull(component.certCoreModule);
                    // A fresh helper object for this SigningServiceImpl. It is not cached on the
                    // component, so no other binding shares it.
                    app.prefs.support.EmptyHolder signatureHelper = new app.prefs.support.EmptyHolder();
                    SigningServiceImpl impl = new SigningServiceImpl(context, remoteConfigManager, appConfig, signingManager, signatureHelper);
                    Objects.requireNonNull(certCoreModule);
                    DoubleCheck.reentrantCheck(component.signingService, impl);
                    component.signingService = impl;
                    local = impl;
                }
            }
        }
        return (ErrorChecker) local;
    }

    /**
     * Caches app.error.map.ErrorMapper and returns it as app.error.ErrorMapper.
     * BaseChangeLanguageViewModel (id 1) and ResultViewModel (id 8) receive this same instance.
     */
    public static app.error.ErrorMapper getErrorMapper(AppComponent component) {
        Object local = component.errorMapper;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.errorMapper;
                if (local instanceof MemoizedSentinel) {
                    Marker certCoreModule = component.certCoreModule;
                    app.error.map.ErrorMapper impl = new app.error.map.ErrorMapper();
                    Objects.requireNonNull(certCoreModule);
                    DoubleCheck.reentrantCheck(component.errorMapper, impl);
                    component.errorMapper = impl;
                    local = impl;
                }
            }
        }
        return (app.error.ErrorMapper) local;
    }

    /**
     * Caches CertificateParserImpl, built from the signing manager and EnvironmentProvider. Both
     * QR ViewModels (ids 6 and 7) share it.
     */
    public static CertificatesSource getCertificateParser(AppComponent component) {
        Object local = component.certificateParser;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = component.certificateParser;
                if (local instanceof MemoizedSentinel) {
                    Marker certCoreModule = component.certCoreModule;
                    // Arguments are evaluated left to right: the signing manager, with its HTTP
                    // stack, is built first. By the time getAppConfig is called as the second
                    // argument, it returns the cached instance.
                    CertificateParserImpl impl = new CertificateParserImpl(component.getSigningManager(), component.getAppConfig());
                    Objects.requireNonNull(certCoreModule);
                    DoubleCheck.reentrantCheck(component.certificateParser, impl);
                    component.certificateParser = impl;
                    local = impl;
                }
            }
        }
        return (CertificatesSource) local;
    }

    /**
     * Returns a new VerifyApiImpl on each call, but every one shares the memoized HTTP client.
     * getVerifyApi is the entry point that caches a single VerifyApiImpl.
     */
    public final VerifyApiImpl createVerifyApi() {
        Object local = this.networkClient;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.networkClient;
                if (local instanceof MemoizedSentinel) {
                    // Building the client needs EnvironmentProvider, so the config graph is created first if
                    // nothing has requested it yet.
                    Object created = ExtensionsKt2.buildHttpClient(certCoreModule, getAppConfig());
                    DoubleCheck.reentrantCheck(this.networkClient, created);
                    this.networkClient = created;
                    local = created;
                }
            }
        }
        // The client is cast to OkHttpClient here, so the ExtensionsKt2 builder must return that
        // type.
        okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) local;
        // By this point getAppConfig was already called while building the client, unless the
        // client existed before, so this call returns the memoized instance.
        EnvironmentProvider appConfig = getAppConfig();
        return new VerifyApiImpl(client, appConfig);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // Each call returns a new builder bound to this component. The service passed to it is
        // forwarded to ServiceCImpl at build().
        return new ServiceCBuilder(selfComponent, null);
    }

    /**
     * Fills the application's appInitializer and workerFactory fields. It must run before the
     * application uses either one. The initializer is cached in appInitializer, so repeated calls
     * hand back the same BaseAppInitializer.
     */
    @Override
    public void injectApplication(BaseApplication application) {
        Object local = this.appInitializer;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.appInitializer;
                if (local instanceof MemoizedSentinel) {
                    Marker certCoreModule = this.certCoreModule;
                    // createAppInitializer builds a new initializer on each call. Only this cached
                    // path keeps one, and that is the one the application receives.
                    BaseAppInitializer initializer = createAppInitializer();
                    Objects.requireNonNull(certCoreModule);
                    DoubleCheck.reentrantCheck(this.appInitializer, initializer);
                    this.appInitializer = initializer;
                    local = initializer;
                }
            }
        }
        // The BaseAppInitializer is stored through its AppStartupStep type.
        application.appInitializer = (AppStartupStep) local;
        Provider<Object> provider = configurationWorkerFactoryProvider;
        // Created with a plain null check. If two threads race, each may create a provider; either
        // behaves the same, because a SwitchingProvider holds only the component and its id.
        if (provider == null) {
            provider = new SwitchingProvider<>(selfComponent, 1);
            configurationWorkerFactoryProvider = provider;
        }
        // The key is the worker's fully qualified class name. HiltWorkerFactory looks up workers
        // by class name in this map, so renaming the worker class requires this string to change
        // with it.
        Map map = Collections.singletonMap("sk.it.cert_core.entities.signing.worker.ConfigurationWorker", provider);
        // A new HiltWorkerFactory per injection. With its single entry, it covers only the
        // ConfigurationWorker class name.
        application.workerFactory = new androidx.hilt.work.HiltWorkerFactory(map);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder. Every retained component built from it gets its own
        // lifecycle object but shares all the app-level objects of this component.
        return new ActivityRetainedCBuilder(selfComponent, null);
    }

    /**
     * Caches ActivityProviderImpl. The initializer, app info repository, biometric prompt manager,
     * language dialog manager and ResultViewModel all receive this instance, so any state it
     * tracks is shared among them.
     */
    public final ActivityProvider getActivityProvider() {
        Object local = this.activityProvider;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.activityProvider;
                if (local instanceof MemoizedSentinel) {
                    BaseModule coreModule = this.coreModule;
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

    /**
     * Caches the AppViewModel from createAppInfoRepository and returns it typed as AppHelper. The
     * analytics logger, the app initializer and the start interactor all use this one instance.
     */
    public final AppHelper getAppInfoRepository() {
        Object local = this.appInfoRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.appInfoRepository;
                if (local instanceof MemoizedSentinel) {
                    NoOpHolder appModule = this.appModule;
                    AppViewModel impl = createAppInfoRepository();
                    Objects.requireNonNull(appModule);
                    DoubleCheck.reentrantCheck(this.appInfoRepository, impl);
                    this.appInfoRepository = impl;
                    local = impl;
                }
            }
        }
        return (AppHelper) local;
    }

    /**
     * The app scope is memoized, but the initializer itself is new per call. Only
     * injectApplication memoizes it.
     */
    public final BaseAppInitializer createAppInitializer() {
        Object local = this.appScope;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.appScope;
                if (local instanceof MemoizedSentinel) {
                    Objects.requireNonNull(coreModule);
                    // SupervisorJob(null) creates a root job with no parent. Under a supervisor
                    // job, one failed child coroutine does not cancel its siblings.
                    kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
                    // The scope uses DispatcherProviders' default set, read once when the scope is
                    // first built.
                    DispatcherProvider dispatcherProvider = DispatcherProviders.INSTANCE.getDefault();
                    AppScopeImpl scope = new AppScopeImpl(job, dispatcherProvider);
                    DoubleCheck.reentrantCheck(this.appScope, scope);
                    this.appScope = scope;
                    local = scope;
                }
            }
        }
        AppScope scope = (AppScope) local;
        // These dependencies are resolved after the scope lock is released. getAppInfoRepository
        // already builds preferences and EnvironmentProvider, so the getAppConfig and
        // getPreferences calls that follow return cached values.
        ActivityProvider activityProvider = getActivityProvider();
        AppHelper appInfoRepository = getAppInfoRepository();
        LocaleManager localeManager = getLocaleManager();
        EnvironmentProvider appConfig = getAppConfig();
        AppPreferences preferences = getPreferences();
        return new BaseAppInitializer(scope, activityProvider, appInfoRepository, localeManager, appConfig, preferences);
    }

    /**
     * Caches AndroidSdkVersionProvider. In this file, its only consumer is EncryptionManagerImpl
     * in createStartInteractor.
     */
    public final SdkVersionProvider getBuildVersionProvider() {
        Object local = this.buildVersionProvider;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.buildVersionProvider;
                if (local instanceof MemoizedSentinel) {
                    Objects.requireNonNull(coreModule);
                    Object created = new AndroidSdkVersionProvider();
                    DoubleCheck.reentrantCheck(this.buildVersionProvider, created);
                    this.buildVersionProvider = created;
                    local = created;
                }
            }
        }
        return (SdkVersionProvider) local;
    }

    /**
     * The binding read by most other getters and by every fragment injection. The instance is
     * always built with EnvironmentProvider.Environment.PROD, together with the remote config
     * source and preferences.
     */
    public final EnvironmentProvider getAppConfig() {
        Object local = this.appConfig;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.appConfig;
                if (local instanceof MemoizedSentinel) {
                    app.placeholder.second.EmptyHolder configModule = this.configModule;
                    // Remote config is built before EnvironmentProvider. It does not need EnvironmentProvider yet
                    // because it receives a provider (SwitchingProvider id 0), not the instance,
                    // which breaks the EnvironmentProvider ↔ RemoteConfigSource cycle.
                    RemoteConfigSource remoteConfigManager = getRemoteConfigManager();
                    AppPreferences preferences = getPreferences();
                    Objects.requireNonNull(configModule);
                    // Published only after both dependencies exist. If anything built during this
                    // step called getAppConfig on the same thread, the Java monitor would let it
                    // in, it would build a second holder, and the outer reentrantCheck would then
                    // throw.
                    Object created = new AppConfigHolder(remoteConfigManager, EnvironmentProvider.Environment.PROD, preferences);
                    DoubleCheck.reentrantCheck(this.appConfig, created);
                    this.appConfig = created;
                    local = created;
                }
            }
        }
        return (EnvironmentProvider) local;
    }

    /**
     * Caches LocalizedDateFormatter over the shared LocaleManager. The result fragments and
     * PassFieldsBuilder receive this instance.
     */
    public final DateFormatter getDateFormatter() {
        Object local = this.dateFormatter;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.dateFormatter;
                if (local instanceof MemoizedSentinel) {
                    Marker certCoreModule = this.certCoreModule;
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

    /**
     * Caches one AnalyticsTrackerComposite. Every fragment injection, the start interactor and
     * ResultViewModel receive it.
     */
    public final app.event.AnalyticsTracker getAnalyticsTracker() {
        Object local = this.analyticsTracker;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.analyticsTracker;
                if (local instanceof MemoizedSentinel) {
                    BaseModule coreModule = this.coreModule;
                    AnalyticsTrackerComposite impl = createAnalyticsTrackerComposite();
                    Objects.requireNonNull(coreModule);
                    DoubleCheck.reentrantCheck(this.analyticsTracker, impl);
                    this.analyticsTracker = impl;
                    local = impl;
                }
            }
        }
        return (app.event.AnalyticsTracker) local;
    }

    /**
     * Returns a new composite on each call, wrapped around one memoized Trackers object. Only the
     * first fill of analyticsTrackers calls createAnalyticsRouter, so composites built later all
     * share that first router.
     */
    public final AnalyticsTrackerComposite createAnalyticsTrackerComposite() {
        Object local = this.analyticsTrackers;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.analyticsTrackers;
                if (local instanceof MemoizedSentinel) {
                    Marker certCoreModule = this.certCoreModule;
                    AnalyticsRouter router = createAnalyticsRouter();
                    Objects.requireNonNull(certCoreModule);
                    // The list holds exactly one element, the router. singletonList makes it
                    // immutable, so no sink can be added to it afterwards.
                    List list = java.util.Collections.singletonList(router);
                    Object created = new Trackers(list);
                    DoubleCheck.reentrantCheck(this.analyticsTrackers, created);
                    this.analyticsTrackers = created;
                    local = created;
                }
            }
        }
        Trackers trackers = (Trackers) local;
        return new AnalyticsTrackerComposite(trackers);
    }

    /**
     * Returns a new AnalyticsRouter per call. Each router wraps the one memoized
     * FirebaseAnalyticsTracker and the EnvironmentProvider.
     */
    public final AnalyticsRouter createAnalyticsRouter() {
        Object local = this.analyticsLogger;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.analyticsLogger;
                if (local instanceof MemoizedSentinel) {
                    Marker certCoreModule = this.certCoreModule;
                    Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
                    Objects.requireNonNull(certCoreModule);
                    // The logger needs the app info repository, which in turn needs preferences
                    // and EnvironmentProvider, so analytics setup pulls in the config graph.
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                    AppHelper appInfoRepository = getAppInfoRepository();
                    FirebaseAnalyticsTracker logger = new FirebaseAnalyticsTracker(instance, appInfoRepository);
                    DoubleCheck.reentrantCheck(this.analyticsLogger, logger);
                    this.analyticsLogger = logger;
                    local = logger;
                }
            }
        }
        // The FirebaseAnalyticsTracker stored above is read back through the
        // app.analytics.AnalyticsTracker type.
        app.analytics.AnalyticsTracker logger = (app.analytics.AnalyticsTracker) local;
        EnvironmentProvider appConfig = getAppConfig();
        return new AnalyticsRouter(logger, appConfig);
    }

    /**
     * Caches LocaleManagerImpl. It calls no other getter, so any binding can request it during its
     * own construction without forming a cycle.
     */
    public final LocaleManager getLocaleManager() {
        Object local = this.localeManager;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.localeManager;
                if (local instanceof MemoizedSentinel) {
                    BaseModule coreModule = this.coreModule;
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
     * Builds a new AppViewModel on each call; only getAppInfoRepository caches one. It requires
     * preferences and EnvironmentProvider, so the first analytics or initializer request also
     * builds the config graph.
     */
    public final AppViewModel createAppInfoRepository() {
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        ActivityProvider activityProvider = getActivityProvider();
        Object local = this.appInfoProvider;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.appInfoProvider;
                if (local instanceof MemoizedSentinel) {
                    Objects.requireNonNull(certCoreModule);
                    // The cached value is the existing Beagle.INSTANCE. The lock only controls
                    // when the reference is stored; no object is created here.
                    Object created = io.github.pandulapeter.beagle.Beagle.INSTANCE;
                    DoubleCheck.reentrantCheck(this.appInfoProvider, created);
                    this.appInfoProvider = created;
                    local = created;
                }
            }
        }
        io.github.pandulapeter.beagle.Beagle appInfo = (io.github.pandulapeter.beagle.Beagle) local;
        AppPreferences preferences = getPreferences();
        EnvironmentProvider appConfig = getAppConfig();
        // The context comes from the application context module, and the Beagle reference is
        // passed through unchanged.
        return new AppViewModel(context, activityProvider, appInfo, preferences, appConfig);
    }

    /**
     * Caches PersistentAppPreferencesImpl. It calls no other getter, which lets getAppConfig
     * request it while getAppConfig's own lock is held.
     */
    public final AppPreferences getPreferences() {
        Object local = this.preferences;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.preferences;
                if (local instanceof MemoizedSentinel) {
                    Marker certCoreModule = this.certCoreModule;
                    PersistentAppPreferencesImpl impl = new PersistentAppPreferencesImpl();
                    Objects.requireNonNull(certCoreModule);
                    DoubleCheck.reentrantCheck(this.preferences, impl);
                    this.preferences = impl;
                    local = impl;
                }
            }
        }
        return (AppPreferences) local;
    }

    /**
     * Caches RemoteConfigRepository and returns it typed as RemoteConfigSource. getAppConfig calls
     * this before EnvironmentProvider exists, so building it must not request EnvironmentProvider
     * directly.
     */
    public final RemoteConfigSource getRemoteConfigManager() {
        Object local = this.remoteConfigManager;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.remoteConfigManager;
                if (local instanceof MemoizedSentinel) {
                    Marker certCoreModule = this.certCoreModule;
                    RemoteConfigRepository impl = createRemoteConfigManager();
                    Objects.requireNonNull(certCoreModule);
                    DoubleCheck.reentrantCheck(this.remoteConfigManager, impl);
                    this.remoteConfigManager = impl;
                    local = impl;
                }
            }
        }
        return (RemoteConfigSource) local;
    }

    /**
     * Builds a new RemoteConfigRepository per call, from a shared lazy EnvironmentProvider
     * provider and a memoized Json parser. getRemoteConfigManager caches the result.
     */
    public final RemoteConfigRepository createRemoteConfigManager() {
        // Building this provider does not touch EnvironmentProvider. EnvironmentProvider is only resolved when the
        // provider's get() is called.
        Provider<EnvironmentProvider> provider = appConfigProvider;
        // Created with a plain null check, like the other Provider fields. Id 0 makes the
        // provider's get() return getAppConfig().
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
                    Object created = ExtensionsKt2.buildJsonConfig(certCoreModule);
                    DoubleCheck.reentrantCheck(this.remoteConfigClient, created);
                    this.remoteConfigClient = created;
                    local = created;
                }
            }
        }
        // The Json instance stored above is cast here, which is where a builder returning another
        // type would fail.
        kotlinx.serialization.json.Json parser = (kotlinx.serialization.json.Json) local;
        return new RemoteConfigRepository(provider, parser);
    }

    /**
     * Caches SigningManagerImpl. The signing service, the certificate parser and the start
     * interactor all share this instance.
     */
    public final SigningManager getSigningManager() {
        Object local = this.signingManager;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.signingManager;
                if (local instanceof MemoizedSentinel) {
                    Marker certCoreModule = this.certCoreModule;
                    // Creating the signing manager also creates the verify API and its HTTP
                    // client, which needs EnvironmentProvider. Calling this from inside getAppConfig would
                    // hit reentrantCheck.
                    SigningManagerImpl impl = new SigningManagerImpl(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getAppConfig(), getPreferences(), getVerifyApi());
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
     * Builds a new StartInteractorImpl; getStartInteractor caches one. Dependencies are resolved
     * in the order below. The biometric block builds the prompt manager, then the authenticator,
     * and keeps both in fields so later calls skip that block.
     */
    public final StartInteractorImpl createStartInteractor() {
        RemoteConfigSource remoteConfigManager = getRemoteConfigManager();
        EnvironmentProvider appConfig = getAppConfig();
        Objects.requireNonNull(this.certCoreModule);
        // FirebaseMessaging.getInstance() uses the default Firebase app, so that app must be
        // initialised before the first start interactor is built.
        FirebaseMessaging instance = FirebaseMessaging.getInstance();
        AppHelper appInfoRepository = getAppInfoRepository();
        app.event.AnalyticsTracker analyticsTracker = getAnalyticsTracker();
        LocaleManager localeManager = getLocaleManager();
        // A plain null test, with no lock. Once the authenticator is set, the whole nested block
        // is skipped and the stored instance is passed on.
        BiometricAuthenticator authenticator = biometricAuthenticator;
        if (authenticator == null) {
            BaseSupportModule authenticatorModule = biometricModule;
            Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
            BiometricPromptManager promptManager = biometricPromptManager;
            // The prompt manager is built first because the authenticator takes it as a
            // constructor argument.
            if (promptManager == null) {
                BaseSupportModule promptModule = biometricModule;
                Context promptContext = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
                ActivityProvider activityProvider = getActivityProvider();
                // The encryption manager is memoized with the sentinel lock, even though the
                // prompt manager around it is not. It needs the SDK version provider, which is
                // itself memoized.
                Object encryptionLocal = this.encryptionManager;
                if (encryptionLocal instanceof MemoizedSentinel) {
                    synchronized (encryptionLocal) {
                        encryptionLocal = this.encryptionManager;
                        if (encryptionLocal instanceof MemoizedSentinel) {
                            BaseModule coreModule = this.coreModule;
                            SdkVersionProvider buildVersionProvider = getBuildVersionProvider();
                            Objects.requireNonNull(coreModule);
                            EncryptionManagerImpl impl = new EncryptionManagerImpl(buildVersionProvider);
                            DoubleCheck.reentrantCheck(this.encryptionManager, impl);
                            this.encryptionManager = impl;
                            encryptionLocal = impl;
                        }
                    }
                }
                // EncryptionManagerImpl is read back through its KeyCipherProvider type for the
                // prompt manager.
                KeyCipherProvider encryptionManager = (KeyCipherProvider) encryptionLocal;
                // The biometric error mapper is an app-scoped PlaceholderState, built once and
                // reused by any later prompt manager.
                Object errorMapperLocal = this.biometricErrorMapper;
                if (errorMapperLocal instanceof MemoizedSentinel) {
                    synchronized (errorMapperLocal) {
                        errorMapperLocal = this.biometricErrorMapper;
                        if (errorMapperLocal instanceof MemoizedSentinel) {
                            Marker certCoreModule = this.certCoreModule;
                            Object created = new PlaceholderState();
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
                // Stored before the authenticator is built. A later call that finds the
                // authenticator null still reuses this prompt manager instead of building another.
                biometricPromptManager = impl;
                promptManager = impl;
            }
            // The authenticator gets the application context and the prompt manager built or
            // reused above.
            authenticator = new BiometricAuthenticatorImpl(context, promptManager);
            Objects.requireNonNull(authenticatorModule);
            biometricAuthenticator = authenticator;
        }
        // Resolved after biometrics. EnvironmentProvider and preferences are cached by now, so
        // only the signing manager and verify API may still need building.
        SigningManager signingManager = getSigningManager();
        AppPreferences preferences = getPreferences();
        return new StartInteractorImpl(remoteConfigManager, appConfig, instance, appInfoRepository, analyticsTracker, localeManager, authenticator, signingManager, preferences);
    }

    /**
     * Caches one VerifyApiImpl. getSigningManager and ResultViewModel receive it, whereas a direct
     * createVerifyApi call returns a separate instance.
     */
    public final VerifyApi getVerifyApi() {
        Object local = this.verifyApi;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = this.verifyApi;
                if (local instanceof MemoizedSentinel) {
                    Marker certCoreModule = this.certCoreModule;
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
     * id 0 yields the app-scoped EnvironmentProvider, id 1 a new ConfigurationWorkerFactory on every get().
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
            // id is final and fixed at construction, so each provider always yields the same kind
            // of object.
            int id = this.id;
            if (id != 0) {
                if (id != 1) {
                    throw new AssertionError(this.id);
                }
                AppComponent component = appComponent;
                Objects.requireNonNull(component);
                // A new factory on every get(), each given this component.
                return (T) new ConfigurationWorkerFactory(component);
            }
            // Goes through getAppConfig, so repeated get() calls return the same memoized
            // instance. If get() were called while getAppConfig is still building on the same
            // thread, it would recurse back into that unfinished build.
            return (T) appComponent.getAppConfig();
        }
    }

    /**
     * Service-level component. It holds no references, and its inject method assigns nothing to
     * the messaging service.
     */
    public static final class ServiceCImpl extends BaseOverPassStartComponent {
        public ServiceCImpl(AppComponent appComponent, Service service) {}

        @Override
        public void inject(AppFirebaseMessagingService service) {}
    }

    /**
     * Collects the Service before build(). If service() is never called, the field stays null and
     * that null is passed to ServiceCImpl.
     */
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
        public BaseOverPassStartComponent build() {
            return new ServiceCImpl(appComponent, service);
        }
    }

    /**
     * One instance per retained activity scope. self is passed to activity builders, so the
     * activities under it share this component and its lifecycle.
     */
    public static final class ActivityRetainedCImpl extends BaseFragmentComponent {
        public final ActivityRetainedCImpl self = this;
        /**
         * Scoped to this retained component, not to the app: each ActivityRetainedCImpl starts
         * with its own sentinel.
         */
        public volatile Object lifecycle = new MemoizedSentinel();
        public final AppComponent appComponent;

        public ActivityRetainedCImpl(AppComponent appComponent, ConfigurationWorkerFactory marker) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Every call creates a new activity builder tied to this retained component.
            return new ActivityCBuilder(appComponent, self, null);
        }

        /**
         * Caches the ActivityRetainedLifecycle from Hilt's factory, using the same double-checked
         * sentinel pattern as the app-level getters.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            Object local = lifecycle;
            if (local instanceof MemoizedSentinel) {
                synchronized (local) {
                    local = lifecycle;
                    if (local instanceof MemoizedSentinel) {
                        Object created = dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                        DoubleCheck.reentrantCheck(lifecycle, created);
                        lifecycle = created;
                        local = created;
                    }
                }
            }
            return (ActivityRetainedLifecycle) local;
        }

        /**
         * One instance per ViewModelCBuilder.build(). The cached ViewModel providers and the
         * onboarding objects live as long as this instance; every other dependency comes from the
         * shared AppComponent.
         */
        public static final class ViewModelCImpl extends BaseDebugComponent {
            /**
             * Each Provider field is created lazily in getHiltViewModelMap with its ViewModel's
             * id. Ids 0 to 11 must match the switch in SwitchingProvider.get().
             */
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
            /**
             * Holds a LanguageChangeDialogManagerImpl scoped to this ViewModel component. A new
             * ViewModel component starts with a fresh sentinel and therefore builds a new dialog
             * manager.
             */
            public volatile Object onboardingRepository = new MemoizedSentinel();
            /**
             * Holds the LanguageChangeInteractorImpl for this ViewModel component. Both onboarding
             * ViewModels built from it share this instance.
             */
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
                // Capacity 12 matches the twelve entries put below. The keys are fully qualified
                // ViewModel class names and must stay in step with the list in
                // getHiltInternalFactoryFactory.
                MapBuilder mapBuilder = MapBuilder.newMapBuilder(12);
                Provider<AppErrorViewModel> appErrorProvider = this.appErrorViewModelProvider;
                if (appErrorProvider == null) {
                    // Id 0 maps to AppErrorViewModel. Each later block pairs an id with its key in
                    // the same way, with ids rising in put order.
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
                    // Ids 3 and 4 both reach getOnboardingInteractor, so the two onboarding
                    // ViewModels from one component share one interactor.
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
                // Each call builds a new map, but the provider objects inside it are the cached
                // fields, so repeated calls reuse them.
                return mapBuilder.build();
            }

            /**
             * Caches the interactor per ViewModel component. OnBoardingViewModel (id 3) and the
             * flows_xml OnBoardingViewModel (id 4), when built from the same component, receive
             * the same instance.
             */
            public final LanguageChangeInteractor getOnboardingInteractor() {
                Object local = onboardingInteractor;
                if (local instanceof MemoizedSentinel) {
                    synchronized (local) {
                        local = onboardingInteractor;
                        if (local instanceof MemoizedSentinel) {
                            OnboardingModule onboardingModule = this.onboardingModule;
                            LanguageChangeInteractorImpl impl = createOnboardingInteractor();
                            Objects.requireNonNull(onboardingModule);
                            DoubleCheck.reentrantCheck(onboardingInteractor, impl);
                            onboardingInteractor = impl;
                            local = impl;
                        }
                    }
                }
                return (LanguageChangeInteractor) local;
            }

            /**
             * Builds a new LanguageChangeInteractorImpl per call. Each one wraps the memoized
             * dialog manager, read as a LocaleResolver, together with the app-wide LocaleManager.
             */
            public final LanguageChangeInteractorImpl createOnboardingInteractor() {
                Object local = onboardingRepository;
                if (local instanceof MemoizedSentinel) {
                    synchronized (local) {
                        local = onboardingRepository;
                        if (local instanceof MemoizedSentinel) {
                            OnboardingModule onboardingModule = this.onboardingModule;
                            ActivityProvider activityProvider = appComponent.getActivityProvider();
                            LocaleManager localeManager = appComponent.getLocaleManager();
                            // Both arguments are app-wide instances taken from the AppComponent,
                            // so the dialog manager works on the same activity provider and locale
                            // manager as the rest of the app.
                            LanguageChangeDialogManagerImpl impl = new LanguageChangeDialogManagerImpl(activityProvider, localeManager);
                            Objects.requireNonNull(onboardingModule);
                            DoubleCheck.reentrantCheck(onboardingRepository, impl);
                            onboardingRepository = impl;
                            local = impl;
                        }
                    }
                }
                LocaleResolver repository = (LocaleResolver) local;
                LocaleManager localeManager = appComponent.getLocaleManager();
                return new LanguageChangeInteractorImpl(repository, localeManager);
            }

            /**
             * Builds a new ViewModel on every get(), with the id selecting the class. Dependencies
             * are reached through viewModelComponent.appComponent.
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
                    // Ids follow the put order in getHiltViewModelMap: 0 app error, 1 change
                    // language, 2 helpdesk, 3 onboarding, 4 flows_xml onboarding, 5 dashboard, 6
                    // debug QR, 7 QR verification, 8 result, 9 side menu info, 10 side menu, 11
                    // start.
                    switch (id) {
                        case 0:
                            {
                                ViewModelCImpl viewModelComponent = this.viewModelComponent;
                                // The first AppErrorViewModel request builds the start interactor
                                // and signing service, and with them most of the app graph,
                                // including Firebase messaging and biometrics.
                                StartInteractor startInteractor = AppComponent.getStartInteractor(viewModelComponent.appComponent);
                                ErrorChecker signingService = AppComponent.getSigningService(viewModelComponent.appComponent);
                                AppPreferences preferences = viewModelComponent.appComponent.getPreferences();
                                return (T) new AppErrorViewModel(startInteractor, signingService, preferences);
                            }
                        case 1:
                            {
                                ViewModelCImpl viewModelComponent = this.viewModelComponent;
                                LocaleManager localeManager = viewModelComponent.appComponent.getLocaleManager();
                                EnvironmentProvider appConfig = viewModelComponent.appComponent.getAppConfig();
                                app.error.ErrorMapper errorMapper = AppComponent.getErrorMapper(viewModelComponent.appComponent);
                                return (T) new BaseChangeLanguageViewModel(localeManager, appConfig, errorMapper);
                            }
                        case 2:
                            {
                                EnvironmentProvider appConfig = this.viewModelComponent.appComponent.getAppConfig();
                                return (T) new BaseHelpdeskViewModel(appConfig);
                            }
                        case 3:
                            {
                                ViewModelCImpl viewModelComponent = this.viewModelComponent;
                                // Taken from this ViewModel component's cache, not from
                                // AppComponent, so the interactor is shared only within this
                                // component.
                                LanguageChangeInteractor interactor = viewModelComponent.getOnboardingInteractor();
                                EnvironmentProvider appConfig = viewModelComponent.appComponent.getAppConfig();
                                return (T) new OnBoardingViewModel(interactor, appConfig);
                            }
                        case 4:
                            {
                                LanguageChangeInteractor interactor = this.viewModelComponent.getOnboardingInteractor();
                                return (T) new sk.elnenex.flows_xml.onboarding.OnBoardingViewModel(interactor);
                            }
                        case 5:
                            {
                                EnvironmentProvider appConfig = this.viewModelComponent.appComponent.getAppConfig();
                                return (T) new OverPassDashBoardViewModel(appConfig);
                            }
                        case 6:
                            {
                                // Both QR ViewModels get the same memoized parser, which is tied
                                // to the shared signing manager.
                                CertificatesSource certificateParser = AppComponent.getCertificateParser(this.viewModelComponent.appComponent);
                                return (T) new QrReaderDebugVerificationViewModel(certificateParser);
                            }
                        case 7:
                            {
                                CertificatesSource certificateParser = AppComponent.getCertificateParser(this.viewModelComponent.appComponent);
                                return (T) new QrReaderVerificationViewModel(certificateParser);
                            }
                        case 8:
                            {
                                ViewModelCImpl viewModelComponent = this.viewModelComponent;
                                // Case 8 builds two app-scoped objects inline, dataRowBuilder and
                                // ruleValidator, using the same sentinel pattern. They are stored
                                // on the AppComponent, so every ResultViewModel shares them.
                                Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.appComponent.applicationContextModule);
                                AppComponent builderComponent = viewModelComponent.appComponent;
                                Object builderLocal = builderComponent.dataRowBuilder;
                                if (builderLocal instanceof MemoizedSentinel) {
                                    synchronized (builderLocal) {
                                        builderLocal = builderComponent.dataRowBuilder;
                                        if (builderLocal instanceof MemoizedSentinel) {
                                            Marker certCoreModule = builderComponent.certCoreModule;
                                            Context builderContext = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(builderComponent.applicationContextModule);
                                            DateFormatter dateFormatter = builderComponent.getDateFormatter();
                                            LocaleManager localeManager = builderComponent.getLocaleManager();
                                            // PassFieldsBuilder needs the date formatter and
                                            // locale manager. It is read back through the
                                            // DataRowBuilder type below.
                                            PassFieldsBuilder impl = new PassFieldsBuilder(builderContext, dateFormatter, localeManager);
                                            Objects.requireNonNull(certCoreModule);
                                            DoubleCheck.reentrantCheck(builderComponent.dataRowBuilder, impl);
                                            builderComponent.dataRowBuilder = impl;
                                            builderLocal = impl;
                                        }
                                    }
                                }
                                DataRowBuilder dataRowBuilder = (DataRowBuilder) builderLocal;
                                EnvironmentProvider appConfig = viewModelComponent.appComponent.getAppConfig();
                                ActivityProvider activityProvider = viewModelComponent.appComponent.getActivityProvider();
                                RemoteConfigSource remoteConfigManager = viewModelComponent.appComponent.getRemoteConfigManager();
                                app.error.ErrorMapper errorMapper = AppComponent.getErrorMapper(viewModelComponent.appComponent);
                                app.event.AnalyticsTracker analyticsTracker = viewModelComponent.appComponent.getAnalyticsTracker();
                                // The memoized verify API, the same instance the signing manager
                                // holds.
                                VerifyApi verifyApi = viewModelComponent.appComponent.getVerifyApi();
                                AppComponent validatorComponent = viewModelComponent.appComponent;
                                Object validatorLocal = validatorComponent.ruleValidator;
                                if (validatorLocal instanceof MemoizedSentinel) {
                                    synchronized (validatorLocal) {
                                        validatorLocal = validatorComponent.ruleValidator;
                                        if (validatorLocal instanceof MemoizedSentinel) {
                                            Marker certCoreModule = validatorComponent.certCoreModule;
                                            LocaleManager localeManager = validatorComponent.getLocaleManager();
                                            EnvironmentProvider validatorConfig = validatorComponent.getAppConfig();
                                            // The validator is built from the shared LocaleManager
                                            // and EnvironmentProvider and cached on the
                                            // AppComponent.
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
                        case 9:
                            // Needs no dependencies, so a new instance is returned directly.
                            return (T) new SideMenuInfoViewModel();
                        case 10:
                            {
                                EnvironmentProvider appConfig = this.viewModelComponent.appComponent.getAppConfig();
                                return (T) new SideMenuViewModel(appConfig);
                            }
                        case 11:
                            {
                                ViewModelCImpl viewModelComponent = this.viewModelComponent;
                                ErrorChecker signingService = AppComponent.getSigningService(viewModelComponent.appComponent);
                                // StartViewModel shares the signing service, start interactor and
                                // preferences with AppErrorViewModel (id 0); only the ViewModel
                                // objects differ.
                                EnvironmentProvider appConfig = viewModelComponent.appComponent.getAppConfig();
                                StartInteractor startInteractor = AppComponent.getStartInteractor(viewModelComponent.appComponent);
                                AppPreferences preferences = viewModelComponent.appComponent.getPreferences();
                                return (T) new StartViewModel(signingService, appConfig, startInteractor, preferences);
                            }
                        default:
                            {
                                int id = this.id;
                                // Reached only for an id outside 0 to 11, which
                                // getHiltViewModelMap never creates.
                                throw new AssertionError(id);
                            }
                    }
                }
            }
        }

        /**
         * The SavedStateHandle set here is forwarded to ViewModelCImpl. Each build() also creates
         * a new OnboardingModule, so components built from it never share onboarding state.
         */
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
            public BaseDebugComponent build() {
                // Every build() returns a new ViewModelCImpl, with empty provider fields and fresh
                // onboarding sentinels.
                return new ViewModelCImpl(appComponent, retainedComponent, new OnboardingModule(), savedStateHandle);
            }
        }

        /**
         * Activity-level component. It keeps the app and retained components so that fragment
         * builders can be created from it.
         */
        public static final class ActivityCImpl extends BaseActivityComponent {
            public final ActivityCImpl self = this;
            public final AppComponent appComponent;
            public final ActivityRetainedCImpl retainedComponent;

            public ActivityCImpl(AppComponent appComponent, ActivityRetainedCImpl retainedComponent, Activity activity) {
                this.appComponent = appComponent;
                this.retainedComponent = retainedComponent;
            }

            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                // Each call creates a new fragment builder tied to this activity component and its
                // retained component.
                return new FragmentCBuilder(appComponent, retainedComponent, self, null);
            }

            @Override
            public void inject(BaseActivity activity) {}

            /**
             * Fragment-level component. Every inject method writes the four base fields
             * configProvider, eventTracker, preferences and localeManager, and some also set
             * dateFormatter, qrGenerator or moshi. All values are the AppComponent's memoized
             * instances, so fragments share them.
             */
            public static final class FragmentCImpl extends BaseOverPassComponent {
                public final AppComponent appComponent;
                public final ActivityCImpl activityComponent;

                public FragmentCImpl(AppComponent appComponent, ActivityRetainedCImpl retainedComponent, ActivityCImpl activityComponent, Fragment fragment) {
                    this.appComponent = appComponent;
                    this.activityComponent = activityComponent;
                }

                @Override
                public void injectChangeLanguage(BaseChangeLanguageFragment fragment) {
                    // The first fragment injection may build large parts of the graph.
                    // getAnalyticsTracker alone brings in Firebase Analytics, the app info
                    // repository, preferences and EnvironmentProvider.
                    fragment.configProvider = appComponent.getAppConfig();
                    fragment.eventTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectResult(BaseResultFragment fragment) {
                    fragment.configProvider = appComponent.getAppConfig();
                    fragment.eventTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                    // Result fragments also get the shared date formatter, which formats through
                    // the shared LocaleManager.
                    fragment.dateFormatter = appComponent.getDateFormatter();
                }

                @Override
                public void injectHelpdeskEmailSetup(BaseHelpdeskEmailSetupFragment fragment) {
                    fragment.configProvider = appComponent.getAppConfig();
                    fragment.eventTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectAppError(BaseAppErrorFragment fragment) {
                    fragment.configProvider = appComponent.getAppConfig();
                    fragment.eventTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectPermission(BasePermissionFragment fragment) {
                    fragment.configProvider = appComponent.getAppConfig();
                    fragment.eventTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectOnBoarding(OnBoardingFragment fragment) {
                    fragment.configProvider = appComponent.getAppConfig();
                    fragment.eventTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectTemporaryCertError(BaseTemporaryCertError error) {
                    error.configProvider = appComponent.getAppConfig();
                    error.eventTracker = appComponent.getAnalyticsTracker();
                    error.preferences = appComponent.getPreferences();
                    error.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                    ActivityCImpl activityComponent = this.activityComponent;
                    // The Context from the application context module is turned into the
                    // Application. getApplicationContext() must not return null, which the check
                    // below enforces.
                    Application applicationContext = (Application) dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(activityComponent.appComponent.applicationContextModule).getApplicationContext();
                    Objects.requireNonNull(applicationContext,
                            "Cannot return null from a non-@Nullable @Provides method");
                    // Twelve keys, in the same order as getHiltViewModelMap. Hilt's factory uses
                    // this set to decide which ViewModel classes it builds from the map, so a key
                    // missing here is not served even if the map has a provider.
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
                    // With 12 entries, the third branch applies and the result is an unmodifiable
                    // HashSet.
                    Set set = list.isEmpty() ? Collections.emptySet()
                            : list.size() == 1 ? Collections.singleton(list.get(0))
                            : Collections.unmodifiableSet(new HashSet<>(list));
                    // A new ViewModelCBuilder per call. Each build() on it creates a new
                    // ViewModelCImpl with its own providers and onboarding objects.
                    ViewModelCBuilder viewModelBuilder = new ViewModelCBuilder(activityComponent.appComponent, activityComponent.retainedComponent, null);
                    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(applicationContext, set, viewModelBuilder);
                }

                @Override
                public void injectOverPassChangeLanguage(ChangeLanguageFragment fragment) {
                    fragment.configProvider = appComponent.getAppConfig();
                    fragment.eventTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectExpiredInfo(ExpiredInfoFragmentOverPass pass) {
                    pass.configProvider = appComponent.getAppConfig();
                    pass.eventTracker = appComponent.getAnalyticsTracker();
                    pass.preferences = appComponent.getPreferences();
                    pass.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectHelpdesk(BaseHelpdeskFragment fragment) {
                    fragment.configProvider = appComponent.getAppConfig();
                    fragment.eventTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectOverPassPermission(PermissionFragment fragment) {
                    fragment.configProvider = appComponent.getAppConfig();
                    fragment.eventTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectOverPassHelpdeskEmailSetup(HelpdeskEmailSetupFragment fragment) {
                    fragment.configProvider = appComponent.getAppConfig();
                    fragment.eventTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectOverPassSideMenu(SideMenuFragment fragment) {
                    fragment.configProvider = appComponent.getAppConfig();
                    fragment.eventTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectOverPassTemporaryCertError(TemporaryCertError error) {
                    error.configProvider = appComponent.getAppConfig();
                    error.eventTracker = appComponent.getAnalyticsTracker();
                    error.preferences = appComponent.getPreferences();
                    error.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectOverPassDashBoard(OverPassDashBoardFragment fragment) {
                    fragment.configProvider = appComponent.getAppConfig();
                    fragment.eventTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectDebugResult(OverPassDebugResultFragment fragment) {
                    fragment.configProvider = appComponent.getAppConfig();
                    fragment.eventTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                    // Debug result fragments also get the QR generator and Moshi, both app-scoped
                    // and reached through the static accessors.
                    fragment.qrGenerator = AppComponent.getQrGenerator(appComponent);
                    fragment.moshi = AppComponent.getMoshi(appComponent);
                }

                @Override
                public void injectOverPassResult(OverPassResultFragment fragment) {
                    fragment.configProvider = appComponent.getAppConfig();
                    fragment.eventTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                    // The OverPass result fragment gets the same extra date formatter as
                    // BaseResultFragment.
                    fragment.dateFormatter = appComponent.getDateFormatter();
                }

                @Override
                public void injectSideMenuInfo(BaseSideMenuInfoFragment fragment) {
                    fragment.configProvider = appComponent.getAppConfig();
                    fragment.eventTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectOverPassAppError(OverPassAppErrorFragment fragment) {
                    fragment.configProvider = appComponent.getAppConfig();
                    fragment.eventTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectStart(BaseStartFragment fragment) {
                    fragment.configProvider = appComponent.getAppConfig();
                    fragment.eventTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectOverPassSideMenuInfo(SideMenuInfoFragment fragment) {
                    fragment.configProvider = appComponent.getAppConfig();
                    fragment.eventTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectKeysUpdateStart(OverPassStartFragment fragment) {
                    fragment.configProvider = appComponent.getAppConfig();
                    fragment.eventTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectOverPassOnboarding(OverPassOnboardingFragment fragment) {
                    fragment.configProvider = appComponent.getAppConfig();
                    fragment.eventTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectSideMenu(BaseSideMenuFragment fragment) {
                    fragment.configProvider = appComponent.getAppConfig();
                    fragment.eventTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectOverPassHelpdesk(HelpdeskFragment fragment) {
                    fragment.configProvider = appComponent.getAppConfig();
                    fragment.eventTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void inject(BaseResultDebugFragment fragment) {
                    fragment.configProvider = appComponent.getAppConfig();
                    fragment.eventTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                    fragment.qrGenerator = AppComponent.getQrGenerator(appComponent);
                    // Same extra fields as injectDebugResult: the shared QR generator and Moshi
                    // instances.
                    fragment.moshi = AppComponent.getMoshi(appComponent);
                }

                @Override
                public void injectSimpleInfo(BaseSimpleInfoFragment fragment) {
                    fragment.configProvider = appComponent.getAppConfig();
                    fragment.eventTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                /**
                 * The QR reader fragments receive the fields of their base screen.
                 */
                @Override
                public void injectQrReaderVerification(QrReaderVerificationFragment fragment) { injectQrReader(fragment); }

                @Override
                public void inject(BaseQrReaderDebugVerificationFragment fragment) { injectQrReader(fragment); }

                @Override
                public void injectQrReader(AbstractQrReaderFragment fragment) {
                    fragment.configProvider = appComponent.getAppConfig();
                    fragment.eventTracker = appComponent.getAnalyticsTracker();
                    fragment.preferences = appComponent.getPreferences();
                    fragment.localeManager = appComponent.getLocaleManager();
                }

                @Override
                public void injectDebugQr(OverPassQrDebugFragment fragment) { injectQrReader(fragment); }
            }

            /**
             * Holds the fragment passed to fragment() and hands it, together with the parent
             * components, to FragmentCImpl. Each build() returns a new fragment component.
             */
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
                public BaseOverPassComponent build() {
                    // If fragment() was never called, the fragment field is null when it reaches
                    // FragmentCImpl.
                    return new FragmentCImpl(appComponent, retainedComponent, activityComponent, fragment);
                }
            }
        }

        /**
         * Holds the activity passed to activity(). Each build() returns a new ActivityCImpl under
         * the same retained component.
         */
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
            public BaseActivityComponent build() {
                return new ActivityCImpl(appComponent, retainedComponent, activity);
            }
        }
    }

    /**
     * Needs no input besides the app component. Each build() returns a new retained component with
     * its own lifecycle object.
     */
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        public final AppComponent appComponent;

        public ActivityRetainedCBuilder(AppComponent appComponent, ConfigurationWorkerFactory marker) {
            this.appComponent = appComponent;
        }

        @Override
        public BaseFragmentComponent build() {
            return new ActivityRetainedCImpl(appComponent, null);
        }
    }
}
