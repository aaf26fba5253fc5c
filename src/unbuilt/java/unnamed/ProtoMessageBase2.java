/*
 * Walks an encoded struct field by field: a 296-byte data header, nested structs behind pointers,
 * strings, longs, a block of bit flags and trailing ints. Values are read in layout order and
 * nothing is returned.
 */
package unnamed;

public abstract class ProtoMessageBase2 extends MojoStruct {
    public static void parseMessage(DrawContext drawContext) {
        // A null context reads nothing.
        if (drawContext != null) {
            drawContext.readDataHeader(296);
            NestedStruct.decode(drawContext.readPointer(8, false));
            NestedStruct.decode(drawContext.readPointer(16, false));
            NestedStruct.decode(drawContext.readPointer(24, false));
            // Pointers read with true are null-checked before use, and each target starts with its
            // own 16-byte header.
            DrawContext pointer = drawContext.readPointer(32, true);
            if (pointer != null) {
                pointer.readDataHeader(16);
                pointer.readArray(8, 0, -1);
            }
            drawContext.readString(40, false);
            drawContext.readString(48, false);
            drawContext.readLong(56);
            drawContext.readLong(64);
            DrawContext pointer2 = drawContext.readPointer(72, true);
            if (pointer2 != null) {
                pointer2.readDataHeader(16);
                pointer2.readLong(8);
            }
            // Flags are packed as bits: bytes 80, 81 and 82 hold bits 0 to 7 each and byte 83
            // holds bits 0 to 5, thirty flags in all.
            drawContext.readBoolean(80, 0);
            drawContext.readBoolean(80, 1);
            drawContext.readBoolean(80, 2);
            drawContext.readBoolean(80, 3);
            drawContext.readBoolean(80, 4);
            drawContext.readBoolean(80, 5);
            drawContext.readBoolean(80, 6);
            drawContext.readBoolean(80, 7);
            // Bit 0 of byte 81 gates an extra int at offset 148, which is read only when that bit
            // is set.
            if (drawContext.readBoolean(81, 0)) {
                new Integer(drawContext.readInt(148));
            }
            drawContext.readBoolean(81, 1);
            drawContext.readBoolean(81, 2);
            drawContext.readBoolean(81, 3);
            drawContext.readBoolean(81, 4);
            drawContext.readBoolean(81, 5);
            drawContext.readBoolean(81, 6);
            drawContext.readBoolean(81, 7);
            drawContext.readBoolean(82, 0);
            drawContext.readBoolean(82, 1);
            drawContext.readBoolean(82, 2);
            drawContext.readBoolean(82, 3);
            drawContext.readBoolean(82, 4);
            drawContext.readBoolean(82, 5);
            drawContext.readBoolean(82, 6);
            drawContext.readBoolean(82, 7);
            drawContext.readBoolean(83, 0);
            drawContext.readBoolean(83, 1);
            drawContext.readBoolean(83, 2);
            drawContext.readBoolean(83, 3);
            drawContext.readBoolean(83, 4);
            drawContext.readBoolean(83, 5);
            drawContext.readInt(84);
            ErrorUtils.invalidArgument("Invalid enum value.");
        }
    }

    /**
     * Protected so that only subclasses construct it; it passes 0 to MojoStruct.
     */
    protected ProtoMessageBase2() {
        super(0);
    }
}
