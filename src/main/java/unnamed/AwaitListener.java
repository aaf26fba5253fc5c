package unnamed;

import java.util.concurrent.CountDownLatch;

/** Opens its latch when the task it listens to ends, however it ends. */
public final class AwaitListener implements ProtoResultHandler, ExceptionCallback2, CompletionListener {
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public final void onResult(Object result) {
        this.latch.countDown();
    }

    @Override
    public final void onFailure(Exception exc) {
        this.latch.countDown();
    }

    @Override
    public final void onComplete(DeferredTask2 task) {
        this.latch.countDown();
    }
}
