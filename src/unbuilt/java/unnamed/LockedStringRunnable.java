/*
 * Runnable that passes its message to StringLockHolder.process while holding the shared
 * StringLockHolder.lock monitor, so such calls run one at a time.
 */
package unnamed;

public final class LockedStringRunnable implements Runnable {
    public String message;

    @Override
    public final void run() {
        String message = this.message;
        synchronized (StringLockHolder.lock) {
            StringLockHolder.process(message);
        }
    }
}
