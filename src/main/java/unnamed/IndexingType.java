/*
 * Holds a single indexing flag, from which equality, hashing and the text form are all derived.
 */
package unnamed;

public final class IndexingType extends ParcelableBase {
    public boolean indexingEnabled;

    @Override
    public final boolean equals(Object obj) {
        int matches = 0;
        boolean result = false;
        if (this == obj) {
            matches = 1;
        } else if ((obj instanceof IndexingType) && this.indexingEnabled == ((IndexingType) obj).indexingEnabled) {
            matches = 1;
        }
        if (matches != 0) {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The flag maps to 1 or 0, so the hash is 1 for true and 0 for false, consistent with
        // equals.
        return Integer.valueOf(this.indexingEnabled ? 1 : 0).hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{indexingType: ");
        // Prints the flag as a number, giving {indexingType: 1} when enabled.
        sb.append(this.indexingEnabled ? 1 : 0);
        sb.append("}");
        return sb.toString();
    }
}
