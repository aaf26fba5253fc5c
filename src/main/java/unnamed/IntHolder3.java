/*
 * Mutable box around one int, read and overwritten in place.
 */
package unnamed;

public final class IntHolder3 {
    public int value;

    public IntHolder3(int value) {
        this.value = value;
    }
}
