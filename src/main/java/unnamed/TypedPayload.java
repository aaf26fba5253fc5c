/*
 * Holds a named byte payload whose one-byte type is fixed at construction.
 */
package unnamed;

public final class TypedPayload {
    public String name;
    public final byte type;
    public byte[] data;   // may be null

    public TypedPayload(byte begins) {
        this.type = begins;
    }
}
