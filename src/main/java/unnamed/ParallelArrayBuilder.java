/*
 * Accumulates key-value pairs in four typed groups (int, float, String and boolean). Each group
 * keeps a key array, a value array and a count of used slots, and a key and its value share one
 * index. Each add method writes at index count and then increments it, doubling both arrays first
 * when they are full. Keys are not checked, so duplicates are kept in insertion order.
 */
package unnamed;

import java.util.Arrays;

public final class ParallelArrayBuilder {
    /**
     * The arrays must be assigned before the first add. A zero-length array stays zero-length
     * after doubling, so adding to it throws ArrayIndexOutOfBoundsException.
     */
    public int[] intKeys;
    public int[] intValues;
    /**
     * Entries from index intCount onward are unused; the other three counts follow the same rule.
     */
    public int intCount;
    public int[] floatKeys;
    public float[] floatValues;
    public int floatCount;
    public int[] stringKeys;
    public String[] stringValues;
    public int stringCount;
    public int[] boolKeys;
    public boolean[] boolValues;
    public int boolCount;

    public final void addFloat(int key, float value) {
        // Growth doubles each array from its own length, so 4 slots become 8. Keys and values stay
        // aligned only while both arrays start at the same length.
        if (this.floatCount >= this.floatKeys.length) {
            int[] nArray = this.floatKeys;
            this.floatKeys = Arrays.copyOf(nArray, nArray.length << 1);
            float[] fArray = this.floatValues;
            this.floatValues = Arrays.copyOf(fArray, fArray.length << 1);
        }
        this.floatKeys[this.floatCount] = key;
        this.floatValues[this.floatCount] = value;
        ++this.floatCount;
    }

    public final void addInt(int key, int value) {
        if (this.intCount >= this.intKeys.length) {
            int[] nArray = this.intKeys;
            this.intKeys = Arrays.copyOf(nArray, nArray.length << 1);
            nArray = this.intValues;
            this.intValues = Arrays.copyOf(nArray, nArray.length << 1);
        }
        this.intKeys[this.intCount] = key;
        this.intValues[this.intCount] = value;
        ++this.intCount;
    }

    public final void addString(int key, String value) {
        if (this.stringCount >= this.stringKeys.length) {
            int[] nArray = this.stringKeys;
            this.stringKeys = Arrays.copyOf(nArray, nArray.length << 1);
            String[] stringArray = this.stringValues;
            this.stringValues = Arrays.copyOf(stringArray, stringArray.length << 1);
        }
        this.stringKeys[this.stringCount] = key;
        this.stringValues[this.stringCount] = value;
        ++this.stringCount;
    }

    public final void addBoolean(int key, boolean value) {
        if (this.boolCount >= this.boolKeys.length) {
            int[] nArray = this.boolKeys;
            this.boolKeys = Arrays.copyOf(nArray, nArray.length << 1);
            boolean[] blArray = this.boolValues;
            this.boolValues = Arrays.copyOf(blArray, blArray.length << 1);
        }
        this.boolKeys[this.boolCount] = key;
        this.boolValues[this.boolCount] = value;
        ++this.boolCount;
    }
}
