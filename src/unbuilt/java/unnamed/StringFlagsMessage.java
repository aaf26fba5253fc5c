/*
 * Mojo struct whose body writes a string array at offset 8 and two booleans as bits 0 and 1 of the
 * byte at offset 16.
 */
package unnamed;

public final class StringFlagsMessage extends MojoStruct {
    public String[] values;
    public boolean enabled;
    public boolean visible;

    @Override
    public final void encodeBody(MessageWriter encoder) {
        encoder.writeStringArray(8, this.values, 0);
        encoder.writeBoolean(16, 0, this.enabled);
        encoder.writeBoolean(16, 1, this.visible);
    }

    public StringFlagsMessage(int i) {
        super(i);
    }
}
