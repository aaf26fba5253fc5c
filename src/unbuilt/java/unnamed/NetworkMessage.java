/*
 * Encodes and decodes a 72-byte struct whose fields sit at fixed offsets. encodeBody writes and
 * parse reads the same layout: the label at 8 and five booleans as bits 0 to 4 of offset 16.
 * Segments, data, timestamp, title, entries and header follow at 24 through 64 in 8-byte steps.
 */
package unnamed;

public final class NetworkMessage extends MojoStruct
{
    public boolean archived;
    public byte[] data;
    public boolean enabled;
    public NetworkEntry[] entries;
    public OptionalStringStruct header;
    public boolean hidden;
    public String label;
    public boolean locked;
    public boolean pinned;
    public Mp4FileHeaderBox[] segments;
    public TimestampStruct timestamp;
    public String title;
    
    /**
     * The size is the struct's encoded byte size, and parse passes 72 to match the header it
     * reads.
     */
    public NetworkMessage(final int size) {
        super(size);
    }
    
    @Override
    public final void encodeBody(final MessageWriter messageWriter) {
        messageWriter.writeString(this.label, 8, true);
        // The five flags share offset 16 and differ only by bit index, so their bit order must
        // match parse.
        messageWriter.writeBoolean(16, 0, this.enabled);
        messageWriter.writeBoolean(16, 1, this.hidden);
        messageWriter.writeBoolean(16, 2, this.locked);
        messageWriter.writeBoolean(16, 3, this.pinned);
        messageWriter.writeBoolean(16, 4, this.archived);
        messageWriter.writeStructArray(this.segments, 24, 0);
        messageWriter.writeBytes(32, 1, -1, this.data);
        messageWriter.writeStruct(this.timestamp, 40, true);
        messageWriter.writeString(this.title, 48, true);
        messageWriter.writeStructArray(this.entries, 56, 1);
        messageWriter.writeStruct(this.header, 64, true);
    }
    
    public static NetworkMessage parse(final DrawContext decoder) {
        // A null decoder gives a null message instead of an exception.
        if (decoder == null) {
            return null;
        }
        // 72 matches the layout: the last field starts at 64 and takes 8 bytes.
        decoder.readDataHeader(72);
        final NetworkMessage networkMessage = new NetworkMessage(72);
        networkMessage.label = decoder.readString(8, true);
        networkMessage.enabled = decoder.readBoolean(16, 0);
        networkMessage.hidden = decoder.readBoolean(16, 1);
        networkMessage.locked = decoder.readBoolean(16, 2);
        networkMessage.pinned = decoder.readBoolean(16, 3);
        networkMessage.archived = decoder.readBoolean(16, 4);
        final DrawContext[] segmentDecoders = decoder.readPointerArray(24, 0, -1);
        final int length = segmentDecoders.length;
        final Mp4FileHeaderBox[] segments = new Mp4FileHeaderBox[length];
        // Segments keep their array order, and Mp4FileHeaderBox.parse decodes each element.
        for (int i = 0; i < length; ++i) {
            segments[i] = Mp4FileHeaderBox.parse(segmentDecoders[i]);
        }
        networkMessage.segments = segments;
        networkMessage.data = decoder.readBytes(32, 1, -1);
        networkMessage.timestamp = TimestampStruct.parse(decoder.readPointer(40, true));
        networkMessage.title = decoder.readString(48, true);
        final DrawContext[] entryDecoders = decoder.readPointerArray(56, 1, -1);
        // When the entries array is absent, entries stays null instead of becoming an empty array.
        if (entryDecoders != null) {
            final int length2 = entryDecoders.length;
            final NetworkEntry[] entries = new NetworkEntry[length2];
            for (int j = 0; j < length2; ++j) {
                entries[j] = NetworkEntry.parse(entryDecoders[j]);
            }
            networkMessage.entries = entries;
        }
        networkMessage.header = OptionalStringStruct.read(decoder.readPointer(64, true));
        return networkMessage;
    }
}
