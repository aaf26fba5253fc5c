/*
 * Holds one public int that callers read and change in place; it starts at zero.
 */
package unnamed;

public final class MutableInt {
    public int value;

    public MutableInt() {
        super();
    }
}
