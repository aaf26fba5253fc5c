/*
 * Struct whose body encodes only the value string, passing 8 and false to the writer.
 */
package unnamed;

public final class StringPayload extends MojoStruct {
    public String value;

    @Override
    public final void encodeBody(MessageWriter messageWriter) {
        messageWriter.encode(this.value, 8, false);
    }

    public StringPayload(int i) {
        super(i);
    }
}
