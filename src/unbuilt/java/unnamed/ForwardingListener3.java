/*
 * Passes state changes on to a NavigationButtonController, forwarding the first int and the flag
 * and dropping the second int.
 */
package unnamed;

public final class ForwardingListener3 implements StateChangeListener {
    public NavigationButtonController delegate;

    @Override 
    public final void onStateChanged(int i, int i2, boolean z) {
        this.delegate.setState(i, z);
    }
}
