package unnamed;

import java.io.Serializable;

/**
 * Ordered int sequence. Only the first size slots count, and duplicates are not rejected.
 */
public final class IntArraySet implements Serializable {
    public static final IntArraySet EMPTY = new IntArraySet(new int[0]);

    public int[] values;

    public int size;

    public IntArraySet() {
    }

    /**
     * The array is stored, not copied, so later writes to it show through this set.
     */
    public IntArraySet(int[] values) {
        int length = values.length;
        this.values = values;
        this.size = length;
    }

    public boolean contains(int i) {
        int i2 = this.size;
        int[] iArr = this.values;
        int i3 = 0;
        while (true) {
            if (i3 >= i2) {
                i3 = -1;
                break;
            } else if (iArr[i3] == i) {
                break;
            } else {
                i3++;
            }
        }
        // (i3 ^ -1) >>> 31 is 1 exactly when i3 >= 0. It is true for a found index and false for
        // the -1 miss.
        if ((i3 ^ -1) >>> 31 != 0) {
            return true;
        }
        return false;
    }

    public boolean equals(Object obj) {
        boolean z;
        boolean z2;
        int i = this.size;
        if (obj == this) {
            return true;
        }
        if (obj instanceof IntArraySet) {
            IntArraySet intArraySet = (IntArraySet) obj;
            // Compared element by element in order, so [1, 2] does not equal [2, 1].
            if (i == intArraySet.size) {
                int i2 = 0;
                while (true) {
                    if (i2 >= i) {
                        z2 = true;
                        break;
                    } else if (this.values[i2] != intArraySet.values[i2]) {
                        z2 = false;
                        break;
                    } else {
                        i2++;
                    }
                }
                z = z2;
                return z;
            }
        }
        z = false;
        return z;
    }

    public int hashCode() {
        // Same 31-based fold as List.hashCode over the first size values. An empty set hashes to
        // 1.
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            i = (i * 31) + Integer.hashCode(this.values[i2]);
        }
        return i;
    }

    public String toString() {
        int[] iArr = this.values;
        int i = this.size;
        if (i == 0) {
            return "[]";
        }
        // Sized for about five characters per element.
        StringBuilder sb = new StringBuilder(i * 5);
        sb.append('[');
        sb.append(iArr[0]);
        for (int i2 = 1; i2 < i; i2++) {
            sb.append(", ");
            sb.append(iArr[i2]);
        }
        sb.append(']');
        return sb.toString();
    }
}
