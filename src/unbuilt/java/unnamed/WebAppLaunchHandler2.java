/*
 * Checks file and share data that arrives in launch intents and turns it into launch parameters
 * for a WebContents. copyVerifiedFileHandling and copyVerifiedShareData read the raw extras and
 * keep only content URIs that pass isValidLaunchUri and the caller's read check. They write the
 * result as verified extras on a second intent. resolveFileHandlingData prefers those verified
 * extras and otherwise filters the holder's own data the same way. createFileHandlingParams packs
 * URIs and write flags into the ConfigEntry2 that sendVerifiedLaunch reads, and every permission
 * check goes through hasUriPermissionForSession and then hasUriPermission.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.app.ComponentCaller;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

import org.chromium.base.ContentUriUtils;
import org.chromium.chrome.browser.ShortcutHelper;
import org.chromium.chrome.browser.browserservices.intents.SessionHolder;
import org.chromium.chrome.browser.customtabs.CustomTabsConnection;
import org.chromium.content_public.browser.WebContents;

public final class WebAppLaunchHandler2 {

    /**
     * Static, so request ids are shared by every handler in the process. It is incremented before
     * use, so the first id handed out is 1.
     */
    public static long nextRequestId;
    public Activity activity;
    public CustomTabNavigationHandler shareHandler;
    public SettingsService verificationHelper;
    public AccountNameFilter navigator;
    public WebContents webContents;
    public TabHolder8 scopeVerifier;

    /**
     * Returns the launch files as an iga, or null when none are usable. A readable verified extra
     * is returned without further checks, and only otherwise are the holder's own URIs filtered.
     */
    public final iga resolveFileHandlingData(BaseIntentHolder intentHolder, Object callingActivity) {
        Intent intent = intentHolder.getIntent();
        if (intent != null) {
            Bundle bundle = FlagUtil.getBundleExtra(intent, "org.chromium.chrome.browser.customtabs.EXTRA_VERIFIED_FILE_HANDLING_DATA");
            if (bundle != null) {
                try {
                    ArrayList arrayList = BundleParcelUtils2.getParcelableArrayList(bundle, Uri.class, "androidx.browser.trusted.KEY_URIS");
                    // A missing URI list throws here and is caught below, which leads to the
                    // fallback. An empty list is still returned as it is.
                    Objects.requireNonNull(arrayList);
                    iga data = new iga();
                    data.a = arrayList;
                    return data;
                } catch (Throwable t) {
                    Log.w("cr_WebAppLaunchHandler", "Failed to unparcel verified file handling data", t);
                }
            }
        }
        iga fileHandlingData = intentHolder.getFileHandlingData();
        if (fileHandlingData == null) {
            return null;
        }
        ArrayList uris = fileHandlingData.a;
        if (uris.isEmpty()) {
            return null;
        }
        ArrayList permittedUris = new ArrayList();
        Iterator iterator = uris.iterator();
        while (iterator.hasNext()) {
            Uri uri = (Uri) iterator.next();
            if (!WebAppLaunchHandler2.isValidLaunchUri(uri)) {
                Log.w("cr_WebAppLaunchHandler", String.format(Locale.US, "Invalid launch URI: %s", uri));
                continue;
            }
            // Mode 1 is the read check named in the log. Write access is not required here.
            if (!WebAppLaunchHandler2.hasUriPermissionForSession(this.activity, callingActivity, intentHolder.getSession(), uri, 1)) {
                Log.w("cr_WebAppLaunchHandler", String.format(Locale.US, "Caller does not have read permission for URI: %s", uri));
                continue;
            }
            permittedUris.add(uri);
        }
        if (permittedUris.isEmpty()) {
            return null;
        }
        // If every URI passed, the original object is returned. Example: 3 URIs with 1 invalid
        // give a new iga holding the other 2.
        if (permittedUris.size() == uris.size()) {
            return fileHandlingData;
        }
        iga filtered = new iga();
        filtered.a = permittedUris;
        return filtered;
    }

    /**
     * Returns a request id only for a new navigation on live WebContents. It returns null when the
     * contents are destroyed or when the launch goes to the current page.
     */
    public final Long sendVerifiedLaunch(ConfigEntry2 configEntry, boolean launchUrlVerified) {
        var url = configEntry.targetUrl;
        Long requestIdResult = null;
        if (!this.webContents.isDestroyed()) {
            String launchUrl = WebAppLaunchHandler2.sanitizeLaunchUrl(url);
            if (!configEntry.newNavigation) {
                final var verifier = this.verificationHelper;
                final var pageStatus = verifier.currentVerification;
                // A launch into the current page needs a current verification with status 1.
                // Otherwise only a failure sample is recorded and nothing is sent.
                if (pageStatus == null || pageStatus.status != 1) {
                    HistogramRecorder.recordEnumeratedHistogram(1, 2, "TrustedWebActivity.LaunchHandler.FailureReason");
                    Log.w("cr_WebAppLaunchHandler", "Current page verification has been failed.");
                } else {
                    N.VOOOOOO(0, this.webContents, configEntry.targetUrl, configEntry.packageName, configEntry.fileUris, configEntry.fileCanWrite, launchUrl);
                }
            } else {
                long requestId = WebAppLaunchHandler2.nextRequestId + 1;
                WebAppLaunchHandler2.nextRequestId = requestId;
                N.VJOOOOOOZ(requestId, this.webContents, configEntry.targetUrl, configEntry.packageName, configEntry.fileUris, configEntry.fileCanWrite, launchUrl, launchUrlVerified);
                // The verification result for url is delivered to a callback that carries this
                // handler and the requestId just sent.
                PromiseResult promise = this.navigator.verify(url);
                LaunchUrlVerifiedCallback callback = new LaunchUrlVerifiedCallback();
                callback.handler = this;
                callback.requestId = requestId;
                promise.addCallbacks(callback, null);
                requestIdResult = requestId;
            }
        }
        return requestIdResult;
    }

    /**
     * Builds the ConfigEntry2 for a launch, with its file URIs as strings and one write flag per
     * URI. Invalid or absent files give empty arrays, never null.
     */
    public final ConfigEntry2 createFileHandlingParams(boolean newNavigation, String targetUrl, String packageName, iga fileHandlingData, SessionHolder sessionHolder, Intent intent, Object caller) {
        ArrayList uris;
        int sample;
        // The histogram sample is 0 for no usable files, 1 for exactly one and 2 for several.
        // Example: three valid URIs give 2.
        if (fileHandlingData == null || (uris = fileHandlingData.a).isEmpty()) {
            sample = 0;
            uris = null;
        } else {
            Iterator it = uris.iterator();
            sample = 0;
            while (true) {
                if (!it.hasNext()) {
                    sample = uris.size() == 1 ? 1 : 2;
                    break;
                }
                // A single invalid URI drops the whole file list.
                if (!WebAppLaunchHandler2.isValidLaunchUri((Uri) it.next())) {
                    uris = null;
                    break;
                }
            }
        }
        // The sample is taken after validation, so a list with any invalid URI records 0.
        HistogramRecorder.recordEnumeratedHistogram(sample, 3, "TrustedWebActivity.LaunchHandler.FileHandling");
        boolean[] canWrite = null;
        if (uris != null) {
            if (intent != null) {
                canWrite = intent.getBooleanArrayExtra("org.chromium.chrome.browser.customtabs.EXTRA_VERIFIED_FILE_CAN_WRITE");
            }
            // The verified write flags from the intent are used only when there is one per URI.
            // Example: 2 URIs with a 3-entry extra are checked again one by one.
            if (canWrite == null || canWrite.length != uris.size()) {
                boolean[] checked = new boolean[uris.size()];
                for (int i = 0; i < uris.size(); i++) {
                    Activity activity = this.activity;
                    Uri uri = (Uri) uris.get(i);
                    // Mode 2 is the write check, done per URI in list order.
                    checked[i] = WebAppLaunchHandler2.hasUriPermissionForSession(activity, caller, sessionHolder, uri, 2);
                }
                canWrite = checked;
            }
        } else {
            canWrite = new boolean[0];
        }
        ConfigEntry2 params = new ConfigEntry2();
        params.newNavigation = newNavigation;
        params.targetUrl = targetUrl;
        params.packageName = packageName;
        if (uris == null) {
            params.fileUris = new String[0];
        } else {
            // The strings keep list order, so fileUris[i] lines up with fileCanWrite[i].
            String[] uriStrings = new String[uris.size()];
            Iterator it2 = uris.iterator();
            int index = 0;
            while (it2.hasNext()) {
                uriStrings[index] = ((Uri) it2.next()).toString();
                index++;
            }
            params.fileUris = uriStrings;
        }
        params.fileCanWrite = canWrite;
        return params;
    }

    /**
     * On VANILLA_ICE_CREAM and later with a caller, a caller that is this app itself is checked by
     * the session's uid and pid, and any other caller through checkContentUriPermission.
     * Otherwise, or if that path throws, only the uid and pid check is used. A result of 0 means
     * granted.
     */
    public static boolean hasUriPermission(Activity activity, Object caller, int uid, int pid, Uri uri, int modeFlags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && caller != null) {
            try {
                ComponentCaller componentCaller = (ComponentCaller) caller;
                // Calls from this app itself are checked by UID instead.
                if (componentCaller.getUid() == Process.myUid()) {
                    // The own-app branch returns false when no session uid is known, or when the
                    // check throws. It does not fall through to the later check.
                    if (uid != -1) {
                        try {
                            return activity.checkUriPermission(uri, pid, uid, modeFlags) == 0;
                        } catch (Exception e) {
                            Log.w("cr_WebAppLaunchHandler", "Failed to check URI permission for UID: " + uid, e);
                        }
                    }
                    return false;
                }
                return componentCaller.checkContentUriPermission(uri, modeFlags) == 0;
            } catch (Exception e2) {
                Log.w("cr_WebAppLaunchHandler", "Failed to check caller's permission via ComponentCaller. Falling back.", e2);
            }
        }
        if (uid != -1) {
            try {
                return activity.checkUriPermission(uri, pid, uid, modeFlags) == 0;
            } catch (Exception e3) {
                Log.w("cr_WebAppLaunchHandler", "Failed to check URI permission for UID: " + uid, e3);
            }
        }
        return false;
    }

    public static boolean hasUriPermissionForSession(Activity activity, Object caller, SessionHolder sessionHolder, Uri uri, int modeFlags) {
        // Without a session, uid stays -1, so only the ComponentCaller path in hasUriPermission
        // can grant access.
        int uid = -1;
        int pid = 0;
        if (sessionHolder != null) {
            uid = CustomTabsConnection.h().c.g(sessionHolder);
            pid = CustomTabsConnection.h().c.f(sessionHolder);
        }
        return WebAppLaunchHandler2.hasUriPermission(activity, caller, uid, pid, uri, modeFlags);
    }

    public static boolean isValidLaunchUri(Uri uri) {
        // Only content URIs are accepted, with the scheme compared without case. A null URI is
        // rejected.
        if (uri == null || !"content".equalsIgnoreCase(uri.getScheme())) {
            return false;
        }
        int uriType = ContentUriUtils.j(uri);
        // URIs that ContentUriUtils.j reports as type 2 or 3 are rejected.
        return (uriType == 2 || uriType == 3) ? false : true;
    }

    public static String sanitizeLaunchUrl(String str) {
        // Uses the value from ShortcutHelper.b when it is non-empty. Otherwise it keeps only
        // scheme and authority: a URL with a path, query and fragment comes back as scheme plus
        // host.
        String shortcutUrl = ShortcutHelper.b(str);
        return TextUtils.isEmpty(shortcutUrl) ? Uri.parse(str).buildUpon().path("").clearQuery().fragment(null).build().toString() : shortcutUrl;
    }

    public static void copyVerifiedFileHandling(Activity activity, Intent intent, Intent verifiedIntent) {
        Bundle bundle;
        // Both verified extras are removed first, so values already on verifiedIntent never
        // survive. A missing, unreadable or empty source list leaves them absent.
        FlagUtil.removeExtra(verifiedIntent, "org.chromium.chrome.browser.customtabs.EXTRA_VERIFIED_FILE_HANDLING_DATA");
        FlagUtil.removeExtra(verifiedIntent, "org.chromium.chrome.browser.customtabs.EXTRA_VERIFIED_FILE_CAN_WRITE");
        Bundle sourceBundle = FlagUtil.getBundleExtra(intent, "androidx.browser.trusted.extra.FILE_HANDLING_DATA");
        if (sourceBundle != null) {
            ArrayList uris = null;
            try {
                ArrayList parsedUris = BundleParcelUtils2.getParcelableArrayList(sourceBundle, Uri.class, "androidx.browser.trusted.KEY_URIS");
                Objects.requireNonNull(parsedUris);
                uris = parsedUris;
            } catch (Throwable th) {
                Log.w("cr_WebAppLaunchHandler", "Failed to parse file handling data", th);
            }
            if (uris != null && !uris.isEmpty()) {
                Object initialCaller = null;
                // initialCaller stays null on older SDKs or if the lookup fails, which leaves only
                // the session uid check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    try {
                        initialCaller = activity.getInitialCaller();
                    } catch (Exception e) {
                        Log.w("cr_WebAppLaunchHandler", "Failed to get initial caller. Falling back.", e);
                    }
                }
                SessionHolder sessionHolder = SessionHolder.b2(intent);
                ArrayList permittedUris = new ArrayList();
                ArrayList canWrite = new ArrayList();
                Iterator it = uris.iterator();
                while (it.hasNext()) {
                    Uri uri = (Uri) it.next();
                    if (!WebAppLaunchHandler2.isValidLaunchUri(uri)) {
                        Log.w("cr_WebAppLaunchHandler", String.format(Locale.US, "Invalid launch URI: %s", uri));
                    } else if (!WebAppLaunchHandler2.hasUriPermissionForSession(activity, initialCaller, sessionHolder, uri, 1)) {
                        Log.w("cr_WebAppLaunchHandler", String.format(Locale.US, "Caller does not have read permission for URI: %s", uri));
                    } else {
                        permittedUris.add(uri);
                        // Write flags are recorded only for URIs that passed the read check, so
                        // canWrite stays parallel to permittedUris.
                        canWrite.add(Boolean.valueOf(WebAppLaunchHandler2.hasUriPermissionForSession(activity, initialCaller, sessionHolder, uri, 2)));
                    }
                }
                // When nothing passes, an empty URI list is still written and no write flags are.
                // resolveFileHandlingData then returns an iga with an empty list instead of
                // falling back.
                if (permittedUris.isEmpty()) {
                    ArrayList emptyUris = new ArrayList(new ArrayList());
                    bundle = new Bundle();
                    bundle.putParcelableArrayList("androidx.browser.trusted.KEY_URIS", new ArrayList(emptyUris));
                    verifiedIntent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_VERIFIED_FILE_HANDLING_DATA", bundle);
                    return;
                }
                bundle = new Bundle();
                bundle.putParcelableArrayList("androidx.browser.trusted.KEY_URIS", new ArrayList(permittedUris));
                verifiedIntent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_VERIFIED_FILE_HANDLING_DATA", bundle);
                boolean[] canWriteArray = new boolean[canWrite.size()];
                for (int i = 0; i < canWrite.size(); i++) {
                    canWriteArray[i] = ((Boolean) canWrite.get(i)).booleanValue();
                }
                verifiedIntent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_VERIFIED_FILE_CAN_WRITE", canWriteArray);
            }
        }
    }

    /**
     * Rewrites the share extra into a verified share extra on verifiedIntent, keeping only URIs
     * that pass the validity and read checks.
     */
    public static void copyVerifiedShareData(Activity activity, Intent intent, Intent verifiedIntent) {
        FlagUtil.removeExtra(verifiedIntent, "org.chromium.chrome.browser.customtabs.EXTRA_VERIFIED_SHARE_DATA");
        Bundle bundle = FlagUtil.getBundleExtra(intent, "androidx.browser.trusted.extra.SHARE_DATA");
        if (bundle == null) {
            return;
        }
        ywo shareData = null;
        try {
            // An unparsable share bundle returns with the verified extra removed and nothing
            // written.
            shareData = ywo.a(bundle);
        } catch (Throwable th) {
            Log.w("cr_WebAppLaunchHandler", "Failed to parse share data", th);
            return;
        }
        ArrayList uris = shareData.c;
        // Share data without URIs is written straight from shareData.b(), with no permission
        // checks.
        if (uris == null || uris.isEmpty()) {
            verifiedIntent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_VERIFIED_SHARE_DATA", shareData.b());
            return;
        }
        Object initialCaller = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            try {
                initialCaller = activity.getInitialCaller();
            } catch (Exception e) {
                Log.w("cr_WebAppLaunchHandler", "Failed to get initial caller. Falling back.", e);
            }
        }
        SessionHolder sessionHolder = SessionHolder.b2(intent);
        ArrayList permittedUris = new ArrayList();
        Iterator it = uris.iterator();
        while (it.hasNext()) {
            Uri uri = (Uri) it.next();
            if (!WebAppLaunchHandler2.isValidLaunchUri(uri)) {
                Log.w("cr_WebAppLaunchHandler", String.format(Locale.US, "Invalid launch URI: %s", uri));
            } else if (!WebAppLaunchHandler2.hasUriPermissionForSession(activity, initialCaller, sessionHolder, uri, 1)) {
                Log.w("cr_WebAppLaunchHandler", String.format(Locale.US, "Caller does not have read permission for share URI: %s", uri));
            } else {
                permittedUris.add(uri);
            }
        }
        String title = shareData.a;
        String text = shareData.b;
        Bundle verifiedBundle = new Bundle();
        verifiedBundle.putString("androidx.browser.trusted.sharing.KEY_TITLE", title);
        verifiedBundle.putString("androidx.browser.trusted.sharing.KEY_TEXT", text);
        // The bundle is written even when every URI was dropped. Title and text are kept and the
        // URI list is then empty.
        verifiedBundle.putParcelableArrayList("androidx.browser.trusted.sharing.KEY_URIS", new ArrayList(permittedUris));
        verifiedIntent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_VERIFIED_SHARE_DATA", verifiedBundle);
    }
}
