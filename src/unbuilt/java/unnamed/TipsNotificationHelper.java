/*
 * Static helpers around the tips_v2 notification channel and tips metrics. recordTipsMetrics
 * builds a signal map and passes it, with the profile and window, inside a TipsSignalsCallback to
 * checkNotificationsEnabled. openNotificationSettings opens the system notification settings.
 * adjustImageWidth sizes an image for the current orientation.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.ui.base.WindowAndroid;

public abstract class TipsNotificationHelper {
    public static void checkNotificationsEnabled(Callback callback) {
        // Without channel support the callback receives false synchronously and no channel query
        // is made.
        if (!AppInfoParserBase.supportsChannels()) {
            callback.onResult(Boolean.FALSE);
            return;
        }
        NotificationChannelOps a = NotificationChannels.getInstance();
        TipsCallback tipsCallback = new TipsCallback((byte) 1);
        tipsCallback.callback = callback;
        a.checkChannelEnabled(tipsCallback, "tips_v2");
    }

    public static void openNotificationSettings(Context context) {
        // The tips_v2 channel is initialized first, so the channel-specific settings page names a
        // channel that exists.
        new ChannelInitializer(NotificationChannels.getInstance(), context.getResources()).initializeChannel("tips_v2", true);
        Intent intent = new Intent();
        if (AppInfoParserBase.supportsChannels()) {
            intent.setAction("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", "tips_v2");
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        }
        // Needed because context may not be an Activity, and starting an activity from such a
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void recordTipsMetrics(WindowAndroid windowAndroid, Profile profile) {
        // Returns without recording anything when either check on the profile or the window is
        // true.
        if (profile.c || windowAndroid.I()) {
            return;
        }
        HashMap hashMap = new HashMap();
        ToolbarPositionController a = ToolbarPositionControllers.from(windowAndroid);
        // The value is 1.0 only when a toolbar controller exists and reports position 1; a missing
        // controller counts as 0.0.
        hashMap.put("bottom_omnibox_status", (a == null || a.getToolbarPosition() != 1) ? 0.0f : 1.0f);
        SparseArray sparseArray = TipsProviders.providers;
        HashMap hashMap2 = new HashMap();
        if (ChromeFeatureList.TIPS_SIGNALS.isEnabled()) {
            int i = 0;
            while (true) {
                SparseArray sparseArray2 = TipsProviders.providers;
                if (i >= sparseArray2.size()) {
                    break;
                }
                // Each factory creates a fresh provider on every call. Null signal maps are
                // skipped, and on duplicate keys later providers overwrite earlier ones.
                Map d = ((TipsProviderFactory) sparseArray2.valueAt(i)).create().collectSignals(windowAndroid);
                if (d != null) {
                    hashMap2.putAll(d);
                }
                i++;
            }
        }
        // Provider signals go in after bottom_omnibox_status, so a provider using that key
        // replaces it.
        hashMap.putAll(hashMap2);
        TipsSignalsCallback tipsSignalsCallback = new TipsSignalsCallback();
        tipsSignalsCallback.profile = profile;
        tipsSignalsCallback.windowAndroid = windowAndroid;
        tipsSignalsCallback.signals = hashMap;
        checkNotificationsEnabled(tipsSignalsCallback);
    }

    public static void adjustImageWidth(Context context, Configuration configuration, View view, int i) {
        int c = DimensionUtils.dpToPx(context, configuration.screenWidthDp);
        ImageView imageView = (ImageView) view.findViewById(i);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Landscape uses 45% of the converted screen width, rounded, so c = 1000 gives 450.
        // Portrait fills the parent.
        layoutParams.width = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ? Math.round(c * 0.45f) : ViewGroup.LayoutParams.MATCH_PARENT;
        imageView.setLayoutParams(layoutParams);
    }
}
