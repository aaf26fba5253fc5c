/*
 * Mojo struct with two booleans; encodeBody writes both at offset 8, as bits 0 and 1.
 */
package unnamed;

public final class BooleanFlagsState extends MojoStruct {
    public boolean repeatedField1;
    public boolean repeatedField2;

    @Override
    public final void encodeBody(MessageWriter messageWriter) {
        messageWriter.writeBoolean(8, 0, this.repeatedField1);
        messageWriter.writeBoolean(8, 1, this.repeatedField2);
    }

    public BooleanFlagsState(int i) {
        super(i);
    }
}
