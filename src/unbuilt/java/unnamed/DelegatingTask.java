/*
 * Forwards each onChanged call to the delegate AdapterObserver, which must be set first.
 */
package unnamed;

public final class DelegatingTask extends DelegatingDataObserver {
    public AdapterObserver delegate;

    @Override
    public final void onChanged() {
        this.delegate.onChanged();
    }
}
