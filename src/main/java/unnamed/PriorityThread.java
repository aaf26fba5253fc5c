package unnamed;

public final class PriorityThread extends Thread {
    public PriorityThread(Runnable runnable) {
        super(runnable);
    }

    @Override
    public final void run() {
        // Lowers this thread's scheduling priority before running the task.
        android.os.Process.setThreadPriority(9);
        super.run();
    }
}
