package unnamed;

import java.util.concurrent.Callable;

public final class CallbackFutureAdapter extends InterruptibleTask {
    public final byte kind;
    public final CallableFutureTask owner;
    public final Object task;

    public CallbackFutureAdapter(CallableFutureTask owner, Object task, byte kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override // unnamed.InterruptibleTask
    public final void onFailure(Throwable e) {
        // Failures are forwarded to the owner regardless of kind.
        this.owner.setException(e);
    }

    @Override // unnamed.InterruptibleTask
    public final void onSuccess(Object result) {
        // kind selects both the task's type and how the result is handed to the owner. Nonzero
        // means a plain Callable, and 0 means a ResultCallable whose result is a ListenableFuture.
        if (this.kind != 0) {
            this.owner.set(result);
            return;
        }
        this.owner.setFuture((ListenableFuture) result);
    }

    @Override // unnamed.InterruptibleTask
    public final boolean isDone() {
        return this.owner.isDone();
    }

    @Override // unnamed.InterruptibleTask
    public final Object compute() throws Exception {
        if (this.kind != 0) {
            // Exceptions from call() propagate to the caller of compute().
            return ((Callable) this.task).call();
        }
        return ((ResultCallable) this.task).call();
    }

    @Override // unnamed.InterruptibleTask
    public final String describe() {
        if (this.kind != 0) {
            return ((Callable) this.task).toString();
        }
        return ((ResultCallable) this.task).toString();
    }
}
