/*
 * Mojo struct of 16 bytes with four bit flags in byte 8 and an enum int at offset 12. parse
 * returns null for a null decoder or a mode outside 0 to 2, and encodeBody writes the same layout.
 */
package unnamed;

public final class TwoBitFlags extends MojoStruct {
    public boolean flagB;
    public boolean flagC;
    public boolean flagD;
    public boolean flagE;
    public int mode;

    public TwoBitFlags() {
        super(16);
    }

    public static TwoBitFlags parse(DrawContext decoder) {
        TwoBitFlags result = null;
        // A null decoder returns null without reporting an error.
        if (decoder != null) {
            decoder.readDataHeader(16);
            TwoBitFlags flags = new TwoBitFlags();
            flags.flagB = decoder.readBoolean(8, 0);
            flags.flagC = decoder.readBoolean(8, 1);
            flags.flagD = decoder.readBoolean(8, 2);
            flags.flagE = decoder.readBoolean(8, 3);

            flags.mode = decoder.readInt(12);
            // Example: a mode of 3 reports an error and parse returns null even though the flags
            // were already read.
            if(flags.mode >= 0 && flags.mode <= 2) {
                result = flags;
            }
            else {
                Assertions.reportError("Invalid enum value.");
            }
        }

        return result;
    }

    @Override
    public final void encodeBody(MessageWriter out) {
        // Byte offsets and bit positions must stay in step with parse.
        out.writeBoolean(8, 0, this.flagB);
        out.writeBoolean(8, 1, this.flagC);
        out.writeBoolean(8, 2, this.flagD);
        out.writeBoolean(8, 3, this.flagE);
        out.writeInt(this.mode, 12);
    }
}
