/*
 * Lifecycle adapter that passes onAttach and onDestroy to its TaskOwner. onResume is final and
 * empty, so subclasses cannot hook it.
 */
package unnamed;

public abstract class ForwardingLifecycle implements ViewLifecycle {
    public final TaskOwner delegate;

    public ForwardingLifecycle(TaskOwner taskOwner) {
        this.delegate = taskOwner;
    }

    @Override
    public final void onResume() {
    }

    @Override
    public void onAttach() {
        this.delegate.onAttach();
    }

    @Override
    public void onDestroy() {
        this.delegate.onDestroy();
    }
}
