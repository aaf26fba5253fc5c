package unnamed;

public final class ItemList {
    public ObjectStack root;
    public HashSlot lastAccessed;
    public int length;

    /**
     * Returns the slot whose range [hash, hash + index) contains i. The last hit is cached, so
     * repeated lookups in one range skip the search.
     */
    public final HashSlot nodeAt(int i) {
        if (i < 0 || i >= this.length) {
            Preconditions6.failIndexOutOfBounds("Index " + i + ", size " + this.length);
            throw null;
        }
        HashSlot hashSlot = this.lastAccessed;
        if (hashSlot != null) {
            int i2 = hashSlot.hash;
            // Example: a slot with hash 10 and index 5 covers positions 10 to 14.
            if (i < i2 + hashSlot.index && i2 <= i) {
                return hashSlot;
            }
        }
        ObjectStack objectStack = this.root;
        int binarySearch = SortedSearch.binarySearch(objectStack, i);
        Object i2 = objectStack.get(binarySearch);
        this.lastAccessed = (HashSlot) i2;
        return (HashSlot) i2;
    }

    /**
     * Appends a slot of i positions starting at the current length. A size of zero adds nothing.
     */
    public final void append(int i, Object obj) {
        if (i < 0) {
            Preconditions6.failIllegalArgument("size should be >=0");
            throw null;
        }
        if (i == 0) {
            return;
        }
        int i2 = this.length;
        HashSlot hashSlot = new HashSlot();
        hashSlot.hash = i2;
        hashSlot.index = i;
        hashSlot.value = obj;
        if (i2 < 0) {
            Preconditions6.failIllegalArgument("startIndex should be >= 0");
            throw null;
        }
        if (i <= 0) {
            Preconditions6.failIllegalArgument("size should be > 0");
            throw null;
        }
        this.length = i2 + i;
        this.root.add(hashSlot);
    }
}
