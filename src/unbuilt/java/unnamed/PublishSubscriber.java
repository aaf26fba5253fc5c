/*
 * Upstream observer that records signals into a replay buffer and pushes them to a copy-on-write
 * array of ReplaySubscription entries. Each value is appended through next, and drain then asks
 * the buffer to replay to each entry currently in the array. A terminal signal sets done, records
 * the error or completion, swaps the array for TERMINATED and replays to the entries it removed.
 * dispose also installs TERMINATED, which is what isDisposed checks, and remove drops one entry
 * through a compare-and-set retry loop.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubscriber extends AtomicReference implements RequestCallback2, Disposable {
    /**
     * Both arrays are empty and are told apart only by reference: EMPTY_SUBSCRIBERS means no
     * entries, and TERMINATED marks the end.
     */
    public static final ReplaySubscription[] EMPTY_SUBSCRIBERS = new ReplaySubscription[0];
    public static final ReplaySubscription[] TERMINATED = new ReplaySubscription[0];
    public final ReplayBufferApi downstream;
    public final AtomicReference subscribers;
    public final AtomicBoolean once;
    /**
     * Plain field set by the first terminal signal, after which onSuccess and onComplete return
     * early and onError sends the throwable to SchedulerHooks.
     */
    public boolean done;

    public PublishSubscriber(ReplayBufferApi replayBufferApi) {
        this.downstream = replayBufferApi;
        this.subscribers = new AtomicReference(EMPTY_SUBSCRIBERS);
        this.once = new AtomicBoolean();
    }

    @Override
    public final void onProgress(Disposable disposable) {
        // Only the first disposable is accepted, and the drain then lets entries that are already
        // present receive what the buffer holds.
        if (DisposableHelper.setOnce(this, disposable)) {
            drain();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        if (this.done) {
            return;
        }
        this.downstream.next(obj);
        drain();
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            SchedulerHooks.onError(th);
            return;
        }
        this.done = true;
        ReplayBufferApi replayBufferApi = this.downstream;
        replayBufferApi.error(th);
        // getAndSet takes the final entries and installs TERMINATED in one step, so each of those
        // entries gets its final replay here.
        for (ReplaySubscription replaySubscription : (ReplaySubscription[]) this.subscribers.getAndSet(TERMINATED)) {
            replayBufferApi.replay(replaySubscription);
        }
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        ReplayBufferApi replayBufferApi = this.downstream;
        replayBufferApi.complete();
        for (ReplaySubscription replaySubscription : (ReplaySubscription[]) this.subscribers.getAndSet(TERMINATED)) {
            replayBufferApi.replay(replaySubscription);
        }
    }

    @Override
    public final void dispose() {
        this.subscribers.set(TERMINATED);
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        // A disposed state and a terminated state read the same here, because both install
        // TERMINATED.
        return this.subscribers.get() == TERMINATED;
    }

    public final void drain() {
        // Iterates a snapshot, so entries added or removed during the loop do not affect this
        // pass.
        for (ReplaySubscription replaySubscription : (ReplaySubscription[]) this.subscribers.get()) {
            this.downstream.replay(replaySubscription);
        }
    }

    public final void remove(ReplaySubscription replaySubscription) {
        while (true) {
            AtomicReference atomicReference = this.subscribers;
            ReplaySubscription[] replaySubscriptionArr = (ReplaySubscription[]) atomicReference.get();
            int length = replaySubscriptionArr.length;
            // TERMINATED also has length 0, so calling remove after termination or dispose does
            // nothing.
            if (length == 0) {
                return;
            }
            int index = -1;
            for (int i = 0; i < length; i++) {
                if (replaySubscriptionArr[i].equals(replaySubscription)) {
                    index = i;
                    break;
                }
            }
            // An entry that is not present leaves the array unchanged.
            if (index < 0) {
                return;
            }
            ReplaySubscription[] replaySubscriptionArr2;
            if (length == 1) {
                // Removing the last entry reuses EMPTY_SUBSCRIBERS rather than a new zero-length
                // array, which keeps the result distinct from TERMINATED.
                replaySubscriptionArr2 = EMPTY_SUBSCRIBERS;
            } else {
                ReplaySubscription[] replaySubscriptionArr3 = new ReplaySubscription[length - 1];
                System.arraycopy(replaySubscriptionArr, 0, replaySubscriptionArr3, 0, index);
                // Example: with length 4 and index 1, element 0 is kept and elements 2 and 3 move
                // into slots 1 and 2.
                System.arraycopy(replaySubscriptionArr, index + 1, replaySubscriptionArr3, index, (length - index) - 1);
                replaySubscriptionArr2 = replaySubscriptionArr3;
            }
            // Retry from the start if another thread changed the array meanwhile.
            do {
                if (atomicReference.compareAndSet(replaySubscriptionArr, replaySubscriptionArr2)) {
                    return;
                }
            } while (atomicReference.get() == replaySubscriptionArr);
        }
    }
}
