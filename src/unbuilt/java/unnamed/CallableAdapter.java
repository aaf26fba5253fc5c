package unnamed;

import java.util.concurrent.Callable;

public final class CallableAdapter implements ResultCallable {
    public Callable task;

    @Override
    public final zdf call() {
        CallableFutureTask futureTask = new CallableFutureTask(this.task);
        l58.INSTANCE.execute(futureTask);
        return futureTask;
    }
}
