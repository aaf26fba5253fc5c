/*
 * Static helpers for the system share flow. startShareTarget stores the chosen component under a
 * preference key that getLastUsedTargetInfo later reads to show the last-used target's icon and
 * label. startShare and startShareTarget both build their intent from the request through
 * SharingBase; startShare hands it to a share-sheet controller, while startShareTarget launches
 * one component directly.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Parcelable;
import android.service.chooser.ChooserAction;
import android.util.Log;
import android.util.Pair;

import java.util.HashMap;

import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.chrome.browser.crash.ChromePureJavaExceptionReporter;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.ui.base.WindowAndroid;

public abstract class ShareIntentHelper extends SharingBase {
    /**
     * Returns a pair of icon and label, either or both null when nothing is stored, the stored
     * name no longer resolves, or the package lookup fails.
     */
    public static Pair getLastUsedTargetInfo(Intent shareIntent) {
        SharedPreferencesManager sharedPreferences = ChromeSharedPreferences.getInstance();
        String flattenedComponent =
                sharedPreferences.readString("Chrome.Sharing.LastSharedComponentName", (String) null);
        ComponentName lastUsedComponent =
                flattenedComponent == null ? null : ComponentName.unflattenFromString(flattenedComponent);
        Drawable lastUsedIcon = null;
        CharSequence lastUsedName = null;
        if (lastUsedComponent != null) {
            // Mutates the caller's intent: afterwards it stays restricted to that package.
            shareIntent.setPackage(lastUsedComponent.getPackageName());
            boolean found = false;
            for (Object item :
                            IntentFactory2.queryActivities(0, shareIntent)) {
                ActivityInfo info = ((ResolveInfo) item).activityInfo;
                ComponentName componentName = new ComponentName(info.applicationInfo.packageName, info.name);
                // Matches on package plus activity class name, so a stored component whose app
                // still exists but whose activity no longer handles the intent is not offered.
                if (lastUsedComponent.equals(componentName)) {
                    found = true;
                    break;
                }
            }
            if (found) {
                PackageManager packageManager = AppContextHolder.context.getPackageManager();
                try {
                    lastUsedIcon = packageManager.getActivityIcon(lastUsedComponent);
                    // If this lookup throws after the icon loaded, the pair holds an icon with a
                    // null label.
                    ActivityInfo activityInfo = packageManager.getActivityInfo(lastUsedComponent, 0);
                    lastUsedName = activityInfo.loadLabel(packageManager);
                } catch (PackageManager.NameNotFoundException e) {
                }
            }
        }
        return new Pair(lastUsedIcon, lastUsedName);
    }

    /**
     * Plain-text send intent with empty subject and text extras; the NEW_DOCUMENT flag asks for
     * the target to open as its own document task.
     */
    public static Intent createTextShareIntent() {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        intent.putExtra("android.intent.extra.SUBJECT", "");
        intent.putExtra("android.intent.extra.TEXT", "");
        intent.setType("text/plain");
        return intent;
    }

    // return null if not supported
    public static Parcelable createChooserAction(
            Icon icon, String title, PendingIntent pendingIntent) {
        // ChooserAction only exists from UPSIDE_DOWN_CAKE on, so older releases get null and
        // callers must handle it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return null;
        }
        return new ChooserAction.Builder(icon, title, pendingIntent).build();
    }

    public static void startShareTarget(
            ShareRequest2 shareRequest,
            ComponentName componentName,
            Profile profile,
            boolean isCustomAction) {
        if (isCustomAction) {
            // Written under the same key getLastUsedTargetInfo reads, so only custom actions
            // update the last-used target; the native call is skipped without a profile.
            ChromeSharedPreferences.getInstance()
                    .writeString("Chrome.Sharing.LastSharedComponentName", componentName.flattenToString());
            if (profile != null) {
                N.VOO(46, profile, componentName.flattenToString());
            }
        }
        Intent shareIntent = SharingBase.buildBaseIntent(shareRequest);
        // FORWARD_RESULT passes any result on to this activity's caller, and PREVIOUS_IS_TOP
        // treats the launching activity as finishing for task-placement decisions.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT | Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
        shareIntent.setComponent(componentName);
        try {
            WindowAndroid window = shareRequest.windowAndroid;
            Activity currentActivity = (Activity) window.t().get();
            currentActivity.startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            String message = e.getMessage();
            Log.e("cr_AndroidShare", message != null ? message : "");
            ChromePureJavaExceptionReporter.e(e, true);
        }
    }

    public static void startShare(
            ShareRequest2 shareRequest,
            Profile profile,
            boolean isSubShare,
            SharingHubActionProvider actionProvider) {
        SharingBase.recordShareEvent(0);

        // A sub-share wraps the current session in a new SessionState5 holding the profile, and
        // the request then carries the wrapper into the controller below.
        if (isSubShare) {
            ShareSession session = shareRequest.session;
            SessionState5 newSessionState = new SessionState5();
            newSessionState.session = session;
            newSessionState.profile = profile;
            shareRequest.session = newSessionState;
        }
        Intent baseIntent = SharingBase.buildBaseIntent(shareRequest);
        WindowAndroid windowAndroid = shareRequest.windowAndroid;
        ShareSheetController controller = new ShareSheetController(
                shareRequest.session);
        // Each call gets a fresh empty extras map, so nothing carries over between shares.
        controller.extras = new HashMap();
        controller.profile = profile;
        controller.actionProvider = actionProvider;
        controller.show(windowAndroid, baseIntent);
    }
}
