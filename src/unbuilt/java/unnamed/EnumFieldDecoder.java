/*
 * Skips 16 bits, reads an 8-bit value and forwards it to the handler when it lies in 0 to 3; any
 * other value is reported as an invalid enum.
 */
package unnamed;

public final class EnumFieldDecoder extends BaseTable {
    public MojoMessagePipe handler;

    @Override
    public final void decode(BitReader reader) {
        reader.skip(16);
        int value = reader.readBits(8);
        // 0 <= value <= 3
        if ((value | (3 - value)) >= 0) {
            this.handler.writeMessage(value);
        } else {
            ErrorReporting.fail("Invalid enum value.");
        }
    }

    public EnumFieldDecoder(int i, int i1) {
        super(i, i1);
    }
}
