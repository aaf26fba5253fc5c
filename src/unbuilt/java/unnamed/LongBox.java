/*
 * Struct holding one long value, which is read from and written to offset 8 of a data block of
 * size 16.
 */
package unnamed;

public final class LongBox extends MojoStruct {
    public long value;

    public static LongBox read(DrawContext drawContext) {
        // A null context yields null rather than an empty box.
        if (drawContext == null) {
            return null;
        }
        drawContext.readDataHeader(16);
        LongBox longBox2 = new LongBox(16);
        longBox2.value = drawContext.readLong(8);
        return longBox2;
    }

    @Override
    public final void encodeBody(MessageWriter writer) {
        writer.writeLong(8, this.value);
    }

    public LongBox(int i) {
        super(i);
    }
}
