/*
 * Message struct of 56 bytes that is read from and written to fixed field offsets. parseFrom reads
 * each field in offset order and range-checks the three enum-valued fields. On any out-of-range
 * value it calls Assertions.fail and returns null instead of a partial struct. encodeBody writes
 * the same offsets, so the two methods must change together.
 */
package unnamed;

public final class ConfigMessage4 extends MojoStruct {
    public boolean active;
    public String heading;
    public int[] kinds;
    public String label;
    public int level;
    public int mode;
    public String[] tags;

    public static ConfigMessage4 parseFrom(DrawContext drawContext) {
        if (drawContext == null) {
            return null;
        }
        // The 56 passed here matches the size given to the constructor.
        drawContext.readDataHeader(56);
        ConfigMessage4 configMessage4 = new ConfigMessage4(56);
        int i = 0;
        configMessage4.tags = drawContext.readStrings(8, 0, -1);
        configMessage4.heading = drawContext.readString(16, true);
        configMessage4.kinds = drawContext.readInts(24, 0);
        // Every entry in kinds must lie in 0..5. For example [0, 3, 5] passes, while [2, 6] fails
        // at index 1 and the whole parse returns null.
        while (true) {
            int[] iArr = configMessage4.kinds;
            if (i >= iArr.length) {
                break;
            }
            int kind = iArr[i];
            if (kind >= 0 && kind <= 5) {
                i++;
            } else {
                Assertions.fail("Invalid enum value.");
                return null;
            }
        }
        int readMode = drawContext.readInt(32);
        configMessage4.mode = readMode;
        // mode and level each accept only 0 or 1.
        if (readMode < 0 || readMode > 1) {
            Assertions.fail("Invalid enum value.");
            return null;
        }
        int readLevel = drawContext.readInt(36);
        configMessage4.level = readLevel;
        if (readLevel < 0 || readLevel > 1) {
            Assertions.fail("Invalid enum value.");
            return null;
        }
        configMessage4.active = drawContext.readBoolean(40, 0);
        configMessage4.label = drawContext.readString(48, false);
        return configMessage4;
    }

    @Override
    public final void encodeBody(MessageWriter messageWriter) {
        // The offsets are 8, 16, 24, 32, 36, 40 and 48, the same ones parseFrom reads. mode and
        // level are 4-byte ints sharing the 8-byte slot at 32, and active is bit 0 at offset 40.
        messageWriter.encodeStrings(8, this.tags, 0);
        messageWriter.encodeString(this.heading, 16, true);
        messageWriter.encodeInts(24, 0, this.kinds);
        messageWriter.encodeInt(this.mode, 32);
        messageWriter.encodeInt(this.level, 36);
        messageWriter.encodeBoolean(40, 0, this.active);
        messageWriter.encodeString(this.label, 48, false);
    }

    public ConfigMessage4(int i) {
        super(i);
    }
}
