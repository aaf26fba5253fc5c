/*
 * Routes a lifecycle event to the matching callback on a LifecycleHandler and then forwards the
 * same event to an optional next observer.
 */
package unnamed;

public final class LifecycleEventDispatcher implements StateChangeObserver {
    public final LifecycleHandler observer;
    public final StateChangeObserver nextObserver;

    public LifecycleEventDispatcher(LifecycleHandler lifecycleHandler, StateChangeObserver stateChangeObserver) {
        this.observer = lifecycleHandler;
        this.nextObserver = stateChangeObserver;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        // Ordinals 0 to 5 map in turn to create, start, resume, pause, stop and destroy; only
        // start, stop and destroy receive the owner.
        switch (lifecycleEvent.ordinal()) {
            case 0:
                this.observer.onCreate();
                break;
            case 1:
                this.observer.onStart(lifecycleOwner);
                break;
            case 2:
                this.observer.onResume();
                break;
            case 3:
                this.observer.onPause();
                break;
            case 4:
                this.observer.onStop(lifecycleOwner);
                break;
            case 5:
                this.observer.onDestroy(lifecycleOwner);
                break;
            // Ordinal 6, ON_ANY, is rejected with an IllegalArgumentException, and the return
            // means the next observer never sees it.
            case 6:
                Failures.throwIllegalArgument("ON_ANY must not be sent by anybody");
                return;
            // Any ordinal outside 0 to 6 also returns early through UnreachableCode.fail, without
            // forwarding.
            default:
                UnreachableCode.fail();
                return;
        }
        // The next observer is called only after this handler has processed the event, so the
        // chain runs in order; a null next observer ends the chain.
        StateChangeObserver stateChangeObserver = this.nextObserver;
        if (stateChangeObserver != null) {
            stateChangeObserver.onStateChanged(lifecycleOwner, lifecycleEvent);
        }
    }
}
