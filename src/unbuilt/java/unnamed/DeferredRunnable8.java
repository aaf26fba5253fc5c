/*
 * Delivers a stored result code and data to the owner in one of two ways, chosen by the mode fixed
 * at construction. Any nonzero mode cancels the owner's pending work, and its cleanup when
 * present, before completing. Mode zero passes the values to handleResult instead.
 */
package unnamed;

public final class DeferredRunnable8 implements Runnable {
    public ResultData result;
    public DeferredOwner owner;
    public int resultCode;
    public final byte mode;

    public DeferredRunnable8(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        DeferredOwner target = this.owner;
        if(this.mode != 0) {
            int code = this.resultCode;
            ResultData data = this.result;
            target.pending.cancel();
            Cleanup cleanup = target.cleanup;
            if(cleanup != null) {
                cleanup.cancel();
            }

            target.complete(code, data);
            return;
        }

        target.handleResult(this.resultCode, this.result);
    }
}
