/*
 * Disposing removes the stored token from the session's observers, so both fields must be set
 * first.
 */
package unnamed;

public final class SessionDisposable implements ResourceHandle2 {
    @Override
    public final void dispose() {
        this.session.observers.remove(this.token);
    }

    public ShareOwner session;
    public LifecycleObserver4 token;
}
