/*
 * Callback that forwards a result, together with a stored stage byte and CompletableFuture, to a
 * PasswordAccountFetcher reached through a weak reference. A nonzero kind ignores its Void result
 * and calls fetchAccount. Kind 0 takes an Integer and, once the fetcher's syncFuture or
 * accountFuture completes, runs an IntegerFutureConsumer holding that integer and the stored
 * future. If the fetcher is no longer reachable, the result is dropped and the stored future is
 * left untouched.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CompletableFuture;

import org.chromium.base.Callback;

public final class WeakCompletionCallback implements Callback {
    public CompletableFuture future;
    public final byte kind;
    public byte stage;
    /**
     * This callback does not keep the fetcher reachable. A cleared reference makes onResult do
     * nothing.
     */
    public WeakReference targetRef;

    public WeakCompletionCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object obj) {
        CompletableFuture targetFuture;
        if (this.kind != 0) {
            byte b = this.stage;
            CompletableFuture completableFuture = this.future;
            Void voidResult = (Void) obj;
            PasswordAccountFetcher passwordAccountFetcher = (PasswordAccountFetcher) this.targetRef.get();
            if (passwordAccountFetcher != null) {
                passwordAccountFetcher.fetchAccount(b, completableFuture);
                return;
            }
            return;
        }
        byte b2 = this.stage;
        CompletableFuture completableFuture2 = this.future;
        Integer num = (Integer) obj;
        PasswordAccountFetcher passwordAccountFetcher2 = (PasswordAccountFetcher) this.targetRef.get();
        if (passwordAccountFetcher2 != null) {
            // The Integer is unboxed only after the fetcher check, so a null result throws only
            // while the fetcher is still reachable.
            int intValue = num.intValue();
            // Stage 2 waits on syncFuture; every other stage waits on accountFuture.
            if (b2 == (byte) 2) {
                targetFuture = passwordAccountFetcher2.syncFuture;
            } else {
                targetFuture = passwordAccountFetcher2.accountFuture;
            }
            IntegerFutureConsumer integerFutureConsumer = new IntegerFutureConsumer();
            integerFutureConsumer.future = completableFuture2;
            integerFutureConsumer.id = intValue;
            // thenAccept runs the consumer only after targetFuture completes normally. If it
            // completes exceptionally, the consumer never runs.
            targetFuture.thenAccept(integerFutureConsumer);
        }
    }
}
