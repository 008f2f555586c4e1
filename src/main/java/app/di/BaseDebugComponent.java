/*
 * Abstract Hilt view-model component exposing the view-model factory entry points, with no members
 * of its own.
 */
package app.di;

public abstract class BaseDebugComponent implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {

}
