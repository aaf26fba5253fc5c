package unnamed;

/**
 * Runnable that forwards run to execute on its owner's target.
 */
public final class OwnerRunnable2 implements Runnable {

    public TaskOwner owner;

    public OwnerRunnable2() {}

    @Override
    public final void run() {
        owner.target.execute();
    }
}
