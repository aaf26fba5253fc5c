/*
 * Runs close on the public closeable field, which must be set before run.
 */
package unnamed;

public final class CloseRunnable implements Runnable {
    public ClosableRouter closeable;

    @Override
    public void run() {
        this.closeable.close();
    }
}
