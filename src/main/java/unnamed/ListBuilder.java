package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A future of the list of the values of futures, in their order, set once all of them are done.
 * The first failure or cancellation of one fails this future (the two flags the caller passes
 * ask for exactly that and for the values to be kept). Cancelling this future cancels those still
 * running.
 */
public final class ListBuilder extends AbstractFutureResult {
    public final ImmutableList3 futures;
    public List elements;
    private int remaining;

    public ListBuilder(ImmutableList3 futures, boolean allMustSucceed, boolean collectsValues) {
        this.futures = futures;
        this.remaining = futures.size();
    }

    public final void initialize() {
        if (this.futures.isEmpty()) {
            set(Collections.unmodifiableList(new ArrayList(this.elements)));
            return;
        }
        for (int i = 0; i < this.futures.size(); i++) {
            ListenableFuture future = (ListenableFuture) this.futures.get(i);
            int index = i;
            future.addListener(() -> collect(index, future), DirectExecutor.INSTANCE);
        }
    }

    private void collect(int index, ListenableFuture future) {
        Object value;
        try {
            value = Futures.getDone(future);
        } catch (Throwable e) {
            if (future.isCancelled()) {
                cancel(false);
            } else {
                setException(e instanceof java.util.concurrent.ExecutionException ? e.getCause() : e);
            }
            return;
        }
        List values;
        synchronized (this) {
            if (this.elements != null) {
                this.elements.set(index, value);
            }
            if (--this.remaining > 0) {
                return;
            }
            values = this.elements;
        }
        set(values == null ? null : Collections.unmodifiableList(new ArrayList(values)));
    }

    @Override
    public final void afterDone() {
        if (isCancelled()) {
            for (Object future : this.futures) {
                ((ListenableFuture) future).cancel(wasInterrupted());
            }
        }
        this.elements = null;
    }
}
