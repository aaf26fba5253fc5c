/*
 * Keeps a set of lifecycle callbacks and passes the tracker's start, stop and destroy events on to
 * each of them. A listener added late is brought up to date at once from the tracker's current
 * state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class LifecycleObserverSet implements TabObserverCallbacks, LifecycleWatcher {
  public HashSet observers;
  public LifecycleTracker lifecycle;

  @Override
  public final void onTabAdded(LifecycleCallbacks listener) {
    this.observers.add(listener);
    // Destroyed takes priority, any state at least STARTED replays onStart, and anything lower
    // replays onStop. Adding the same listener again keeps one set entry but replays the state
    // again.
    if (LifecycleState.DESTROYED == this.lifecycle.state) {
      listener.onDestroy();
    } else if (this.lifecycle.state.isAtLeast(LifecycleState.STARTED)) {
      listener.onStart();
    } else {
      listener.onStop();
    }
  }

  @Override
  public final void onTabRemoved(LifecycleCallbacks listener) {
    this.observers.remove(listener);
  }

  public LifecycleObserverSet() {}

  @OnLifecycleChange(LifecycleEvent.ON_DESTROY)
  public void onDestroy(final LifecycleHost owner) {
    // Loops over the list returned by ThreadUtils2.snapshot, with its size fixed before the loop,
    // rather than over the set itself.
    ArrayList<LifecycleCallbacks> list = ThreadUtils2.snapshot(this.observers);
    int size = list.size();
    for (int i = 0; i < size; ++i) (list.get(i)).onDestroy();

    // After every listener is notified, it unregisters itself so no further tracker events reach
    // this set.
    owner.getLifecycleTracker().removeObserver(this);
  }

  @OnLifecycleChange(LifecycleEvent.ON_START)
  public void onStart(final LifecycleHost lifecycleHost) {
    ArrayList<LifecycleCallbacks> list = ThreadUtils2.snapshot(this.observers);
    int size = list.size();
    for (int i = 0; i < size; ++i) (list.get(i)).onStart();
  }

  @OnLifecycleChange(LifecycleEvent.ON_STOP)
  public void onStop(final LifecycleHost lifecycleHost) {
    ArrayList<LifecycleCallbacks> list = ThreadUtils2.snapshot(this.observers);
    int size = list.size();
    for (int i = 0; i < size; ++i) (list.get(i)).onStop();
  }
}
