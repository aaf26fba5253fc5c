/*
 * Mojo-style struct whose body writes sequence as an int at offset 8 and label as a string at
 * offset 16.
 */
package unnamed;

public final class ProtoStringRecord extends MojoStruct {
    public String label;
    public int sequence;

    public ProtoStringRecord() {
        super(24);
    }

    @Override // unnamed.MojoStruct
    public final void encodeBody(MessageWriter messageWriter) {
        messageWriter.encodeInt(this.sequence, 8);
        messageWriter.encodeString(this.label, 16, false);
    }
}
