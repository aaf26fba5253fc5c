/*
 * Runnable that moves the capture owner into state 2.
 */
package unnamed;

public final class DelayedRunnable3 implements Runnable {
    public TabThumbnailCapture owner;

    @Override
    public final void run() {
        this.owner.setState(2);
    }
}
