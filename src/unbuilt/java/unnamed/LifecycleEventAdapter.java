/*
 * Ties a listener to lifecycle events. Reaching resumed adds the listener and leaving resumed
 * removes it, each followed by running the registry's update runnable. On destroy, the registry's
 * unregister is used instead, and the runnable is not run here.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleEventAdapter implements DisposeToken {
  public ListenerRegistry6 registry;
  public LifecycleListener3 listener;

  @Override
  public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
    ListenerRegistry6 listenerRegistry = this.registry;
    LifecycleListener3  lifecycleListener3 = this.listener;
    listenerRegistry.getClass();
    Runnable r = listenerRegistry.updateRunnable;
    CopyOnWriteArrayList listeners = listenerRegistry.listeners;
    LifecycleEvent.Companion.getClass();
    if (event == LifecycleEventKt.upTo( LifecycleState.RESUMED)) {
      listeners.add(lifecycleListener3);
      r.run();
    } else if (event == LifecycleEvent.ON_DESTROY) {
      listenerRegistry.unregister(lifecycleListener3);
    } else if (event == LifecycleEventKt.downFrom( LifecycleState.RESUMED)) {
      listeners.remove(lifecycleListener3);
      r.run();
    }
  }
}
