/*
 * Creates a download notification observer by reflection from a class name, using its public
 * no-argument constructor.
 */
package unnamed;

import android.util.Log;

import org.chromium.chrome.browser.download.DownloadNotificationServiceObserver;

public abstract class DownloadObserverFactory {
    public static DownloadNotificationServiceObserver createObserverFromClassName(String className) {
        DownloadNotificationServiceObserver observer;
        try {
            observer = (DownloadNotificationServiceObserver) Class.forName(className).newInstance();
        } catch (Throwable e) {
            Log.w("cr_DownloadFgServiceObs", "getObserverFromClassName(): " + className, e);
            observer = null;
        }
        return observer;
    }
}
