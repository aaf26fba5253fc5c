package unnamed;

/** Runs the task once, on the call that brings the remaining count down to zero. */
public final class CountdownRunnable implements Runnable {
    public int remaining;
    public Runnable task;

    @Override
    public final void run() {
        int i = this.remaining;
        if (i != 0) {
            this.remaining = i - 1;
            if (i - 1 == 0) {
                this.task.run();
            }
        }
    }
}
