/*
 * Relays success, failure and completion to one listener object by posting a CallbackRunnable
 * through PostTask.e with 7. Each callback kind is marked by its own byte: 0 for success, 1 for
 * failure, 2 for completion. The listener is cast to the matching interface on each call, so it
 * must implement every callback that is used, or the cast throws.
 */
package unnamed;

import org.chromium.base.task.PostTask;

public final class PostTaskCallback implements ExceptionCallback2, ProtoResultHandler, CompletionListener {
    public Object listener;

    @Override
    public final void onSuccess(Object obj) {
        // Casts before posting, so a listener without this interface fails here on the calling
        // thread, not in the posted task.
        ProtoResultHandler handler = (ProtoResultHandler) this.listener;
        CallbackRunnable runnable = new CallbackRunnable((byte) 0);
        runnable.callback = handler;
        runnable.value = obj;
        PostTask.e(7, runnable);
    }

    @Override
    public final void onFailure(Exception e) {
        ExceptionCallback2 callback = (ExceptionCallback2) this.listener;
        CallbackRunnable runnable = new CallbackRunnable((byte) 1);
        runnable.callback = callback;
        runnable.value = e;
        PostTask.e(7, runnable);
    }

    @Override
    public final void onComplete(CompletionResult result) {
        CompletionListener completionListener = (CompletionListener) this.listener;
        CallbackRunnable runnable = new CallbackRunnable((byte) 2);
        runnable.callback = completionListener;
        runnable.value = result;
        PostTask.e(7, runnable);
    }
}
