/*
 * Runnable that sets owner.enableFlagC to false; owner must be assigned before run.
 */
package unnamed;

public final class ResetFlagRunnable2 implements Runnable {
    public ProcessorConfig owner;

    @Override
    public final void run() {
        owner.enableFlagC = false;
    }
}
