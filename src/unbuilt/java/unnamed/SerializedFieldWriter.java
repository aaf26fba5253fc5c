/*
 * Serializes a union: it writes 16 at offset, the tag at offset + 4, and, only when the tag is 0,
 * the handle struct at offset + 8.
 */
package unnamed;

public final class SerializedFieldWriter extends UnionBase {
    public InsetTransform handle;

    @Override
    public final void serialize(MessageWriter serializer, int offset) {
        serializer.writeInt(16, offset);
        serializer.writeInt(this.tag, offset + 4);
        if (this.tag == 0) {
            serializer.writeStruct(this.handle, offset + 8, false);
        }

    }

}
