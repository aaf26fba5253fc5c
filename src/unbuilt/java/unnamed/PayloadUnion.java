/*
 * Serializes a tagged union into a BufferWriter: the int 16 at offset, the payloadCase tag at
 * offset + 4, then the payload message the tag selects at offset + 8.
 */
package unnamed;

public final class PayloadUnion extends PayloadUnionBase {
    public EmptyPayload emptyPayload;
    /**
     * Only the field matching payloadCase is written; the other payload fields are ignored.
     */
    public PayloadOne payloadOne;
    public EmptyReportStage payloadTwo;
    public PayloadThree payloadThree;

    @Override
    public final void writeTo(BufferWriter writer, int offset) {
        writer.writeInt(16, offset);
        writer.writeInt(this.payloadCase, offset + 4);
        // A tag outside 0 to 3 writes only the two leading ints and no payload.
        switch (this.payloadCase) {
            case 0:
                writer.writeMessage(this.emptyPayload, offset + 8, false);
                break;
            case 1:
                writer.writeMessage(this.payloadOne, offset + 8, false);
                break;
            case 2:
                writer.writeMessage(this.payloadTwo, offset + 8, false);
                break;
            case 3:
                writer.writeMessage(this.payloadThree, offset + 8, false);
                break;
        }
    }
}
