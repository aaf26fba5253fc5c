/*
 * Consumer that wraps a received Integer with its stored id in an IntResult and completes the
 * stored future with it.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

public final class IntegerFutureConsumer implements Consumer {
    public CompletableFuture future;
    public int id;

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        CompletableFuture completableFuture = this.future;
        int i = this.id;
        Integer num = (Integer) obj;
        // A null value throws NullPointerException here, before the future is touched, so the
        // future stays incomplete.
        num.getClass();
        IntResult intResult = new IntResult();
        intResult.value = num;
        intResult.id = i;
        completableFuture.complete(intResult);
    }
}
