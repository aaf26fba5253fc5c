/*
 * Runnable whose only work is to call NoticeCommandHandler.reportViewed.
 */
package unnamed;

public final class DeferredFlushRunnable implements Runnable {
    @Override
    public final void run() {
        NoticeCommandHandler.reportViewed();
    }
}
