package unnamed;

public final class ItemList {
    public ObjectStack root;
    public HashSlot lastAccessed;
    public int length;

    /**
     * Returns the slot whose range [hash, hash + index) contains position. The last hit is
     * cached, so repeated lookups in one range skip the search.
     */
    public final HashSlot nodeAt(int position) {
        if (position < 0 || position >= this.length) {
            Preconditions6.failIndexOutOfBounds("Index " + position + ", size " + this.length);
            throw null;
        }
        HashSlot hashSlot = this.lastAccessed;
        if (hashSlot != null) {
            int start = hashSlot.hash;
            // Example: a slot with hash 10 and index 5 covers positions 10 to 14.
            if (position < start + hashSlot.index && start <= position) {
                return hashSlot;
            }
        }
        ObjectStack objectStack = this.root;
        int binarySearch = SortedSearch.binarySearch(objectStack, position);
        Object node = objectStack.get(binarySearch);
        this.lastAccessed = (HashSlot) node;
        return (HashSlot) node;
    }

    /**
     * Appends a slot of size positions starting at the current length. A size of zero adds
     * nothing.
     */
    public final void append(int size, Object value) {
        if (size < 0) {
            Preconditions6.failIllegalArgument("size should be >=0");
            throw null;
        }
        if (size == 0) {
            return;
        }
        int start = this.length;
        HashSlot hashSlot = new HashSlot();
        hashSlot.hash = start;
        hashSlot.index = size;
        hashSlot.value = value;
        if (start < 0) {
            Preconditions6.failIllegalArgument("startIndex should be >= 0");
            throw null;
        }
        if (size <= 0) {
            Preconditions6.failIllegalArgument("size should be > 0");
            throw null;
        }
        this.length = start + size;
        this.root.add(hashSlot);
    }
}
