/*
 * When called, stores a PendingIntent on the custom tab controller reached through the session and
 * on the intent data holder, then returns true. The bottom bar only gets a new ContextualRenderer
 * when a bottom bar view exists.
 */
package unnamed;

import android.app.PendingIntent;

import java.util.HashSet;
import java.util.concurrent.Callable;

import org.chromium.chrome.browser.browserservices.intents.CustomTabIntentDataHolder;
import org.chromium.chrome.browser.customtabs.CustomTabBottomBarView;
import org.chromium.chrome.browser.customtabs.CustomTabsConnection;

public final class CustomTabIntentTask implements Callable {
    public CustomTabSession host;
    public PendingIntent pendingIntent;

    @Override
    public final Object call() {
        CustomTabSession session = host;
        PendingIntent intent = pendingIntent;
        HashSet connections = CustomTabsConnection.i;
        CustomTabController controller =
                ((org.chromium.chrome.browser.customtabs.a)
                                ((CustomTabsSupplier) session.customTabsSupplier).host)
                        .b3;
        CustomTabBottomBarView customTabBottomBarView = controller.bottomBarView;
        // Without a bottom bar view, the controller's pendingIntent is left unchanged, but the
        // data holder below is still updated.
        if (customTabBottomBarView != null) {
            controller.pendingIntent = intent;
            customTabBottomBarView.d0 =
                    new ContextualRenderer(customTabBottomBarView.c0, controller);
        }
        CustomTabIntentDataHolder dataHolder = controller.intentDataProvider.y();
        if (dataHolder != null) dataHolder.z0 = intent;
        // Returns true whether or not either target existed.
        return true;
    }
}
