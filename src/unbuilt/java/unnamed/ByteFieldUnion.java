/*
 * Encodes a tagged union at offset i: a size of 16, then the tag, then at i + 8 the tile struct
 * for tag 0, intValue for tag 1, or nothing for any other tag.
 */
package unnamed;

public final class ByteFieldUnion extends UnionStruct {
    public Tile5 tile;
    public int intValue;

    @Override
    public final void encode(MessageWriter writer, int i) {
        writer.writeInt(16, i);
        writer.writeInt(this.tag, i + 4);
        byte tag = this.tag;
        if (tag != 0) {
            if (tag == 1) {
                writer.writeInt(intValue, i + 8);
            }
        } else {
            writer.writeStruct(tile, i + 8, false);
        }
    }
}
