/*
 * Decodes one message: reads the struct header with argument 16, then one boolean at position (8,
 * 0), and passes that value to headerSink.
 */
package unnamed;

public final class BooleanFieldReader extends MessageHandlerBase {
    public BooleanListener headerSink;

    @Override // unnamed.MessageHandlerBase
    public final void decode(MessageReader messageReader) {
        messageReader.readStructHeader(16);
        boolean b = messageReader.readBoolean(8, 0);
        this.headerSink.onValue(b);
    }

    public BooleanFieldReader(int i, int i1) {
        super(i, i1);
    }
}
