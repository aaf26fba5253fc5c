/*
 * Value object for a run of text from start to end with a right-to-left flag. equals compares all
 * three fields and hashCode combines them with multiplier 31, so two runs with the same bounds and
 * direction match as the same key in hash-based collections.
 */
package unnamed;

public final class BidiRun {
    public int start;
    public int end;
    public boolean isRtl;

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (this != other) {
            if (!(other instanceof BidiRun)) {
                equal = false;
            } else {
                BidiRun run = (BidiRun) other;
                if ((this.start != run.start) || (this.end != run.end) || (this.isRtl != run.isRtl)) {
                    equal = false;
                }
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return (((Integer.hashCode(this.start) * 31) + Integer.hashCode(this.end)) * 31) + Boolean.hashCode(this.isRtl);
    }

    @Override
    public final String toString() {
        return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ")";
    }
}
