/*
 * View callback that logs the stored state to the runner with the fixed value 2 on each view.
 */
package unnamed;

import android.view.View;

public final class ClickHandler implements ViewCallback {
    public VeLogger callbackRunner;
    public ExtensionBuilder state;
    public ClientLoggingConverter owner;

    @Override
    public final void onView(View view) {
        this.callbackRunner.log(2, this.state);
    }
}
