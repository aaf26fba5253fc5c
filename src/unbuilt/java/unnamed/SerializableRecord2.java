/*
 * Mojo struct with a title string and an optional payload struct; encodeBody writes the payload at
 * offset 8, right after the 8-byte struct header, and the title at offset 16.
 */
package unnamed;

public final class SerializableRecord2 extends MojoStruct {
    public String title;
    public OptionalStringStruct payload;

    @Override
    public final void encodeBody(MessageWriter messageWriter) {
        messageWriter.writeStruct(this.payload, 8, false);
        messageWriter.writeString(this.title, 16, false);
    }

    public SerializableRecord2(int bodySize) {
		super(bodySize);
	}
}
