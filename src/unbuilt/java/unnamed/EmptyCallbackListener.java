/*
 * Callback registry subclass whose onEvent ignores every LifecycleSignal; it only forwards its
 * host and enabled flag to the superclass.
 */
package unnamed;

public final class EmptyCallbackListener extends LifecycleCallbackRegistry {
    public EmptyCallbackListener(LifecycleHost lifecycleHost, boolean enabled) {
        super(lifecycleHost, enabled);
    }

    @Override
    public final void onEvent(LifecycleSignal event) {
    }
}
