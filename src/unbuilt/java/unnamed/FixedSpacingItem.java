/*
 * Mojo struct with one int field, spacing, which encodeBody writes through writeInt at offset 8.
 */
package unnamed;

public final class FixedSpacingItem extends MojoStruct {
    public int spacing;

    @Override
    public final void encodeBody(MessageWriter messageWriter) {
        messageWriter.writeInt(this.spacing, 8);
    }

    public FixedSpacingItem(int i) {
        super(i);
    }
}
