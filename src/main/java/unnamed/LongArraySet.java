package unnamed;

import java.util.Arrays;

public final class LongArraySet {
    public int size;
    public long[] values;

    public final void add(long j) {
        long[] jArr;
        if (contains(j)) {
            return;
        }
        int i = this.size;
        jArr = this.values;
        if (i >= jArr.length) {
            long[] grown = Arrays.copyOf(jArr, Math.max(i + 1, jArr.length << 1));
            this.values = grown;
            jArr = grown;
        }
        jArr[i] = j;
        if (i >= this.size) {
            this.size = i + 1;
        }
    }

    public final boolean contains(long j) {
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.values[i2] == j) {
                return true;
            }
        }
        return false;
    }

    public final void remove(long j) {
        int i = this.size;
        int i2 = 0;
        while (true) {
            if (i2 >= i) {
                break;
            }
            if (j == this.values[i2]) {
                int i3 = this.size - 1;
                for (int i4 = i2; i4 < i3; i4++) {
                    long[] jArr = this.values;
                    jArr[i4] = jArr[i4 + 1];
                }
                this.size--;
                break;
            } else {
                i2++;
            }
        }
    }
}
