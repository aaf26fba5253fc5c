/*
 * Mutable lookup key. equals compares kind by identity and source and label by value, but hashCode
 * returns the stored hashValue, which the caller must keep consistent with those three fields.
 */
package unnamed;

import java.util.Objects;

public final class ResultKey {
    public ActivityComponents source;
    public int hashValue;
    public NamedPair kind;
    public String label;

    @Override
    public final boolean equals(Object obj) {
        return obj != null && (obj == this || (!(!(obj instanceof ResultKey)) && this.kind == ((ResultKey) obj).kind && Objects.equals(this.source, ((ResultKey) obj).source) && Objects.equals(this.label, ((ResultKey) obj).label)));
    }

    @Override
    public final int hashCode() {
        return this.hashValue;
    }
}
