package unnamed;

import java.util.Comparator;

public final class ByteArrayComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        byte[] this_params = (byte[]) o1;
        byte[] params = (byte[]) o2;
        int result = 0;
        if (this_params != params) {
            if (this_params == null) {
                result = -1;
            } else if (params != null) {
                int i = 0;
                while (true) {
                    int thisLen = this_params.length;
                    int otherLen = params.length;
                    if (i < Math.min(thisLen, otherLen)) {
                        // Compare the bytes at the current position.
                        thisLen = this_params[i];
                        otherLen = params[i];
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
