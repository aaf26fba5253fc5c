/*
 * Value holder whose equality, hash code and string form all come from its single map field, so
 * two snapshots match whenever their maps match.
 */
package unnamed;

import java.util.Map;

public final class Snapshot2 {

    public Map data;

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof Snapshot2) && this.data.equals(((Snapshot2) other).data) ? true : false);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Snapshot(data=" + this.data + ")";
    }
}
