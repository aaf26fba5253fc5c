package unnamed;

import java.util.Arrays;

public final class IntStack {
    public int[] elements;
    public int size;

    public IntStack() {
        this.elements = new int[10];
    }

    /**
     * Returns defaultValue on an empty stack instead of failing.
     */
    public final int peekOr(int defaultValue) {
        int i = this.size - 1;
        int[] iArr = this.elements;
        return i >= 0 ? iArr[i] : defaultValue;
    }

    /**
     * The caller must ensure size > 0. Popped slots are not cleared.
     */
    public final int pop() {
        int[] iArr = this.elements;
        int i = this.size - 1;
        this.size = i;
        return iArr[i];
    }

    public final void push(int i) {
        int[] iArr = this.elements;
        int i2 = this.size;
        // Capacity doubles when full: 10, 20, 40.
        if (i2 >= iArr.length) {
            iArr = Arrays.copyOf(iArr, iArr.length << 1);
            this.elements = iArr;
        }
        this.size = i2 + 1;
        iArr[i2] = i;
    }
}
