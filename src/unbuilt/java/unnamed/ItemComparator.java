/*
 * Compares items at the same shared offset in two lists; they count as similar when equal or
 * merely of the same class.
 */
package unnamed;

public final class ItemComparator {
    public ObjectStack oldList;
    public int offset;
    public DiffCallbacks callbacks;
    public boolean hasChanged;
    public ObjectStack newList;
    public jeh adapter;

    public final boolean areItemsSimilar(int position1, int position2) {
        TouchListenerLike item1 = (TouchListenerLike) this.oldList.get(this.offset + position1);
        TouchListenerLike item2 = (TouchListenerLike) this.newList.get(this.offset + position2);
        if (RuntimeUtils.equalsNullSafe(item1, item2)) {
            return true;
        }
        // Different items of one class still match, e.g. two distinct entries of the same type.
        return item1.getClass() == item2.getClass();
    }
}
