/*
 * Declares two callbacks, each taking a LifecycleListener, for tab addition and removal.
 */
package unnamed;

public interface TabObserverCallbacks {
    void onTabAdded(LifecycleListener state);

    void onTabRemoved(LifecycleListener state);
}
