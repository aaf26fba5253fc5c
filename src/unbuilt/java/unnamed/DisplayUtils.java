/*
 * Platform helpers: an SDK level scaled by 100000 below API 36 (level 34 gives 3400000) or
 * SDK_INT_FULL from 36, and a display's suggested frame rate.
 */
package unnamed;

import android.os.Build;
import android.view.Display;

public abstract class DisplayUtils {
    public static int getSdkLevel() {
        return Build.VERSION.SDK_INT < 36 ? Build.VERSION.SDK_INT * 100000 : Build.VERSION.SDK_INT_FULL;
    }

    public static float getRefreshRate(Display display) {
        return display.getSuggestedFrameRate(1);
    }
}
