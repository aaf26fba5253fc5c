/*
 * Calls dismissAll on target when run; target must be set first.
 */
package unnamed;

public final class CallbackRunner3 implements Runnable {
    public PopupAnchorController target;

    @Override // java.lang.Runnable
    public final void run() {
        this.target.dismissAll();
    }
}
