/*
 * Tagged union with three variants, bytes (0), a nested struct (1) or a boolean (2), whose payload
 * sits 8 bytes past the union's offset. parseUnion reads the header, fills only the field for that
 * variant and records the variant in type. write emits the size 16 and the type, then the matching
 * payload.
 */
package unnamed;

public final class UnionTable extends TableBase {

  public byte[] bytesValue;

  public NestedTableWrapper structValue;

  public boolean boolValue;

  public static final UnionTable parseUnion(int offset, DrawContext reader) {
    UnionHeader unionHeader = reader.readUnionHeader(offset);

    int type = unionHeader.type;
    // A header type of zero means no value, so null is returned instead of an empty union.
    if (type == 0) return null;

    NestedTableWrapper nestedValue = null;
    UnionTable result = new UnionTable();
    int variant = unionHeader.variant;
    // A variant above 2 gives a union with no payload set and type left unassigned here.
    if (variant != 0) {
      if (variant != 1) {
        if (variant == 2) {
          result.boolValue = reader.readBoolean(offset + 8, 0);
          result.type = 2;
        }
      } else {
        DrawContext nested = reader.readNestedReader(offset + 8, false);
        // A missing nested reader still gives variant 1, with a null structValue.
        if (nested != null) {
          // The nested struct is 16 bytes: a table reference at 8 and an int at 12.
          nested.seek(16);
          nestedValue = new NestedTableWrapper(16);
          nestedValue.nestedTable = nested.readTableAt(8, false).toTable();
          nestedValue.version2 = nested.readInt(12);
        }

        result.structValue = nestedValue;
        result.type = 1;
      }
    } else {
      result.bytesValue = reader.readBytes(offset + 8, 0, -1);
      result.type = 0;
    }
    return result;
  }

  @Override
  public final void write(MessageWriter writer, int offset) {
    // The fixed size 16 goes at offset and the variant tag at offset+4, ahead of the payload at
    // offset+8.
    writer.writeInt(16, offset);
    writer.writeInt(this.type, offset + 4);
      int type = this.type;
      if (type != 0) {
         if (type == 1) {
            writer.writeNested(this.structValue, offset + 8, false);
         } else if (type == 2) {
            writer.writeBool(offset + 8, 0, this.boolValue);
         }
      } else {
         writer.writeBytes(offset + 8, 0, -1, this.bytesValue);
      }
  }

}
