/*
 * Runs on the given looper and calls the owner's refresh for each message whose what is 1; every
 * other message is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class UiRefreshHandler extends Handler {
    public final HighlightPreference owner;

    public UiRefreshHandler(HighlightPreference owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 1) {
            this.owner.refresh();
        }
    }
}
