package lifecycle.scope;

import androidx.lifecycle.Lifecycle;

import dispatch.android.lifecycle.internal.DispatchLifecycleScopeStore;

import java.util.function.Function;

/**
 * Maps any input to the dispatch scope stored for one lifecycle.
 */
public final class LifecycleScopeMapper implements Function {
  public final Lifecycle lifecycle;

  public LifecycleScopeMapper(Lifecycle lifecycle) {
    this.lifecycle = lifecycle;
  }

  // The argument is ignored; the scope always belongs to the captured lifecycle.
  @Override
  public Object apply(Object it) {
    DispatchLifecycleScopeStore store = DispatchLifecycleScopeStore.INSTANCE;
    return store.get(lifecycle);
  }
}
