/*
 * Presents another unmodifiable list without change, passing element access, size and the
 * partial-view check straight to it.
 */
package unnamed;

public final class ReadOnlyListView extends ReadOnlyListBase {
    /**
     * Held by reference, so the view always reflects the current contents of the backing list.
     */
    public final UnmodifiableListBase backing;

    public ReadOnlyListView(UnmodifiableListBase list) {
        this.backing = list;
    }

    @Override
    public final Object get(int i) {
        return this.backing.get(i);
    }

    @Override
    public final boolean isPartialView() {
        return this.backing.isPartialView();
    }

    @Override
    public final int size() {
        return this.backing.size();
    }
}
