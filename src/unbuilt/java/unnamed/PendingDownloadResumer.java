/*
 * On activity action 3, when the static check on the bridge accepts the activity, calls bridge.e
 * for each value of bridge.b whose id is not a key of bridge.c.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;

import org.chromium.chrome.browser.download.DangerousDownloadDialogBridge;

public final class PendingDownloadResumer implements ActivityActionListener {
    public DangerousDownloadDialogBridge dialogBridge;

    @Override // unnamed.ActivityActionListener
    public void onActivityAction(Activity activity, int action) {
        DangerousDownloadDialogBridge bridge = this.dialogBridge;
        if (action == 3 && DangerousDownloadDialogBridge.c(activity)) {
            // The loop walks a copy of the values, so changes to the map made during e do not
            // alter which entries are visited.
            Iterator it = new ArrayList(bridge.b.values()).iterator();
            while (it.hasNext()) {
                WindowState wrapper = (WindowState) it.next();
                if (!bridge.c.containsKey(wrapper.id)) {
                    bridge.e(wrapper, activity);
                }
            }
        }
    }
}
