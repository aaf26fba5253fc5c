/*
 * Value key that pairs a parent ProvidedValues with a state ProvidedValues.
 */
package unnamed;

public final class VeNodeCallbackKey {
    public ProvidedValues parent;
    public ProvidedValues state;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VeNodeCallbackKey)) {
            return false;
        }
        VeNodeCallbackKey other = (VeNodeCallbackKey)object;
        // parent may be null and is compared null-safely, but state must be the very same object,
        // not merely an equal one.
        if (!RuntimeUtils.equalsNullSafe(this.parent, other.parent)) return false;
        if (this.state != other.state) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        ProvidedValues parent = this.parent;
        // A null parent hashes as 0. Keys that are equal share the same state object, so their
        // state hash codes always agree.
        int n = parent == null ? 0 : parent.hashCode();
        return n * 31 + this.state.hashCode();
    }

    @Override
    public final String toString() {
        ProvidedValues parent = this.parent;
        ProvidedValues state = this.state;
        return "VeNodeCallbackKey(parentCve=" + parent + ", state=" + state + ")";
    }
}
