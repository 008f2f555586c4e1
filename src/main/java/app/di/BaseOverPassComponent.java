/*
 * Abstract Hilt fragment-scoped component that gathers the fragment injector interfaces into one
 * type, so a single generated implementation carries an injection method for each screen. Both the
 * app-specific screens and the cert_core base fragments have their own injector listed, as pairs
 * like OverPassHelpdeskInjector and HelpdeskInjector. The component also exposes the default
 * view-model factory entry point for fragments.
 */
package app.di;

/**
 * A fragment can be injected through this component only when its injector interface appears in
 * this list, because the generated subclass gains a method only for the interfaces declared here;
 * a new screen needs its interface added.
 */
public abstract class BaseOverPassComponent implements
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent,
        app.debug.args.DebugResultInjector,
        app.debug.args.QrDebugInjector,
        app.main.client.flows.error.OverPassAppErrorInjector,
        app.dashboard.callbacks.DashBoardInjector,
        app.main.client.flows.helpdesk.OverPassHelpdeskEmailSetupInjector,
        app.main.client.flows.helpdesk.OverPassHelpdeskInjector,
        app.flows.keys.inject.OverPassStartFragmentInjector,
        app.flows.onboarding.inject.OverPassOnboardingFragmentInjector,
        app.flows.permission.inject.PermissionFragmentInjector,
        app.flows.qr.inject.QrReaderVerificationInjector,
        app.flows.qr.inject.OverPassTemporaryCertErrorInjector,
        app.flows.result.inject.ExpiredInfoFragmentInjector,
        app.flows.result.inject.OverPassResultInjector,
        app.main.client.flows.sidemenu.OverPassChangeLanguageInjector,
        app.main.client.flows.sidemenu.OverPassSideMenuInjector,
        app.main.client.flows.sidemenu.OverPassSideMenuInfoInjector,
        app.debug.qr.QrReaderDebugInjector,
        app.debug.result.ResultDebugInjector,
        app.ui.inject.SimpleInfoInjector,
        app.main.core.inject.error.AppErrorInjector,
        app.changelanguage.ChangeLanguageInjector,
        app.main.core.inject.helpdesk.HelpdeskEmailSetupInjector,
        app.main.core.inject.helpdesk.HelpdeskInjector,
        app.onboarding.OnBoardingInjector,
        app.ui.inject.permission.PermissionInjector,
        app.qr.viewmodel.QrReaderInjector,
        app.qr.viewmodel.TemporaryCertErrorInjector,
        app.result.emit.ResultInjector,
        app.sidemenu.viewmodel.SideMenuInjector,
        app.sidemenu.info.SideMenuInfoInjector,
        app.start.StartInjector {

}
