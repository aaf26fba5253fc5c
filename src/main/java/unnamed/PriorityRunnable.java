package unnamed;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
    public final Runnable r;

    public PriorityRunnable(Runnable r) {
        this.r = r;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
        this.r.run();
    }
}
