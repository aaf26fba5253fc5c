/*
 * Returns items by position from the items list, leaving count and position handling to the
 * superclass.
 */
package unnamed;

public final class ItemPagerAdapter extends ListIterator2 {
    public ImmutableList3 items;

    public ItemPagerAdapter(int count, int position) {
        super(count, position);
    }

    @Override // unnamed.ListIterator2
    public final Object getItem(int i) {
        return items.get(i);
    }
}
