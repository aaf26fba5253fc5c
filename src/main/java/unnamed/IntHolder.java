/*
 * Mutable int box whose toString prints the bare decimal value, so 42 prints as "42".
 */
package unnamed;

public final class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }

    public IntHolder() {}
}
