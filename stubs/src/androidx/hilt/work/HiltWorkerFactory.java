// Stand-in for androidx.hilt:hilt-work's HiltWorkerFactory (not served): a WorkerFactory that looks
// up the assisted factory for a worker class name in the map the DI graph gives it; unknown names
// return null so WorkManager falls back to its default factory.
package androidx.hilt.work;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import java.util.Map;
import javax.inject.Provider;

public final class HiltWorkerFactory extends WorkerFactory {
  private final Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mWorkerFactories;

  public HiltWorkerFactory(@NonNull Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
    mWorkerFactories = workerFactories;
  }

  @Nullable
  @Override
  public ListenableWorker createWorker(@NonNull Context appContext, @NonNull String workerClassName,
      @NonNull WorkerParameters workerParameters) {
    Provider<WorkerAssistedFactory<? extends ListenableWorker>> provider = mWorkerFactories.get(workerClassName);
    if (provider == null) {
      return null;
    }
    return provider.get().create(appContext, workerParameters);
  }
}
