/*
 * Passes the boolean captured in flag to owner.setFlag when run.
 */
package unnamed;

public final class DeferredFlagRunnable implements Runnable {
    public FlagTarget owner;
    public boolean flag;

    @Override
    public final void run() {
        owner.setFlag(flag);
    }
}
