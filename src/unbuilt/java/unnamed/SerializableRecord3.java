/*
 * Mojo struct that writes six fields in 8-byte steps, from offset 8 to offset 48.
 */
package unnamed;

public final class SerializableRecord3
extends MojoStruct {
    public PairedStringPacket header;
    public SessionInfo footer;
    public String title;
    public ExtraStruct extra;
    public ItemStruct[] items;
    public byte[] data;

    @Override
    public final void encodeBody(MessageWriter messageWriter) {
        // header and footer are encoded as non-nullable, and title and extra as nullable; these
        // offsets must match what the decoder reads.
        messageWriter.encodeStruct(this.header, 8, false);
        messageWriter.encodeStruct(this.footer, 16, false);
        messageWriter.encodeString(this.title, 24, true);
        messageWriter.encodeStruct(this.extra, 32, true);
        messageWriter.encodeStructArray(this.items, 40, 1);
        messageWriter.encodeBytes(48, 1, -1, this.data);
    }

    public SerializableRecord3(int set) {
        super(set);
    }
}
