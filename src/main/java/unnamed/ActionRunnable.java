package unnamed;

/** Runs the {@link Task} it holds. */
public final class ActionRunnable implements Runnable {
    public Task task;

    @Override
    public final void run() {
        // task must be set before run, or this throws NullPointerException.
        Task t = task;
        t.execute();
    }
}
