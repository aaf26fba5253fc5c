/*
 * Mojo struct with a fixed 40-byte body: strings at offsets 8, 16 and 32, an int at 24, and two
 * booleans sharing the byte at 28 as bits 0 and 1. fromBuffer and encodeBody use the same offsets,
 * so a decoded record re-encodes to the same layout.
 */
package unnamed;

public final class PackedRecord extends MojoStruct {
    public String description;
    public boolean enabled;
    public String label;
    public int priority;
    public String token;
    public boolean verified;

    public PackedRecord(int size) {
        super(size);
    }

    public static PackedRecord fromBuffer(oh7 context) {
        // A null context yields a null record instead of throwing.
        if (context == null) {
            return null;
        } else {
            context.checkSize(40);
            PackedRecord result = new PackedRecord(40);
            result.label = context.readString(8, false);
            result.description = context.readString(16, false);
            result.priority = context.readInt(24);
            result.enabled = context.readBoolean(28, 0);
            result.verified = context.readBoolean(28, 1);
            result.token = context.readString(32, false);
            return result;
        }
    }

    @Override
    public final void encodeBody(MessageWriter writer) {
        writer.writeString(label, 8, false);
        writer.writeString(description, 16, false);
        writer.writeInt(priority, 24);
        writer.writeBoolean(28, 0, enabled);
        writer.writeBoolean(28, 1, verified);
        writer.writeString(token, 32, false);
    }
}
