/*
 * Assisted factory that builds ConfigurationWorker instances for WorkManager. It pairs the context
 * and parameters the framework supplies with the signing manager and app config taken from the app
 * component.
 */
package app.di;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import sk.it.cert_core.entities.signing.worker.ConfigurationWorker;

public class ConfigurationWorkerFactory implements androidx.hilt.work.WorkerAssistedFactory<ConfigurationWorker> {

    public final AppComponent component;

    public ConfigurationWorkerFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public ConfigurationWorker create(
            @NonNull Context appContext,
            @NonNull WorkerParameters workerParams) {
        // Both dependencies are fetched through selfComponent on each create call, so every new
        // worker gets whatever the component returns at that moment.
        AppComponent selfComponent = component.selfComponent;
        return new ConfigurationWorker(appContext, workerParams,
                selfComponent.getSigningManager(),
                selfComponent.getAppConfig());
    }
}
