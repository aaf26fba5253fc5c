/*
 * Encodes four fields into a Mojo message body at fixed byte offsets. The two ints go at 8 and 12
 * and the two strings at 16 and 24, which differs from declaration order.
 */
package unnamed;

public final class SerializedRecord extends MojoStruct {
    public int sequenceNumber;
    public String label;
    public int statusCode;
    public String detail;

    public SerializedRecord(int size) {
        super(size);
    }

    @Override
    public final void encodeBody(MessageWriter messageWriter) {
        messageWriter.writeInt(this.sequenceNumber, 8);
        messageWriter.writeInt(this.statusCode, 12);
        messageWriter.writeString(this.label, 16, true);
        messageWriter.writeString(this.detail, 24, true);
    }
}
