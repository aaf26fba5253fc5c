/*
 * When run, drops the shared GlobalHolder2.instance by setting it to null.
 */
package unnamed;

public final class CacheClearRunnable implements Runnable {
    @Override
    public final void run() {
        GlobalHolder2.instance = null;
    }
}
