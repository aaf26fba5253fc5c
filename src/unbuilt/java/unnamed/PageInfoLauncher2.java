/*
 * Holds the delegates, URL and security level for one page-info dialog and shows that dialog for a
 * tab. showPageInfo returns early when the tab has no WebContents or when ProfileManager.b is
 * false. It then picks a gravity value from the host type and builds a PageInfoController2 from
 * the tab's activity, its WebContents, a TabValueProvider, the stored delegates and the referrer
 * string. Everything is passed to PageInfoController.i.
 */
package unnamed;

import android.app.Activity;

import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.page_info.PageInfoController;
import org.chromium.content_public.browser.WebContents;

public final class PageInfoLauncher2 {
    public final CallbackSupplier delegate;
    public final CardObserver presenter;
    public final byte securityLevel;
    public final TabLauncher3 shareHelper;
    public final String url;
    public final CardObserver eventSink;

    public PageInfoLauncher2(
            CallbackSupplier delegate,
            String url,
            int securityLevel,
            CardObserver presenter,
            CardObserver eventSink,
            TabLauncher3 shareHelper) {

        this.delegate = delegate;
        this.url = url;
        // The level is narrowed to a byte, so values outside -128..127 wrap; for example, 300
        // becomes 44.
        this.securityLevel = (byte)securityLevel;
        this.presenter = presenter;
        this.eventSink = eventSink;
        this.shareHelper = shareHelper;
    }

    public final void showPageInfo(Tab tab, PageInfoDisplayParams dialog, String referUrl) {
        WebContents webContents = tab.getWebContents();
        if (webContents == null) {
            return;
        }

        // Nothing is shown unless this flag is set; the check runs after the WebContents check.
        boolean createdAtStartup = ProfileManager.b;
        if (!createdAtStartup) {
            return;
        }

        ActivityHost activityHost = ActivityHostLookup.from(webContents.j1());

        // The value starts at 48 and becomes 80 only when a host is found with hostType 1; a null
        // host keeps 48.
        int gravity = 48;
        if (activityHost != null) {
            int type = activityHost.hostType;
            if (type == 1) {
                gravity = 80;
            }
        }

        Activity activity = TabActivityUtils.getActivity(tab);

        TabValueProvider securityLevelProvider = new TabValueProvider(tab, (byte)0);

        CallbackSupplier localDelegate = this.delegate;
        CardObserver localPresenter = this.presenter;
        CardObserver localEventSink = this.eventSink;
        TabLauncher3 localShareHelper = this.shareHelper;

        PageInfoController2 controller = new PageInfoController2(
                activity,
                webContents,
                localDelegate,
                securityLevelProvider,
                localPresenter,
                localEventSink,
                localShareHelper,
                referUrl);

        // The URL and security level passed here come from this launcher's fields, not from the
        // tab.
        String currentUrl = this.url;
        byte currentSecurityLevel = this.securityLevel;
        PageInfoController.i(
                activity,
                webContents,
                currentUrl,
                currentSecurityLevel,
                controller,
                dialog,
                gravity);
    }
}
