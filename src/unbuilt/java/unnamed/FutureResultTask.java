/*
 * Runnable that turns a finished future's AnyDetail into a FlagsResponse for a completer. It waits
 * for the future without interruption and passes the detail to dib.n with the FlagsMessage2
 * default instance and the generated extension registry. It then sets the result as the response's
 * value and completes the completer.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.concurrent.Future;

public final class FutureResultTask implements Runnable {

    public ListenableFuture source;

    public FutureCompleter completer;

    @Override
    public final void run() {
        Future future = this.source;
        FutureCompleter futureCompleter = this.completer;
        try {
            future.isDone();
            // getUninterruptibly keeps waiting if the thread is interrupted, so an interrupt
            // cannot end this task early.
            AnyDetail anyDetail = (AnyDetail) FutureUtils.getUninterruptibly(future);
            FlagsMessage2 flagsMessage2 = (FlagsMessage2) dib.n(FlagsMessage2.DEFAULT_INSTANCE, anyDetail, ExtensionRegistryLite.getGeneratedRegistry());
            FlagsResponse defaultResponse = FlagsResponse.DEFAULT_INSTANCE;
            xhb builder = new FlagsResponseBuilder(defaultResponse);
            builder.f();
            FlagsResponse response = (FlagsResponse) builder.V;
            response.getClass();
            response.value = flagsMessage2;
            // Setting bit 1 records that value is present in the built message.
            response.bitField |= 1;
            futureCompleter.complete((FlagsResponse) builder.b());
        } catch (Exception e) {
            // Any exception from the future, the conversion or the builder fails the completer
            // instead of escaping run.
            futureCompleter.fail(e);
        }
    }
}
