/*
 * List observer that refreshes the popup controller on every add or remove, whatever the index and
 * count.
 */
package unnamed;

public final class RefreshingListener implements ListObserver {
    public PopupController delegate;

    @Override
    public final void onAdded(int index, int count) {
        delegate.refresh();
    }

    @Override
    public final void onRemoved(int index, int count) {
        delegate.refresh();
    }
}
