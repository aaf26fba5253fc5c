package unnamed;

// Struct with a timestamp and a payload, encoded at offsets 8 and 16.
public final class SerializableRecord extends MojoStruct {
    public long timestamp;
    public RecordPayload payload;

    public SerializableRecord(int version) {
        super(version);
    }

    @Override
    public final void encodeBody(MessageWriter writer) {
        // Offsets count from the start of the struct, so the 8-byte header comes before the
        // timestamp and the payload follows it.
        writer.writeLong(8, timestamp);
        writer.writeStruct(payload, 16, true);
    }
}
