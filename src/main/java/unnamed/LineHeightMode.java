/*
 * Wraps an int mode code with value equality and a hash based only on that code, and prints
 * readable names for codes zero through three.
 */
package unnamed;

public final class LineHeightMode {
    public int value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        int i = this.value;
        if (!(obj instanceof LineHeightMode)) {
            return false;
        }
        return i == ((LineHeightMode) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int i = this.value;
        // Codes outside zero to three, such as 4 or -1, print as Invalid instead of throwing.
        return i == 0 ? "LineHeightStyle.Mode.Fixed" : i == 1 ? "LineHeightStyle.Mode.Minimum" : i == 2 ? "LineHeightStyle.Mode.Tight" : i == 3 ? "LineHeightStyle.Mode.PerLine" : "Invalid";
    }
}
