/*
 * Handler callback that maps message.what values 1 to 4 onto the toolbar's first through fourth
 * actions, triggers the matching action and returns true. Any other value returns false, so the
 * Handler falls back to its own handleMessage.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class ToolbarMessageHandler implements Handler.Callback {
    public ToolbarController toolbar;

    @Override
    public final boolean handleMessage(Message message) {
        boolean result = true;
        ToolbarController toolbarRef = this.toolbar;
        int messageWhat = message.what;
        if (messageWhat == 1) {
           toolbarRef.firstAction.trigger();
        } else if (messageWhat == 2) {
           toolbarRef.secondAction.trigger();
        } else if (messageWhat == 3) {
           toolbarRef.thirdAction.trigger();
        } else if (messageWhat == 4) {
           toolbarRef.fourthAction.trigger();
        } else {
           result = false;
        }
        return result;
    }
}
