/*
 * Named key whose equality and hash depend only on its key string. Two shared instances come from
 * FlagDefinitions.
 */
package unnamed;

public final class ScopeKey {
    public static final ScopeKey DEFAULT = FlagDefinitions.socialAffinityFlag;
    public static final ScopeKey ROOT = FlagDefinitions.peopleAutocompleteFlag;
    public final String key;

    static {
        // Reads a static field from each of these five classes when ScopeKey is initialized; the
        // values are discarded.
        boolean loaded = PrimaryScopeInit.$assertionsOff;
        loaded = SecondaryScopeInit.$assertionsOff;
        loaded = TertiaryScopeInit.$assertionsOff;
        loaded = QuaternaryScopeInit.$assertionsOff;
        loaded = QuinaryScopeInit.$assertionsOff;
    }

    public ScopeKey(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same;
        if (!(obj instanceof ScopeKey)) {
            same = false;
        } else {
            ScopeKey other = (ScopeKey) obj;
            // A null key makes equals and hashCode throw NullPointerException.
            same = this.key.equals(other.key);
        }

        return same;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        String prefix = "<" + ScopeKey.class.getName();
        String identity = Integer.toHexString(System.identityHashCode(this));
        // Produces text such as "<unnamed.ScopeKey@1b6d3586 name=foo>". The hex part is the
        // identity hash, so equal keys print differently.
        return prefix + "@" + identity + " name=" + this.key + ">";
    }
}
