package unnamed;

// Runnable that forwards to the target's action.
public final class TaskRunner2 implements Runnable {
    public DeferredAction target;

    @Override
    public final void run() {
        this.target.perform();
    }
}
