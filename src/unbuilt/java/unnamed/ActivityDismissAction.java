/*
 * When performed, reattaches the host activity's delegate to that delegate's manager, passing the
 * delegate for both of the first two arguments and null for the third.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public final class ActivityDismissAction implements DismissAction {
    public BaseFragmentActivity activity;

    @Override
    public void perform() {
        boolean assertionsOff = FragmentActivity.$assertionsOff;
        FragmentActivity host = this.activity;
        HostDelegate delegate = host.q0.a;
        delegate.manager.attach(delegate, delegate, null);
    }
}
