/*
 * Holds one immutable byte value, set once by the constructor.
 */
package unnamed;

public final class ByteHolder5 {

    public final byte value;

    public ByteHolder5(byte value) {
        this.value = value;
    }
}
