/*
 * Runs the stored callback, cast to PasswordSyncRunnable, when a result arrives. The result must
 * be null or a Void, or the cast throws. The mode is fixed at construction.
 */
package unnamed;

public final class ByteRunnableCallback
    implements ProtoResultHandler {
    public Runnable callback;
    public final byte mode;

    public ByteRunnableCallback(byte mode) {
        this.mode = mode;
    }

    @Override  // unnamed.ProtoResultHandler
    public final void onResult(Object result) {
        Runnable runnable = this.callback;
        byte currentMode = this.mode;
        Void ignored = (Void) result;
        if(currentMode != 0) {
            ((PasswordSyncRunnable) runnable).run();
            return;
        }

        ((PasswordSyncRunnable) runnable).run();
    }
}
