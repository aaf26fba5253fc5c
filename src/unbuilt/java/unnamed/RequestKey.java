/*
 * Identifies a request by a ClientEventKey built from an int, a range spec and an immutable set.
 * It also carries a name, an enabled flag, a size provider and an int array.
 */
package unnamed;

public final class RequestKey {
    public final AppFlowEventIdentifier key;
    public final String name;
    public final boolean hasValues;
    public final boolean enabled;
    public final SizeProvider sizeProvider;
    public final int[] values;
    public ImmutableHashSet extras = EmptyImmutableSet.INSTANCE;
    public boolean flagged;

    public RequestKey(String str, boolean z, int i, SizeProvider sizeProvider, int[] iArr, RangeSpec rangeSpec, ImmutableHashSet immutableHashSet) {
        this.name = str;
        this.enabled = z;
        this.key = ClientEventKey.create(i, immutableHashSet, rangeSpec);
        // An empty array makes hasValues false; a null array throws NullPointerException here.
        this.hasValues = iArr.length > 0;
        this.sizeProvider = sizeProvider;
        this.values = iArr;
    }

    /**
     * Equality and hashCode use only key, so two RequestKeys with different names or values but
     * the same key are equal and count as duplicates in sets.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RequestKey) {
            return this.key.equals(((RequestKey) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
