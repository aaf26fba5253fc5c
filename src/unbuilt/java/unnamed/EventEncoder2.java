/*
 * Decodes one incoming message in one of three layouts chosen by the mode byte fixed at
 * construction. It builds a parameter object for that layout and hands it to the sink's f method
 * with a pair of int codes that differ per layout. Mode 0 and mode 1 have their own branches;
 * every other mode value takes the default branch.
 */
package unnamed;

public final class EventEncoder2 extends BaseTable {
    public final byte mode;
    /**
     * Must hold a MojoCoreHandle2 before a message arrives; each branch casts it and calls
     * getClass, so a null sink throws NullPointerException and any other type throws
     * ClassCastException.
     */
    public MojoResponder sink;

    public EventEncoder2(int i, int i2, byte b) {
        super(i, i2);
        this.mode = b;
    }

    @Override
    public final void a(MessageReader messageReader) {
        switch (this.mode) {
            // Mode 0: puts the long from o(8) and the StatusValue built from p(16, true) into a
            // SerializableRecord, sent with codes 6 and 6.
            case 0:
                messageReader.a(24);
                long o = messageReader.o(8);
                StatusValue e = StatusValue.e(messageReader.p(16, true));
                MojoCoreHandle2 mojoCoreHandle2 = (MojoCoreHandle2) this.sink;
                mojoCoreHandle2.getClass();
                SerializableRecord serializableRecord = new SerializableRecord(24);
                serializableRecord.b = o;
                serializableRecord.c = e;
                mojoCoreHandle2.f(serializableRecord, 6, 6);
                return;
            // Mode 1: wraps the string from t(8, false) in CallbackParams variant 0, sent with
            // codes 7 and 6.
            case 1:
                messageReader.a(16);
                String t = messageReader.t(8, false);
                MojoCoreHandle2 mojoCoreHandle22 = (MojoCoreHandle2) this.sink;
                mojoCoreHandle22.getClass();
                CallbackParams params = new CallbackParams((byte) 0);
                params.c = t;
                mojoCoreHandle22.f(params, 7, 6);
                return;
            // Every other mode: parses a union at position 8 into CallbackParams variant 1, sent
            // with codes 5 and 2.
            default:
                messageReader.a(24);
                UnionTable parseUnion = UnionTable.parseUnion(8, messageReader);
                MojoCoreHandle2 mojoCoreHandle23 = (MojoCoreHandle2) this.sink;
                mojoCoreHandle23.getClass();
                CallbackParams params2 = new CallbackParams((byte) 1);
                params2.c = parseUnion;
                mojoCoreHandle23.f(params2, 5, 2);
                return;
        }
    }
}
