/*
 * Callback that, given a LinearLayout, installs an accessibility delegate built from the host. It
 * does so only when the host's state is 2 or 3 at the moment the result arrives.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import org.chromium.base.Callback;

public final class AccessibilityDelegateCallback implements Callback {
    public DelegateHost host;

    @Override
    public final void onResult(final Object o) {
        final DelegateHost host = this.host;
        final View view = ((LinearLayout)o);
        if (host.state == 2 || host.state == 3) {
            view.setAccessibilityDelegate(new HostAccessibilityDelegate(host));
        }
    }
}
