package unnamed;

import java.util.concurrent.Callable;

public final class CallbackFutureAdapter extends m7e {
    public final byte kind;
    public final CallableFutureTask owner;
    public final Object task;

    public CallbackFutureAdapter(CallableFutureTask owner, Object task, byte kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override // unnamed.m7e
    public final void a(Throwable e) {
        // Failures are forwarded to the owner regardless of kind.
        this.owner.setException(e);
    }

    @Override // unnamed.m7e
    public final void b(Object result) {
        // kind selects both the task's type and how the result is handed to the owner. Nonzero
        // means a plain Callable, and 0 means a ResultCallable whose result is a ListenableFuture.
        if (this.kind != 0) {
            this.owner.set(result);
            return;
        }
        this.owner.setFuture((ListenableFuture) result);
    }

    @Override // unnamed.m7e
    public final boolean d() {
        return this.owner.isDone();
    }

    @Override // unnamed.m7e
    public final Object e() throws Exception {
        if (this.kind != 0) {
            // Exceptions from call() propagate to the caller of e().
            return ((Callable) this.task).call();
        }
        return ((ResultCallable) this.task).call();
    }

    @Override // unnamed.m7e
    public final String f() {
        if (this.kind != 0) {
            return ((Callable) this.task).toString();
        }
        return ((ResultCallable) this.task).toString();
    }
}
