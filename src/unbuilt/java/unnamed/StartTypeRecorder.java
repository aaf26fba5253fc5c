/*
 * Records the app's start type in the Startup.Android.Temperature histogram. It fetches historical
 * start infos from the ActivityManager and takes the first entry. Start types 1, 2 and 3 keep
 * their value and any other type becomes 0, which is recorded with a bound of 4.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationStartInfo;

import java.util.List;
import java.util.Set;

import org.chromium.chrome.browser.ChromeTabbedActivity;

public final class StartTypeRecorder implements Runnable {
    @Override
    public final void run() {
        int i;
        Set set = ChromeTabbedActivity.P3;
        List startInfos = StartInfoApiHelper.getHistoricalStartInfos((ActivityManager) AppContextHolder.applicationContext.getSystemService("activity"));
        ApplicationStartInfo applicationStartInfo = null;
        // A null or empty list leaves applicationStartInfo null, so nothing is recorded.
        if (startInfos != null && !startInfos.isEmpty()) {
            applicationStartInfo = (ApplicationStartInfo) startInfos.get(0);
        }
        if (applicationStartInfo != null) {
            // Unknown start types are recorded as 0.
            int startType = applicationStartInfo.getStartType();
            if (startType == 1) {
                i = 1;
            } else if (startType == 2) {
                i = 2;
            } else {
                i = startType == 3 ? 3 : 0;
            }
            // The bound 4 covers the values 0 to 3 that the mapping can produce; for example,
            // start type 5 is recorded as 0.
            HistogramRecorder.recordEnumeratedHistogram(i, 4, "Startup.Android.Temperature");
        }
    }
}
