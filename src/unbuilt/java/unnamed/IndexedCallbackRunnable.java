/*
 * Runnable that hands its stored index to the owner's profile handler when run; owner must be set
 * first.
 */
package unnamed;

public final class IndexedCallbackRunnable implements Runnable {
    public BrowserComponents owner;
    public int index;

    @Override
    public final void run() {
        BrowserComponents browserComponents = owner;
        int i = index;
        browserComponents.profile.handle(i);
    }
}
