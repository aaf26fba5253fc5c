/*
 * Mutable wrapper for an int font attribute code, with equality and hashing based on that code and
 * a readable name.
 */
package unnamed;

public final class FontAttribute {
    public int value;

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof FontAttribute)) {
            return false;
        }
        int value = this.value;
        int other = ((FontAttribute)object).value;
        if (value != other) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int value = this.value;
        // Codes 0, 1, 2 and 65535 map to names; any other code, such as 3, prints as Invalid.
        return value == 0 ? "None" : (value == 1 ? "Weight" : (value == 2 ? "Style" : (value == 65535 ? "All" : "Invalid")));
    }
}
