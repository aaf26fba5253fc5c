/*
 * Lifecycle listener that forwards its onHidden event to a visibility delegate, which must be set
 * first.
 */
package unnamed;

public final class DelegatingAction implements LifecycleListener4 {
    public VisibilityDelegate delegate;

    @Override
    public final void onHidden() {
        this.delegate.onHidden();
    }
}
