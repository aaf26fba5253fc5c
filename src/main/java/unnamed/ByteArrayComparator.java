/*
 * Orders byte arrays by comparing their bytes in turn as signed values; when one array is a prefix
 * of the other, the shorter one sorts first, and null sorts before any array.
 */
package unnamed;

import java.util.Comparator;

public final class ByteArrayComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        byte[] first = (byte[]) o1;
        byte[] second = (byte[]) o2;
        int result = 0;
        // The same reference, including both null, yields 0.
        if (first != second) {
            if (first == null) {
                result = -1;
            } else if (second != null) {
                int i = 0;
                while (true) {
                    int thisLen = first.length;
                    int otherLen = second.length;
                    // Past the common prefix the lengths decide: {1,2} against {1,2,3} returns 2 -
                    // 3 = -1, and equal lengths return 0.
                    if (i < Math.min(thisLen, otherLen)) {
                        // Compare the bytes at the current position.
                        thisLen = first[i];
                        // The loop reuses thisLen and otherLen for the signed bytes, so {-1}
                        // against {2} gives -1 - 2 = -3.
                        otherLen = second[i];
                        if (thisLen == otherLen) {
                            i++;
                            continue;
                        }
                    } else if (thisLen == otherLen) {
                        return result;
                    }
                    return thisLen - otherLen;
                }
            } else {
                result = 1;
            }
        }
        return result;
    }
}
