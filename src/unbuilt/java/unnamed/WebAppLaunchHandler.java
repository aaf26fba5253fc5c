/*
 * Resolves share-target launch parameters for web app launches and reports the outcome through a
 * promise. onPrepare and onFinish share one path, resolveLaunchParams, and differ only in the flag
 * passed to LaunchResultCallback. The parameters come from the WebAPK info or from a share
 * request. Shared URIs are re-read from a bundle extra or filtered for the calling app, and a
 * lookup promise is then chained with LaunchArgs. Every path ends in one callback registration.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.chromium.chrome.browser.browserservices.intents.SessionHolder;
import org.chromium.chrome.browser.customtabs.CustomTabsConnection;
import org.chromium.chrome.browser.tab.Tab;

public final class WebAppLaunchHandler implements LaunchObserver {
    public TaskTracker tracker;
    public TabStoreHolder owner;

    @Override
    public final void onPrepare(BaseIntentHolder intent) {
        resolveLaunchParams(intent, true);
    }

    @Override
    public final void onFinish(BaseIntentHolder intent) {
        resolveLaunchParams(intent, false);
    }

    public final void resolveLaunchParams(BaseIntentHolder t, boolean isPrepare) {
        final TabStoreHolder tabStoreHolder = owner;
        VerifiedShareData shareData = t.getShareData();
        PageInfo pageInfo = t.getWebApkInfo();
        LaunchParams args = null;
        if (pageInfo != null) {
            // WebAPK info takes priority, and a share request is consulted only when it is absent.
            args = pageInfo.shareTarget;
        } else {
            ShareRequest request = t.getShareRequest();
            if (request != null) {
                ShareFormData formData = request.params;
                String action = request.action;
                String title = formData.title;
                ArrayList files = formData.files;
                String text = formData.text;
                String method = request.method;
                // Locale.ENGLISH fixes the case mapping, so a device locale cannot change how POST
                // or multipart/form-data match.
                boolean isPost = method != null && "POST".equals(method.toUpperCase(Locale.ENGLISH));
                String enctype = request.enctype;
                boolean isMultipart = enctype != null && "multipart/form-data".equals(enctype.toLowerCase(Locale.ENGLISH));
                // A null file list counts as zero files, which gives empty name and accept arrays.
                int numFiles = files == null ? 0 : files.size();
                String[] fileNames = new String[numFiles];
                String[][] accepts = new String[numFiles][];
                for (int i = 0; i < numFiles; ++i) {
                    ShareFile file = (ShareFile) files.get(i);
                    fileNames[i] = file.name;
                    List types = file.accepts;
                    // Each file's accepts list must be non-null, because its size is read
                    // directly.
                    accepts[i] = (String[]) types.toArray(new String[types.size()]);
                }
                args = new LaunchParams(action, title, text, isPost, isMultipart, fileNames, accepts);
            }
        }
        Promise launchPromise = null;
        // Without both parameters and share data, the launch resolves to FALSE straight away.
        if (args != null && shareData != null) {
            Intent intent = t.getIntent();
            List uris = shareData.uris;
            if (uris != null && !uris.isEmpty()) {
                Tab tab = tabStoreHolder.tabStore.currentTab;
                Activity activity = null;
                if (tab != null && tab.getWindowHolder() != null) {
                    // The Activity is reached only through the current tab's window holder.
                    // Without a tab or holder, it stays null.
                    activity = (Activity) tab.getWindowHolder().getActivityRef().get();
                }
                Intent launchIntent = t.getIntent();
                boolean unparceled = false;
                if (launchIntent != null) {
                    Bundle bundle = FlagUtil.getBundleExtra(launchIntent,
                            "org.chromium.chrome.browser.customtabs.EXTRA_VERIFIED_SHARE_DATA");
                    if (bundle != null) {
                        try {
                            // Share data stored in the verified-share extra replaces the data read
                            // earlier. An unparcelling failure is only logged and falls through to
                            // the path below.
                            shareData = VerifiedShareData.fromBundle(bundle);
                            unparceled = true;
                        } catch (Throwable e) {
                            Log.w("cr_WebAppLaunchHandler", "Failed to unparcel verified share data", e);
                        }
                    }
                }
                if (!unparceled) {
                    shareData = t.getShareData();
                    if (shareData != null && shareData.uris != null && !shareData.uris.isEmpty()) {
                        // With no Activity, the URIs are dropped but the title and text are kept.
                        // Otherwise only URIs that pass createValidShareData remain.
                        shareData = activity == null
                                ? new VerifiedShareData(shareData.title, shareData.text, new ArrayList<>())
                                : createValidShareData(t, activity, shareData.title, shareData.text, shareData.uris);
                    }
                }
                // Share data that is still null after re-reading resolves the launch to FALSE,
                // skipping the lookup.
                if (shareData == null) {
                    launchPromise = Promise.resolved(Boolean.FALSE);
                }
            }
            if (launchPromise == null) {
                // The referrer comes from the WebAPK start URL when that info is present, and from
                // the intent holder otherwise.
                String referrer = pageInfo != null ? pageInfo.startUrl : t.getStartUrl();
                // The first URL of the parameters is looked up, so urls must hold at least one
                // entry.
                Promise d = tabStoreHolder.observer.lookup(args.urls[0]);
                LaunchArgs launchArgs = new LaunchArgs();
                launchArgs.owner = tabStoreHolder;
                launchArgs.params = args;
                launchArgs.shareData = shareData;
                launchArgs.referrer = referrer;
                launchArgs.intent = intent;
                // The lookup's result is handed to LaunchArgs, which carries the resolved
                // parameters, share data, referrer and intent.
                launchPromise = d.then(launchArgs);
            }
        } else {
            launchPromise = Promise.resolved(Boolean.FALSE);
        }
        LaunchResultCallback callback = new LaunchResultCallback();
        callback.handler = this;
        callback.isPrepare = isPrepare;
        callback.intentHolder = t;
        // The callback is registered with no failure handler and receives the prepare flag and the
        // intent holder for this launch.
        launchPromise.addCallbacks(callback, null);
    }

    // Keeps only the URIs that are valid and readable by the calling app
    private static VerifiedShareData createValidShareData(BaseIntentHolder t, Activity activity, String title, String text,
                                                          ArrayList uris) {
        // A uid of -1 and pid of 0 stand for a caller that could not be identified. They are used
        // when there is no session and no WebAPK package to resolve.
        int uid = -1;
        int pid = 0;
        SessionHolder holder = t.getSession();
        if (holder != null) {
            // For a session-backed launch, uid and pid both come from the Custom Tabs client
            // manager.
            uid = CustomTabsConnection.getInstance().clientManager.getUid(holder);
            pid = CustomTabsConnection.getInstance().clientManager.getPid(holder);
        } else if (t.getActivityType() == 4 && t.getWebApkInfo() != null) {
            String packageName = t.getWebApkInfo().packageName;
            if (packageName != null) {
                try {
                    uid = activity.getPackageManager().getPackageUid(packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.w("cr_WebAppLaunchHandler", "WebAPK package not found: " + packageName, e);
                }
            }
        }

        ArrayList filteredUris = new ArrayList<>();
        Iterator iterator = uris.iterator();

        while (iterator.hasNext()) {
            Uri uri = (Uri) iterator.next();
            if (!WebAppLaunchHandler2.isValidLaunchUri(uri)) {
                // Locale.US keeps the logged format independent of the device locale.
                Log.w("cr_WebAppLaunchHandler", String.format(Locale.US, "Invalid launch URI: %s", uri));
            } else if (!WebAppLaunchHandler2.hasUriPermission(
                    activity, null, uid, pid, uri, 1)) {
                Log.w("cr_WebAppLaunchHandler",
                        String.format(Locale.US, "Caller does not have read permission for share URI: %s", uri));
            } else {
                filteredUris.add(uri);
            }
        }

        // The result keeps the given title and text even when every URI was rejected, so its URI
        // list can be empty.
        return new VerifiedShareData(title, text, filteredUris);
    }
}
