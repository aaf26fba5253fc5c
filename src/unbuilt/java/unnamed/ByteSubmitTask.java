/*
 * Runnable that passes its byte payload and callback to a Sender, choosing the Sender method from
 * the byte fixed at construction.
 */
package unnamed;

public final class ByteSubmitTask implements Runnable {
    public final byte callingConvention;
    public byte[] data;
    public Sender target;
    public Callback type;

    public ByteSubmitTask(byte callingConvention) {
        this.callingConvention = callingConvention;
    }

    @Override
    public final void run() {
        // Only zero calls deliver; every other value, negatives included, calls send.
        switch (this.callingConvention) {
            case 0:
                this.target.deliver(this.data, this.type);
                return;
            default:
                this.target.send(this.data, this.type);
                return;
        }
    }
}
