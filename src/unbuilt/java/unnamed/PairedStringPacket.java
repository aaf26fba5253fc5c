/*
 * Mojo struct with two non-nullable strings: read decodes a 24-byte struct with key at offset 8
 * and value at offset 16, and encodeBody writes them back at the same offsets.
 */
package unnamed;

public final class PairedStringPacket extends MojoStruct {
    public String key;
    public String value;

    public PairedStringPacket() {
        super(24);
    }

    public static PairedStringPacket read(DrawContext messageReader) {
        PairedStringPacket result;
        if (messageReader == null) {
            // A null reader yields null.
            result = null;
        } else {
            messageReader.readHeader(24);
            result = new PairedStringPacket();
            result.key = messageReader.readString(8, false);
            result.value = messageReader.readString(16, false);
        }
        return result;
    }

    @Override
    public final void encodeBody(MessageWriter messageWriter) {
        messageWriter.encode(this.key, 8, false);
        messageWriter.encode(this.value, 16, false);
    }
}
