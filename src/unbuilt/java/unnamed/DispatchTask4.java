/*
 * Runs by submitting to owner's executor a new DispatchedTask that carries this task and callback,
 * with a kind derived from this one's: 0 gives 1, 1 gives 2, and any other value gives 0.
 */
package unnamed;

public final class DispatchTask4 implements Runnable {
    public ContinuationCallback callback;
    public ExecutorHolder2 owner;
    public final byte kind;

    public Runnable task;

    public DispatchTask4(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        ExecutorHolder2 holder;
        switch (kind) {
            case 0:
                // owner must be set before run is called; the wrapped task is handed to
                // holder.executor rather than run here.
                holder = owner;
                DispatchedTask task = new DispatchedTask((byte) 1);
                task.task = this.task;
                task.callback = this.callback;
                holder.executor.execute(task);
                break;

            case 1:
                holder = owner;
                task = new DispatchedTask((byte) 2);
                task.task = this.task;
                task.callback = this.callback;
                holder.executor.execute(task);
                break;

            default:
                holder = owner;
                task = new DispatchedTask((byte) 0);
                task.task = this.task;
                task.callback = this.callback;
                holder.executor.execute(task);
                break;
        }
    }
}
