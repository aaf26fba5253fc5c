/*
 * Decides whether to ask for the POST_NOTIFICATIONS permission, then either requests it directly
 * or shows a rationale dialog through the supplied view holder. On API 33 or later outside retail
 * demo mode, each call first records one status bucket. It then derives a prompt mode from stored
 * request and rationale timestamps, the stored request count and NotificationPermissionVariant
 * flag parameters. A nonzero mode goes ahead only when feature tracking is disabled or the tracker
 * allows the notification promo. The request path passes a PermissionResultCallback holding this
 * object, and the dialog path a NotificationPermissionCallback.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.chromium.base.DeviceInfo;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.ui.permissions.AndroidPermissionDelegate;

public final class NotificationPermissionPrompt {
    public static final DefaultMessage3 companion = new DefaultMessage3(null);
    public AndroidPermissionDelegate permissionDelegate;
    public Supplier viewSupplier;
    public Profile profile;

    public final boolean showNotificationPromptIfNeeded() {
        AndroidPermissionDelegate androidPermissionDelegate = this.permissionDelegate;
        int sdkInt = Build.VERSION.SDK_INT;
        // Returns false before any recording below API 33 or in retail demo mode.
        if (sdkInt < Build.VERSION_CODES.TIRAMISU || DeviceInfo.isRetailDemoMode()) {
            return false;
        }
        PermissionHistogram permissionHistogram = PrefsHolder.instance;
        // Records one bucket: 0 if already granted, 1 if delegate.b returns true for the
        // permission, otherwise 2, 3 or 4 for a stored request count of 0, 1 or 2, and 5 for any
        // other count.
        if (androidPermissionDelegate.hasPermission("android.permission.POST_NOTIFICATIONS")) {
            permissionHistogram.getClass();
            PermissionHistogram.record(0);
        } else if (androidPermissionDelegate.b("android.permission.POST_NOTIFICATIONS")) {
            permissionHistogram.getClass();
            PermissionHistogram.record(1);
        } else {
            int readInt = ChromeSharedPreferences.getInstance().readInt("Chrome.NotificationPermission.RequestCount", 0);
            if (readInt != 0) {
                if (readInt != 1) {
                    if (readInt != 2) {
                        permissionHistogram.getClass();
                        PermissionHistogram.record(5);
                    } else {
                        permissionHistogram.getClass();
                        PermissionHistogram.record(4);
                    }
                } else {
                    permissionHistogram.getClass();
                    PermissionHistogram.record(3);
                }
            } else {
                permissionHistogram.getClass();
                PermissionHistogram.record(2);
            }
        }
        // 0: no prompt, 1: request the permission directly, 2: show the rationale dialog first.
        int promptMode = 0;
        // Rechecks the API level; a prompt is considered only when the permission is missing and
        // canRequestPermission allows asking.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU && !androidPermissionDelegate.hasPermission("android.permission.POST_NOTIFICATIONS") && androidPermissionDelegate.canRequestPermission("android.permission.POST_NOTIFICATIONS")) {
            SharedPreferences sharedPreferences = MetricsNameSet.prefs;
            // Zero is read as never, so any nonzero stored request timestamp counts as a past
            // request.
            boolean permissionRequested = sharedPreferences.getLong("AndroidPermissionRequestTimestamp::android.permission.POST_NOTIFICATIONS", 0L) != 0;
            boolean rationaleShown = ChromeSharedPreferences.getInstance().f(0L, "Chrome.NotificationPermission.RationaleTimestamp") != 0;
            TimeUnit timeUnit = TimeUnit.DAYS;
            FeatureFlags4 featureFlags4 = FeatureList.flagsInstance;
            // Whether enough time has passed since the last request or rationale, or since the first check.
            boolean intervalElapsed;
            // After a request or rationale, the wait runs from the later of the two timestamps and
            // must strictly exceed permission_request_interval_days; e.g. if that value is 7, a
            // request 8 days ago passes and one 6 days ago does not.
            if (permissionRequested || rationaleShown) {
                long j = sharedPreferences.getLong("AndroidPermissionRequestTimestamp::android.permission.POST_NOTIFICATIONS", 0L);
                long max = Math.max(ChromeSharedPreferences.getInstance().f(0L, "Chrome.NotificationPermission.RationaleTimestamp"), j);
                if (max == 0) {
                    intervalElapsed = false;
                } else {
                    long currentTimeMillis = System.currentTimeMillis() - max;
                    FeatureFlag featureFlag = FeatureFlags17.timeoutFlag;
                    intervalElapsed = currentTimeMillis > timeUnit.toMillis((long) featureFlags4.getInt(7, "NotificationPermissionVariant", "permission_request_interval_days"));
                }
            } else {
                // With no request or rationale yet, the first check stores the current time as the
                // first-request timestamp and passes only if initial_prompt_delay_days is 0; later
                // checks pass once at least that many days have gone by (>= here, unlike the
                // strict > above).
                long f = ChromeSharedPreferences.getInstance().f(0L, "Chrome.NotificationPermission.FirstRequestTimestamp");
                if (f == 0) {
                    ChromeSharedPreferences.getInstance().m(System.currentTimeMillis(), "Chrome.NotificationPermission.FirstRequestTimestamp");
                    FeatureFlag featureFlag2 = FeatureFlags17.timeoutFlag;
                    intervalElapsed = timeUnit.toMillis((long) featureFlags4.getInt(0, "NotificationPermissionVariant", "initial_prompt_delay_days")) == 0;
                } else {
                    long currentTimeMillis2 = System.currentTimeMillis() - f;
                    FeatureFlag featureFlag3 = FeatureFlags17.timeoutFlag;
                    long millis = timeUnit.toMillis((long) featureFlags4.getInt(0, "NotificationPermissionVariant", "initial_prompt_delay_days"));
                    intervalElapsed = currentTimeMillis2 >= millis;
                }
            }
            // Also caps prompts by the stored request count; e.g. with
            // permission_request_max_count at 2, counts 0 and 1 allow a prompt and 2 does not.
            if (intervalElapsed && ChromeSharedPreferences.getInstance().readInt("Chrome.NotificationPermission.RequestCount", 0) < featureFlags4.getInt(2, "NotificationPermissionVariant", "permission_request_max_count")) {
                boolean shouldShowRationale = androidPermissionDelegate.i("android.permission.POST_NOTIFICATIONS");
                // Mode is 1 << 0 = 1 only when always_show_rationale_before_requesting_permission
                // is false and delegate.i returns false; in every other case it is 1 << 1 = 2.
                promptMode = 1 << ((!featureFlags4.getBoolean("NotificationPermissionVariant", "always_show_rationale_before_requesting_permission", true) && !shouldShowRationale) ? 0 : 1);
            }
        }
        if (promptMode == 0) {
            return false;
        }
        // When tracking is enabled and shouldTrigger refuses, neither path runs and the method
        // returns false without touching the request count.
        if (!FeatureTrackerUtil.isTrackingEnabled() || FeatureTrackerUtil.getTrackerForProfile(profile).shouldTrigger("IPH_NotificationPermissionPromo", new FeatureProperties(5, false, true))) {
            if (promptMode == 1) {
                PermissionResultCallback permissionResultCallback = new PermissionResultCallback();
                permissionResultCallback.prompt = this;
                androidPermissionDelegate.d(new String[]{"android.permission.POST_NOTIFICATIONS"}, permissionResultCallback);
                // Calls d on the request-count key, then reads the count through
                // permissionHistogram.prefs and records it to the startup request histogram with
                // 50 as the second argument.
                ChromeSharedPreferences.getInstance().d("Chrome.NotificationPermission.RequestCount");
                HistogramRecorder.record(permissionHistogram.prefs.readInt("Chrome.NotificationPermission.RequestCount", 0), 50, "Mobile.SystemNotification.Permission.StartupRequestCount");
                return true;
            } else if (promptMode == 2) {
                // The casts require viewSupplier to be a ViewSupplier yielding a PromptViewHolder;
                // any other type throws ClassCastException here.
                PromptViewHolder promptViewHolder = (PromptViewHolder) ((ViewSupplier) this.viewSupplier).get();
                NotificationPermissionCallback notificationPermissionCallback = new NotificationPermissionCallback();
                notificationPermissionCallback.coordinator = this;
                Context context = promptViewHolder.context;
                LayoutInflater from = LayoutInflater.from(context);
                Resources resources = context.getResources();
                View inflate = from.inflate(2131624631, null);
                // Starts from a map keyed by every FieldDescriptors entry, then fills controller,
                // custom view, display style 1, enabled flag and the two resource strings before
                // building the PropertyModel.
                Map map = PropertyModel.b(Arrays.asList(FieldDescriptors.allDescriptors));
                ControllerHandle controllerHandle = promptViewHolder.listener;
                PromptCallbackAdapter promptCallbackAdapter = new PromptCallbackAdapter();
                promptCallbackAdapter.delegate = notificationPermissionCallback;
                // PromptCallback pairs the controllerHandle that shows the dialog with an adapter
                // whose delegate is notificationPermissionCallback, which holds this object as
                // coordinator.
                PromptCallback promptCallback = new PromptCallback(controllerHandle, promptCallbackAdapter);
                map.put(FieldDescriptors.controller, promptCallback);
                map.put(FieldDescriptors.customView, inflate);
                map.put(FieldDescriptors.displayStyle, Integer.valueOf(1));
                map.put(FieldDescriptors.enabledFlag, Boolean.TRUE);
                String string = resources.getString(2132020672);
                map.put(FieldDescriptors.primaryText, string);
                String string2 = resources.getString(2132020675);
                map.put(FieldDescriptors.secondaryText, string2);
                controllerHandle.show(1, new PropertyModel(map), false);
            }
            // Reached for mode 2 once the dialog is shown; this path does not call d on the
            // request count.
            return true;
        }
        return false;
    }
}
