/*
 * Collects the objects needed to share a tab and starts three flows. shareTab finds a profile,
 * window and activity for the tab and shows a NativeBridge with the tab's URL and title.
 * shareOfflinePage records the share time, looks up the tab's offline page through
 * OfflinePageBridge, and either posts a publishing task or reports the page URL at once.
 * checkSecurityAction classifies the share with classifyMode and sends its text, file path or URI
 * path to native with a SecurityCheckCallback. It reports true directly when there is nothing to
 * check.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashSet;
import java.util.function.Supplier;

import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.offlinepages.OfflinePageBridge;
import org.chromium.chrome.browser.offlinepages.OfflinePageItem;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.RenderFrameHost;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;

// Entry points for sharing a tab, sharing a tab as an offline page, and
// checking shared content before it is shown.
public final class ShareController {
    public Context context;
    public ActivityResultHost dialogLauncher;

    public TipsDelegate pageSource;
    public CardObserver tabSource;
    public ObserverRegistrar sharedHandler;
    public CardObserver windowSource;
    public ChromeSettingsProvider chromeSettings;
    public ShareTabObserver tabObserver;
    public ActorCoordinator shareManager;

    public Supplier dataSupplier;

    public Supplier profileProvider;

    /**
     * Wall-clock milliseconds when the share started. shareOfflinePage overwrites it on every
     * call, while checkSecurityAction sets it only while it is still 0.
     */
    public long lastShareTimeMillis;

    public boolean shareInProgress;

    public ShareCallbackWrapper shareCallback;

    // Shares the given Tab.
    public final void shareTab(Tab tab) {
        Context context = this.context;
        // Each check below returns silently, so a missing page source, profile or window means no
        // share UI is shown.
        if (this.pageSource == null) {
            return;
        }
        Profile profile = (Profile) this.profileProvider.get();
        if (profile == null) {
            return;
        }
        WindowAndroid windowAndroid = tab.f0();
        if (windowAndroid == null) {
            return;
        }
        // Falls back to the controller's context when the window holds no activity. That context
        // must then be an Activity, or the cast throws.
        Activity activity = (Activity) windowAndroid.t().get();
        if (activity == null) {
            if (context == null) {
                return;
            }
            activity = (Activity) context;
        }
        String url = tab.getUrl().k();
        String title = tab.getTitle();
        TipsDelegate pageSource = this.pageSource;
        DeviceLockLauncher deviceLock = DeviceLockLauncher.getInstance();
        TabSupplier2 tabSupplier =
                new TabSupplier2();
        tabSupplier.tab = tab;
        {
            ChromeSettingsProvider chromeSettings = this.chromeSettings;
            ActivityResultHost dialogLauncher = this.dialogLauncher;
            CardObserver windowSource = this.windowSource;
            ActorCoordinator shareManager = this.shareManager;
            new NativeBridge(context, windowAndroid, url, title, pageSource, profile, deviceLock, tabSupplier, activity, chromeSettings, dialogLauncher, windowSource, shareManager, 5).show();
        }
    }

    // Shares the given Tab as an offline page, if it has one.
    public final void shareOfflinePage(final int mode, final Tab tab, final boolean offlineOnly) {
        // The time is recorded even when the tab is null and nothing else happens.
        lastShareTimeMillis = System.currentTimeMillis();
        if (tab == null) {
            return;
        }
        // Each early exit below passes null to this callback.
        final OfflineShareResultCallback resultCallback =
                new OfflineShareResultCallback();
        resultCallback.shareController = this;
        resultCallback.tab = tab;
        resultCallback.mode = (byte) mode;
        resultCallback.offlineOnly = offlineOnly;
        // Tabs that are not initialized, or that cannot share an offline page, stop here.
        if (!tab.isInitialized() || !OfflinePageUtils.canShareOfflinePage(tab)) {
            resultCallback.onResult(null);
            return;
        }
        OfflinePageUtils.getInstance();
        Profile profile = tab.getProfile();
        OfflinePageBridge bridge = OfflinePageBridge.a(profile);
        if (bridge == null) {
            Log.e("cr_OfflinePageUtils", "Unable to share current tab as an offline page.");
            resultCallback.onResult(null);
            return;
        }
        WebContents webContents = tab.getWebContents();
        if (webContents == null) {
            resultCallback.onResult(null);
            return;
        }
        // Native lookup of the offline page for these web contents. Null means the tab has no
        // offline page to share.
        OfflinePageItem offlinePageItem = (OfflinePageItem) N.OJO(14, bridge.a, webContents);
        if (offlinePageItem == null) {
            resultCallback.onResult(null);
            return;
        }
        String filePath = offlinePageItem.e;
        String namespace = offlinePageItem.c.a;
        boolean needsPublishing = N.ZJO(14, bridge.a, namespace);
        String title = tab.getTitle();
        String url = tab.getUrl().k();
        OfflinePageShareCallback pageCallback = new OfflinePageShareCallback();
        pageCallback.title = title;
        pageCallback.webContents = webContents;
        pageCallback.bridge = bridge;
        pageCallback.offlinePageItem = offlinePageItem;
        pageCallback.needsPublishing = needsPublishing;
        pageCallback.resultCallback = resultCallback;
        // A publishing task is posted only when the namespace needs publishing and the file path
        // is longer than one character. For example, "/a" is published, while "" or "/" goes
        // straight to the page callback with the tab URL parsed as a Uri.
        if (needsPublishing && filePath.length() > 1) {
            PublishPageTask task = new PublishPageTask();
            task.filePath = filePath;
            task.url = url;
            task.callback = pageCallback;
            PostTask.c(3, task);
        } else {
            pageCallback.onResult(Uri.parse(url));
        }
    }

    // Checks the content to be shared from the given frame and reports the
    // result to a SecurityCheckCallback.
    public final void checkSecurityAction(ShareParams shareParams, FrameTarget frameTarget, int mode) {
        // Record the share start time if it is not set yet.
        if (0 == this.lastShareTimeMillis) {
            lastShareTimeMillis = System.currentTimeMillis();
        }

        SecurityCheckCallback securityCheckCallback = new SecurityCheckCallback();
        securityCheckCallback.shareController = this;
        securityCheckCallback.params = shareParams;
        securityCheckCallback.target = frameTarget;
        securityCheckCallback.mode = (byte) mode;

        RenderFrameHost renderFrameHost = frameTarget.renderFrameHost;
        // Without a render frame host there is nothing to check against, so the share is approved
        // at once.
        if (renderFrameHost == null) {
            securityCheckCallback.onResult(true);
            return;
        }

        int classification = classifyMode(shareParams, frameTarget);
        Uri stringUri = shareParams.uri;

        // Classes 1 and 2 check the share text, class 3 the file path, and classes 4 and 5 the URI
        // path. Any other class, or an empty value for the matching class, is approved without a
        // native call.
        if ((classification == 1 || classification == 2)
                && !TextUtils.isEmpty(shareParams.getText())) {
            N.VOOO(7, shareParams.getText(), renderFrameHost,
                    securityCheckCallback);
        } else if (classification == 3 && !TextUtils.isEmpty(shareParams.filePath)) {
            N.VOOO(8, shareParams.filePath, renderFrameHost,
                    securityCheckCallback);
        } else if ((classification == 4 || classification == 5)
                && stringUri != null && stringUri.getPath() != null) {
            N.VOOO(6, stringUri.getPath(), renderFrameHost,
                    securityCheckCallback);
        } else {
            securityCheckCallback.onResult(true);
        }
    }

    // Classifies the share by the modes present for it, checked in
    // descending priority order.
    public static int classifyMode(ShareParams shareParams, FrameTarget target) {
        // The first mode found, in the order 6, 7, 5, 3 or 4, 1 or 0, 2, decides the class. For
        // example, modes {2, 5} give 4 because 5 is checked before 2, and an empty set gives 0.
        HashSet<Integer> presentModes = ShareModes.collectModes(shareParams, target);

        // Modes are ordered in descending option priority order.
        if (presentModes.contains(6)) return 6;
        if (presentModes.contains(7)) return 5;
        if (presentModes.contains(5)) return 4;
        if (presentModes.contains(3) || presentModes.contains(4)) return 2;
        if (presentModes.contains(1) || presentModes.contains(0)) return 3;
        if (presentModes.contains(2)) return 1;
        return 0;
    }

}
