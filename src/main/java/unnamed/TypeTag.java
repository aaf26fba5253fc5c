/*
 * Immutable wrapper around a single byte type code.
 */
package unnamed;

public final class TypeTag {
    public final byte type;

    public TypeTag(byte type) {
        this.type = type;
    }
}
