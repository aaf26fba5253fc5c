/*
 * Struct of two strings and a short, encoded into a fixed 32-byte body.
 */
package unnamed;

public final class PersistableRecord extends MojoStruct {
    public String title;
    public String url;
    public short flags;

    public PersistableRecord() {
        // Field offsets start at 8: title at 8, url at 16, flags at 24. The body is padded to 32.
        super(32); // 0x20
    }

    @Override
    public final void encodeBody(MessageWriter messageWriter) {
        // The false argument marks the string as non-nullable for encoding.
        messageWriter.writeString(this.title, 8, false);
        messageWriter.writeString(this.url, 16, false);
        messageWriter.writeShort(this.flags, 24);
    }
}
