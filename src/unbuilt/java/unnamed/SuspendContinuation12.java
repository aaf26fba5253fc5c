/*
 * Continuation for SearchRepository.search. On resume, it stores the result, sets the top bit of
 * flags and calls search again with itself as the continuation.
 */
package unnamed;

import android.util.SparseArray;

public final class SuspendContinuation12 extends BaseContinuation {
    public final SearchRepository owner;
    public SparseArray cache;
    public String name;
    public PendingRequest pending;
    public int state;
    public int flags;
    public Object result;

    public SuspendContinuation12(SearchRepository repository, BaseContinuation completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting Integer.MIN_VALUE turns on the sign bit, which search can test to tell a resumed
        // call from a fresh one.
        flags |= Integer.MIN_VALUE;
        return owner.search(0, this, null);
    }
}
