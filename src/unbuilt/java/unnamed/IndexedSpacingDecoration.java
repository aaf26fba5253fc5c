/*
 * Mojo struct with one int field, spacing, which encodeBody passes to writeInt with position
 * argument 8.
 */
package unnamed;

public final class IndexedSpacingDecoration extends MojoStruct {
    public int spacing;

    @Override
    public final void encodeBody(MessageWriter messageWriter) {
        messageWriter.writeInt(this.spacing, 8);
    }

    public IndexedSpacingDecoration(int i) {
        super(i);
    }
}
