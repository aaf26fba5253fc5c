/*
 * Runs one of three sink callbacks, chosen by the type byte given at construction. target must be
 * set before run, and its class must match the type: a VideoSinkHolder for types 0 and 1, and a
 * VideoSinkOwner for any other value.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public Object target;
    public final byte type;

    public DispatchRunnable2(byte typeId) {
        this.type = typeId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte mediaCodecOutputBufferListener = this.type;
        Object mediaCodecListener = this.target;
        // Type 0 calls pitDeclared, type 1 calls slackPressed, and every other value calls
        // bpVideoEncoder.
        if (mediaCodecOutputBufferListener != 0) {
            if (mediaCodecOutputBufferListener != 1) {
                ((VideoSinkOwner) mediaCodecListener).sink.bpVideoEncoder();
            } else {
                ((VideoSinkHolder) mediaCodecListener).owner.sink.slackPressed();
            }
        } else {
            ((VideoSinkHolder) mediaCodecListener).owner.sink.pitDeclared();
        }
    }
}
