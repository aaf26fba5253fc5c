/*
 * Static one-line wrappers around platform calls; each forwards its arguments plus a fixed
 * constant and returns the platform result unchanged.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ComponentCaller;
import android.net.Uri;
import android.os.Parcel;
import android.os.health.SystemHealthManager;
import android.view.WindowInsets;
import android.window.InputTransferToken;

import java.util.List;

import org.chromium.base.PowerMonitor;

public abstract class SystemApiHelper {
    public static int checkContentUriPermission(ComponentCaller componentCaller, Uri uri) {
        return componentCaller.checkContentUriPermission(uri, 1);
    }

    public static List getHistoricalProcessStartReasons(ActivityManager activityManager) {
        // Asks the platform for at most one historical start-reason record.
        return activityManager.getHistoricalProcessStartReasons(1);
    }

    public static List getBoundingRectsIgnoringVisibility(WindowInsets windowInsets) {
        return windowInsets.getBoundingRectsIgnoringVisibility(4);
    }

    public static void readPowerMonitorReadings(
            SystemHealthManager systemHealthManager,
            AccessibilityFlag powerMonitor,
            PowerReadingsCallback powerReadingsCallback) {
        // Returns nothing; the readings arrive later through the supplied callback.
        systemHealthManager.getPowerMonitorReadings(PowerMonitor.c, powerMonitor, powerReadingsCallback);
    }

    public static void writeTokenToParcel(InputTransferToken inputTransferToken, Parcel parcel) {
        // Writes the token with no parcelable write flags set.
        inputTransferToken.writeToParcel(parcel, 0);
    }
}
