/*
 * Relays activity state changes by posting a runnable that carries the boolean flag and this
 * listener to the host's handler. Handling therefore runs later on that handler's thread, and the
 * Activity itself is not passed on.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

public final class PostingActivityListener implements ActivityListener {
    public ActivityHost3 host;

    @Override
    public final void onActivityStateChanged(Activity activity, boolean z) {
        Handler handler = this.host.handler;
        PostedRunnable facade = new PostedRunnable();
        facade.value = z;
        facade.listener = this;
        handler.post(facade);
    }
}
