/*
 * Encodes code as an int at offset 8 and message as a string at offset 16, with the nullable flag
 * false.
 */
package unnamed;

public final class ProtoWriter extends MojoStruct {
    public int code;
    public String message;

    public ProtoWriter() {
        super(24);
    }

    @Override
    public final void encodeBody(MessageWriter writer) {
        writer.writeInt(this.code, 8);
        writer.writeString(this.message, 16, false);
    }
}
