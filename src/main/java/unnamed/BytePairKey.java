/*
 * Value key pairing a byte with a boolean; equals compares both fields and hashCode combines them,
 * so equal keys always hash alike.
 */
package unnamed;

public final class BytePairKey {
    public byte kind;
    public boolean flag;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BytePairKey that = (BytePairKey) o;

        if (this.kind != that.kind) return false;
        return flag == that.flag;
    }

    @Override
    public int hashCode() {
        // For example, kind 2 with flag true hashes to 2*31+1 = 63, and with flag false to 62.
        int result = this.kind * 31;
        result += this.flag ? 1 : 0;
        return result;
    }
}
