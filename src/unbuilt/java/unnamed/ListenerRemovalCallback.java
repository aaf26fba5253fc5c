/*
 * When invoked, ignores the Throwable argument, removes its listener from the owner registry while
 * holding the registry's lock, and returns the unit result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListenerRemovalCallback implements Function1 {
    public ListenerRegistry owner;

    public Listener listener;

    @Override
    public final Object invoke(Object param) {
      Throwable throwable = (Throwable) param;
      ListenerRegistry registry = this.owner;
      Object lock = registry.lock;
      Listener listener = this.listener;
      // Locking on the registry's own lock object keeps this removal consistent with other code
      // that guards listeners with that lock.
      synchronized (lock) {
        registry.listeners.remove(listener);
      }
      return VoidResult.INSTANCE;
    }
}
