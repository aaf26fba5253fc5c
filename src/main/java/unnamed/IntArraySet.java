/*
 * Stores ints in an array with a separate count, and only the first size slots are treated as
 * contents. Membership is a linear scan, while equality, hashing and text output read those slots
 * in order, so order matters and two instances with equal leading values match even when their
 * arrays differ in length.
 */
package unnamed;

import java.io.Serializable;

public final class IntArraySet implements Serializable {
    /**
     * Shared instance over a zero-length array, so every lookup misses.
     */
    public static final IntArraySet EMPTY = new IntArraySet(new int[0]);

    public int[] values;

    public int size;

    public IntArraySet() {
    }

    /**
     * Uses the given array itself as storage and counts every slot.
     */
    public IntArraySet(int[] values) {
        int length = values.length;
        this.values = values;
        this.size = length;
    }

    public boolean contains(int value) {
        int size = this.size;
        int[] values = this.values;
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (values[index] == value) {
                break;
            } else {
                index++;
            }
        }
        // (index ^ -1) >>> 31 is 1 exactly when index >= 0. It is true for a found index and false
        // for the -1 miss.
        if ((index ^ -1) >>> 31 != 0) {
            return true;
        }
        return false;
    }

    /**
     * Equal only when sizes match and each leading slot holds the same value at the same index, so
     * [1, 2] and [2, 1] differ.
     */
    public boolean equals(Object obj) {
        boolean equal;
        int size = this.size;
        if (obj == this) {
            return true;
        }
        if (obj instanceof IntArraySet) {
            IntArraySet intArraySet = (IntArraySet) obj;
            if (size == intArraySet.size) {
                int i = 0;
                while (true) {
                    if (i >= size) {
                        equal = true;
                        break;
                    } else if (this.values[i] != intArraySet.values[i]) {
                        equal = false;
                        break;
                    } else {
                        i++;
                    }
                }
                return equal;
            }
        }
        return false;
    }

    public int hashCode() {
        int hash = 1;
        for (int i = 0; i < this.size; i++) {
            // Folds the leading slots like a list hash: for [1, 2] the hash goes 1, then 31+1=32,
            // then 32*31+2=994.
            hash = (hash * 31) + Integer.hashCode(this.values[i]);
        }
        return hash;
    }

    public String toString() {
        int[] values = this.values;
        int size = this.size;
        if (size == 0) {
            return "[]";
        }
        // Reserves about five characters per value and grows if needed, producing for example [1,
        // 2].
        StringBuilder sb = new StringBuilder(size * 5);
        sb.append('[');
        sb.append(values[0]);
        for (int i = 1; i < size; i++) {
            sb.append(", ");
            sb.append(values[i]);
        }
        sb.append(']');
        return sb.toString();
    }
}
