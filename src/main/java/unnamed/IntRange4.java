/*
 * Immutable pair of int bounds with value equality, a length and a bracketed text form.
 */
package unnamed;

public final class IntRange4 {
    public final int end;
    public final int start;

    public IntRange4(int start, int end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Gives end minus start: for start 3 and end 7 it returns 4, and a range whose end is below
     * its start gives a negative length.
     */
    public int length() {
        return end - start;
    }

    @Override
    public String toString() {
        return "[" + start + ", " + end + "]";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (IntRange4.class != obj.getClass()) return false;

        IntRange4 other = (IntRange4) obj;
        if (end != other.end) return false;
        if (start != other.start) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes both bounds so that equal ranges hash alike: [2, 5] gives 2 * 31 + 5 = 67.
        return start * 31 + end;
    }
}
