/*
 * Struct of a byte payload and two strings, which encodeBody writes at positions 8, 16 and 24 in
 * that order.
 */
package unnamed;

public final class SerializedBlob extends MojoStruct {
    public byte[] payload;
    public String contentType;
    public String contentId;

    @Override
    public final void encodeBody(MessageWriter writer) {
        writer.encodeBytes(8, 0, -1, payload);
        writer.encodeString(contentType, 16, false);
        writer.encodeString(contentId, 24, false);
    }

    public SerializedBlob(int version) {
        super(version);
    }
}
