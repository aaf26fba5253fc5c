/*
 * Wraps one mutable byte array reference in a final class.
 */
package unnamed;

public final class ByteHolder {

    public byte data[];
}
