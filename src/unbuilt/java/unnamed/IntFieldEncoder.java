/*
 * Mojo struct with one int field, which encodeBody writes through writeInt with argument 8.
 */
package unnamed;

public final class IntFieldEncoder extends MojoStruct {
    public int value;

    public IntFieldEncoder(int version) {
        super(version);
    }

    @Override
    public void encodeBody(MessageWriter encoder) {
            encoder.writeInt(this.value, 8);
    }
}
