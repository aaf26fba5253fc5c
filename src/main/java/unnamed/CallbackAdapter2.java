package unnamed;

import java.util.concurrent.ExecutionException;

/** Hands the done future's value to the callback's onSuccess, or its failure to onFailure. */
public final class CallbackAdapter2 implements Runnable {
    public ListenableFuture future;
    public ResultCallback6 callback;

    @Override
    public final void run() {
        Object value;
        try {
            value = Futures.getDone(this.future);
        } catch (Throwable e) {
            this.callback.onFailure(e instanceof ExecutionException ? e.getCause() : e);
            return;
        }
        this.callback.onSuccess(value);
    }
}
