/*
 * Runnable that calls execute() on its target; the mode byte fixed at construction selects a
 * branch, and every branch makes that same call.
 */
package unnamed;

public final class ByteTaskRunnable2 implements Runnable {
    public final byte mode;
    public TaskTarget target;

    public ByteTaskRunnable2(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        // target must be assigned before run is called.
        TaskTarget local = this.target;
        if (mode != 0) {
            if (mode == 1) {
                local.execute();
            } else {
                local.execute();
            }
        } else {
            local.execute();
        }
    }
}
