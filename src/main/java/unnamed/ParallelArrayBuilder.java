package unnamed;

import java.util.Arrays;

public final class ParallelArrayBuilder {
    public int[] intKeys;
    public int[] intValues;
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

    public final void addFloat(int n, float f) {
        if (this.floatCount >= this.floatKeys.length) {
            int[] nArray = this.floatKeys;
            this.floatKeys = Arrays.copyOf(nArray, nArray.length << 1);
            float[] fArray = this.floatValues;
            this.floatValues = Arrays.copyOf(fArray, fArray.length << 1);
        }
        this.floatKeys[this.floatCount] = n;
        this.floatValues[this.floatCount] = f;
        ++this.floatCount;
    }

    public final void addInt(int n, int n2) {
        if (this.intCount >= this.intKeys.length) {
            int[] nArray = this.intKeys;
            this.intKeys = Arrays.copyOf(nArray, nArray.length << 1);
            nArray = this.intValues;
            this.intValues = Arrays.copyOf(nArray, nArray.length << 1);
        }
        this.intKeys[this.intCount] = n;
        this.intValues[this.intCount] = n2;
        ++this.intCount;
    }

    public final void addString(int n, String string) {
        if (this.stringCount >= this.stringKeys.length) {
            int[] nArray = this.stringKeys;
            this.stringKeys = Arrays.copyOf(nArray, nArray.length << 1);
            String[] stringArray = this.stringValues;
            this.stringValues = Arrays.copyOf(stringArray, stringArray.length << 1);
        }
        this.stringKeys[this.stringCount] = n;
        this.stringValues[this.stringCount] = string;
        ++this.stringCount;
    }

    public final void addBoolean(int n, boolean bl) {
        if (this.boolCount >= this.boolKeys.length) {
            int[] nArray = this.boolKeys;
            this.boolKeys = Arrays.copyOf(nArray, nArray.length << 1);
            boolean[] blArray = this.boolValues;
            this.boolValues = Arrays.copyOf(blArray, blArray.length << 1);
        }
        this.boolKeys[this.boolCount] = n;
        this.boolValues[this.boolCount] = bl;
        ++this.boolCount;
    }
}
