/*
 * Lifecycle callback that, on any event, calls updateFragmentMaxLifecycle(false) on its delegate.
 */
package unnamed;

public final class ButtonActionHandler implements DisposeToken {

    public PageLifecycleUpdater delegate;

    @Override
    public final void onEvent(LifecycleSource lifecycleOwner, LifecycleEvent event) {
        delegate.updateFragmentMaxLifecycle(false);
    }

}
