/*
 * A struct with a type enum and a byte payload. parse and encodeBody use the same offsets: 8 for
 * the type and 16 for the payload.
 */
package unnamed;

public final class PayloadMessage extends MojoStruct {
    public int type;
    public byte[] payload;

    public PayloadMessage(int typeMajorVersion) {
        super(typeMajorVersion);
    }

    public static PayloadMessage parse(DrawContext decoder) {
        if (decoder == null) {
            // A null decoder yields null instead of throwing.
            return null;
        }
        decoder.readHeader(24);
        PayloadMessage instance = new PayloadMessage(24);
        int typeValue = decoder.readInt(8);
        instance.type = typeValue;
        // Only types 0 to 3 are accepted; any other value reports a decode error and makes parse
        // return null.
        if (typeValue < 0 || typeValue > 3) {
            Assertions.reportDecodeError("Invalid enum value.");
            return null;
        }
        instance.payload = decoder.readBytes(16, 0, -1);
        return instance;
    }

    @Override
    public final void encodeBody(MessageWriter writer) {
        writer.writeInt(type, 8);
        writer.writeBytes(16, 0, -1, payload);
    }
}
