/*
 * Value key pairing a name, which may be null, with a count. Equality needs an object of exactly
 * this class with matching name and count, and hashCode mixes the same two fields so equal keys
 * hash alike.
 */
package unnamed;

public final class NameCountKey {
    public String name;
    public int count;

    @Override
    public boolean equals(Object obj) {
        // The same reference counts as equal without comparing fields.
        boolean result = true;
        if (this != obj) {
            if (obj == null) return false;
            Class cls = obj.getClass();
            if (NameCountKey.class != cls) return false;
            NameCountKey other = (NameCountKey) obj;
            if (!RuntimeUtils.equalsNullSafe(this.name, other.name) ||
                    this.count != other.count) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Example: name hash 1 and count hash 2 give (961 + 1237) * 31 + 2 = 68140.
        return ((this.name == null ? 0 : this.name.hashCode()) * 961 + 1237) * 31
                + BehaviorUtils.hashCodeOf(this.count);
    }
}
