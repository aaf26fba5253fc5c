/*
 * String pair with value equality: the two-argument constructor turns null into "", and equals and
 * hashCode compare and hash both strings. toString joins them as first_second.
 */
package unnamed;

import android.text.TextUtils;

public final class StringPair2 {
    public String first;
    public String second;

    public StringPair2(String first, String second) {
        // Null becomes "" here, but the no-argument constructor leaves both fields null, which is
        // why equals and hashCode still tolerate null.
        this.first = first == null ? "" : first;
        this.second = second == null ? "" : second;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            if (o instanceof StringPair2) {
                StringPair2 other = (StringPair2) o;
                if (TextUtils.equals(this.first, other.first) && TextUtils.equals(this.second, other.second)) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        String firstValue = this.first;
        // Hash is (1891 + h(first)) * 31 + h(second), with null hashing to 0; for "a" (97) and "b"
        // (98) that is 1988 * 31 + 98 = 61726.
        int i = (1891 + (firstValue == null ? 0 : firstValue.hashCode())) * 31;
        String secondValue = this.second;
        return i + (secondValue != null ? secondValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return this.first + "_" + this.second;
    }

    public StringPair2() {
    }
}
