/*
 * Decodes and encodes a fixed-layout record of 0x38 bytes with fields at offsets 8 through 0x30.
 * writeTo mirrors parseFrom offset for offset.
 */
package unnamed;

public final class ConfigMessage extends FieldBase {
    public String[] tags;
    public String name;
    public int[] codes;
    public int kind;
    public int mode;
    public boolean enabled;
    public String label;
    
    /**
     * Returns null for a null reader or any out-of-range enum. Each code must be 0 to 5, and kind
     * and mode must be 0 or 1, so codes {0, 6} logs and fails at 6.
     */
    public static ConfigMessage parseFrom(MessageReader reader) {
        if (reader == null) return null;
        reader.readHeader(0x38);
        ConfigMessage msg = new ConfigMessage(0x38);
        msg.tags = reader.readStringArray(8, 0, -1);
        msg.name = reader.readString(16, true);
        msg.codes = reader.readIntArray(0x18, 0);
        for (int i = 0; i < msg.codes.length;) {
            int val = msg.codes[i++];
            if (val < 0 || val > 5) {
                ErrorLog.failDecode("Invalid enum value.");
                return null;
            }
        }
        msg.kind = reader.readInt(0x20);
        if (msg.kind < 0 || msg.kind > 1) {
            ErrorLog.failDecode("Invalid enum value.");
            return null;
        }
        msg.mode = reader.readInt(0x24);
        if (msg.mode < 0 || msg.mode > 1) {
            ErrorLog.failDecode("Invalid enum value.");
            return null;
        }
        msg.enabled = reader.readBoolean(0x28, 0);
        msg.label = reader.readString(0x30, false);
        return msg;
    }
    
    /**
     * The offsets and the per-string flags must match parseFrom exactly, or a written record will
     * not read back.
     */
    @Override
    public final void writeTo(Encoder encoder) {
        encoder.writeStringArray(8, tags, 0);
        encoder.writeString(name, 0x10, true);
        encoder.writeIntArray(0x18, 0, codes);
        encoder.writeInt(kind, 0x20);
        encoder.writeInt(mode, 0x24);
        encoder.writeBoolean(0x28, 0, enabled);
        encoder.writeString(label, 0x30, false);
    }

    public ConfigMessage(int size) {
        super(size);
    }
}
