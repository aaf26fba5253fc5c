/*
 * Immutable record of a name, symbol, flags and id. The int arguments are narrowed, so symbol
 * keeps the low 16 bits and flags the low 8 (0x1FF becomes -1).
 */
package unnamed;

public final class ResourceEntry2 {
    public final String name;
    public final char symbol;
    public final byte flags;
    public final int id;

    public ResourceEntry2(int symbol, int flags, int id, String name) {
        this.name = name;
        this.symbol = (char) symbol;
        this.flags = (byte) flags;
        this.id = id;
    }

    public ResourceEntry2(int symbol, int flags, String name) {
        this.name = name;
        this.symbol = (char) symbol;
        this.flags = (byte) flags;
        // Entries built without an id get -1.
        this.id = -1;
    }

}
