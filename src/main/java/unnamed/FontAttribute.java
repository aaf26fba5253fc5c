package unnamed;

public final class FontAttribute {
    public int value;

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof FontAttribute)) {
            return false;
        }
        int n = this.value;
        int other = ((FontAttribute)object).value;
        if (n != other) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int n = this.value;
        return n == 0 ? "None" : (n == 1 ? "Weight" : (n == 2 ? "Style" : (n == 65535 ? "All" : "Invalid")));
    }
}
