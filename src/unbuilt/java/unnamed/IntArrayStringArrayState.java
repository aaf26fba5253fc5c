/*
 * Mojo struct of two int arrays and two string arrays, stored as pointers at offsets 8, 16, 24 and
 * 32 of a 40-byte body. encodeBody writes them in that order; parse reads them back and rejects
 * any int element other than 0.
 */
package unnamed;

public final class IntArrayStringArrayState extends MojoStruct {
    public int[] firstInts;
    public int[] secondInts;
    public String[] firstStrings;
    public String[] secondStrings;

    @Override
    public final void encodeBody(MessageWriter writer) {
        writer.writeInts(8, 0, this.firstInts);
        writer.writeInts(16, 0, this.secondInts);
        writer.writeStrings(24, this.firstStrings, 0);
        writer.writeStrings(32, this.secondStrings, 0);
    }

    /**
     * The argument is the struct size; parse passes 40.
     */
    public IntArrayStringArrayState(int i) {
        super(i);
    }

    public static IntArrayStringArrayState parse(MessageReader messageReader) {
        IntArrayStringArrayState intArrayStringArrayState = null;
        // A null reader gives a null struct instead of an exception.
        if (messageReader == null) {
            return null;
        }
        // 40 bytes covers the 8-byte struct header plus four 8-byte pointer fields.
        messageReader.readStructHeader(40);
        IntArrayStringArrayState intArrayStringArrayState2 = new IntArrayStringArrayState(40);
        intArrayStringArrayState2.firstInts = messageReader.readInts(8, 0);
        int i = 0;
        // Only the enum value 0 is accepted.
        while (true) {
            int[] iArr = intArrayStringArrayState2.firstInts;
            if (i >= iArr.length) {
                break;
            } else if (iArr[i] < 0 || iArr[i] > 0) {
                Assertions.fail("Invalid enum value.");
                return null;
            } else {
                i++;
            }
        }
        // The second int array gets the same check; the strings are read only after both int
        // arrays pass.
        intArrayStringArrayState2.secondInts = messageReader.readInts(16, 0);
        int i2 = 0;
        while (true) {
            int[] iArr2 = intArrayStringArrayState2.secondInts;
            if (i2 >= iArr2.length) {
                intArrayStringArrayState2.firstStrings = messageReader.readStrings(24, 0, -1);
                intArrayStringArrayState2.secondStrings = messageReader.readStrings(32, 0, -1);
                return intArrayStringArrayState2;
            } else if (iArr2[i2] < 0 || iArr2[i2] > 0) {
                Assertions.fail("Invalid enum value.");
                // This variable is still null, so a failed check again yields null.
                return intArrayStringArrayState;
            } else {
                i2++;
            }
        }
    }
}
