/*
 * Field carrying an int of flags, written through the encoder's writeInt with the second argument
 * 8.
 */
package unnamed;

public final class FlagsField extends FieldBase {
    public int flags;

    public FlagsField(int id) {
        super(id);
    }

    @Override
    public final void encodeTo(Encoder encoder) {
        encoder.writeInt(flags, 8);
    }
}
