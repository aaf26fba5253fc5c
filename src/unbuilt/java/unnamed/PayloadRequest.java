package unnamed;

/** Reads a response payload and forwards it to the responder. */
public final class PayloadRequest extends BaseTable {

    public PayloadRequest(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void readMessage(MessageReader message) {
        // Skip the message header
        message.skip(24);

        // Out-of-range codes fall back to 1.
        int applicationCode = message.readBits(8);
        // For example, 9 is stored as mode 1.
        if (applicationCode < 0 || applicationCode > 3) {
            applicationCode = 1;
        }

        TabCallbackRegistry digitalGoodsFactory =
                (TabCallbackRegistry) message.readPointer(12, true, DigitalGoodsMojom.digitalGoodsInterface);

        MojoResponder providerMojomHandle = mojoHandle;
        PayloadMessage params = new PayloadMessage();
        params.mode = applicationCode;
        params.registry = digitalGoodsFactory;

        // Assumes mojoHandle was set before any message is read.
        providerMojomHandle.respond(
                params,
                0,
                2);
    }

    /**
     * Read in readMessage without a null check.
     */
    public MojoCoreHandle mojoHandle;
}
