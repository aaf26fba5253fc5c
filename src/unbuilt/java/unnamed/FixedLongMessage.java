/*
 * Struct holding one long that is parsed from and encoded to a 16-byte layout, with the value at
 * byte offset 8.
 */
package unnamed;

public final class FixedLongMessage extends MojoStruct {
    /**
     * 16 bytes covers the 8 bytes before offset 8 plus the 8-byte long.
     */
    private static final int STRUCT_SIZE = 16;

    public long value;

    public FixedLongMessage(int size) {
        super(size);
    }

    public static FixedLongMessage parse(DrawContext messageHeader) {
        // A null input yields a null message instead of throwing.
        if (messageHeader == null) {
            return null;
        }
        messageHeader.readHeader(STRUCT_SIZE);

        FixedLongMessage result = new FixedLongMessage(STRUCT_SIZE);
        result.value = messageHeader.readLong(8);

        return result;
    }

    @Override
    public final void encodeBody(MessageWriter encoder) {
        encoder.writeLong(8, this.value);
    }
}
