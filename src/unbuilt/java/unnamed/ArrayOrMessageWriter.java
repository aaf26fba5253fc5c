/*
 * Writes the stored value as a message body under field 8, and a flag fixed at construction picks
 * the encoding.
 */
package unnamed;

public final class ArrayOrMessageWriter extends RawMessageInfoBase {
    public Object value;
    public final byte useArray;

    public ArrayOrMessageWriter(byte b) {
        super(16);
        this.useArray = b;
    }

    @Override // unnamed.RawMessageInfoBase
    public final void encodeBody(MessageWriter messageWriter) {
        Object obj = this.value;
        // A zero flag treats value as a single message; any other flag treats it as an array of
        // messages.
        if (this.useArray == 0) {
            messageWriter.writeMessage((SurveyStyleMessage) obj, 8, false);
        } else {
            messageWriter.writeMessages((SerializableMessage[]) obj, 8, 0);
        }
    }
}
