/*
 * Lifecycle observer that owns a coroutine scope. Once its registry's i compares at or below
 * DESTROYED, it calls f on that registry with itself and cancels the scope.
 */
package unnamed;

public final class LifecycleJobObserver implements LifecycleObserver4, CoroutineScope3 {
    public CoroutineScope2 scope;
    public k5f lifecycle;

    @Override
    public final void onStateChanged(final f5f lifecycleOwner, final LifecycleEvent lifecycleEvent) {
        k5f registry = lifecycle;
        if (registry.i.compareTo(LifecycleState.DESTROYED) <= 0) {
            registry.f(this);
            Jobs.cancel(scope, null);
        }
    }

    @Override
    public final CoroutineScope2 getScope() {
        return scope;
    }
}
