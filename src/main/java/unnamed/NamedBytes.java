/*
 * Pairs a name with a byte array; both final fields keep the references passed in.
 */
package unnamed;

public final class NamedBytes {
    public final byte[] bytes;
    public final String name;

    public NamedBytes(String namePart, byte[] byteArray) {
        this.bytes = byteArray;
        this.name = namePart;
    }

}
