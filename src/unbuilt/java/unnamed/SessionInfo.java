/*
 * Struct with two strings, a nested optional string struct and a flag, laid out in a 40-byte data
 * section.
 */
package unnamed;

public final class SessionInfo extends MojoStruct {
    public String name;
    public OptionalStringStruct state;
    public boolean active;
    public String label;

    /**
     * Returns null for a null reader; otherwise reads the data header, then each field at its
     * offset.
     */
    public static SessionInfo fromReader(DrawContext reader) {
        if (reader == null) {
            return null;
        }
        reader.readDataHeader(40);
        SessionInfo sessionInfo = new SessionInfo(40);
        sessionInfo.name = reader.readString(8, false);
        sessionInfo.state = OptionalStringStruct.read(reader.readPointer(16, false));
        sessionInfo.active = reader.readBoolean(24, 0);
        sessionInfo.label = reader.readString(32, true);
        return sessionInfo;
    }

    /**
     * Offsets 8, 16, 24 and 32 and the flag on each string must match fromReader, or round trips
     * read the wrong fields.
     */
    @Override
    public final void encodeBody(MessageWriter writer) {
        writer.encodeString(this.name, 8, false);
        writer.encodeStruct(this.state, 16, false);
        writer.encodeBoolean(24, 0, this.active);
        writer.encodeString(this.label, 32, true);
    }

    public SessionInfo(int i) {
        super(i);
    }
}
