/*
 * Encodes six fields into a message body at fixed byte offsets.
 */
package unnamed;

public final class MetadataStruct extends MojoStruct {
    public int kind;
    public String label;
    public int index;
    public int count;
    public boolean enabled;
    public TimedMetadataBox metadata;

    public MetadataStruct(int i) {
        super(i);
    }

    @Override
    public final void encodeBody(MessageWriter messageWriter) {
        // The offsets set the layout, not the order of the calls: kind at 8, index at 12, label at
        // 16, count at 24, the flag in bit 0 at 28 and metadata at 32.
        messageWriter.writeInt(this.kind, 8);
        messageWriter.writeInt(this.index, 12);
        messageWriter.writeString(this.label, 16, false);
        messageWriter.writeInt(this.count, 24);
        messageWriter.writeBoolean(28, 0, this.enabled);
        messageWriter.writeMessage(this.metadata, 32, false);
    }
}
