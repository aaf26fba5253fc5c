/*
 * Starts the presenter's model on every ON_START lifecycle event and ignores all other events.
 */
package unnamed;

public final class PresenterStartObserver implements LifecycleObserver4 {
    public ModelHolder7 mPresenter;

    @Override
    public final void onStateChanged(LifecycleHost lifecycleHost, LifecycleEvent lifecycleEvent) {
        if (lifecycleEvent == LifecycleEvent.ON_START) {
            this.mPresenter.getModel().start();
        }
    }
}
