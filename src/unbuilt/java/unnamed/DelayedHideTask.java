/*
 * Runnable that calls setState(0, false) on its content view.
 */
package unnamed;

public final class DelayedHideTask implements Runnable {
    public ContentView contentView;

    @Override // java.lang.Runnable
    public final void run() {
        this.contentView.setState(0, false);
    }
}
