/*
 * Tab observer for a CustomTabActivity. It forwards tab show and hide events to the activity. On
 * start, it passes the activity's current WebContents to the session registry for the activity's
 * session.
 */
package unnamed;

import org.chromium.chrome.browser.browserservices.intents.SessionHolder;
import org.chromium.chrome.browser.customtabs.CustomTabActivity;
import org.chromium.chrome.browser.customtabs.CustomTabsConnection;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.WebContents;

public final class CustomTabTabObserver extends TabObserver6 {
    public CustomTabActivity activity;

    @Override
    public final void onShow(Tab tab) {
        CustomTabActivity customTabActivity = activity;
        // Show and hide both call the same activity method with the tab.
        customTabActivity.w3(tab);
    }

    @Override
    public final void onHide(Tab tab) {
        CustomTabActivity customTabActivity = activity;
        customTabActivity.w3(tab);
    }

    @Override
    public final void onStart() {
        CustomTabActivity customTabActivity = activity;
        Tab tab = customTabActivity.C2.V;
        // With no current tab, a null WebContents is passed on.
        WebContents webContents = tab == null ? null : tab.getWebContents();
        CustomTabsConnection customTabsConnection = customTabActivity.t3;
        SessionHolder sessionHolder = customTabActivity.x2.T();
        CustomTabSessionRegistry sessionRegistry = customTabsConnection.c;
        // The update object carries the WebContents into visitSession for the session taken from
        // the activity's holder.
        WebContentsUpdate update = new WebContentsUpdate();
        update.webContents = webContents;
        sessionRegistry.visitSession(sessionHolder, update);
    }
}
