/*
 * A startup task that reports itself available both with and without a browser, and whose start
 * does nothing but return 0.
 */
package unnamed;

import android.content.Context;

public final class PermissiveTabDelegate extends BrowserStartupTask2 {
    @Override
    public final boolean isAvailableWithBrowser(TaskParams taskParams) {
        return true;
    }

    @Override
    public final boolean isAvailableWithoutBrowser() {
        return true;
    }

    @Override
    public final int start(Context context, TaskParams taskParams, TaskCallback taskCallback) {
        return 0;
    }
}
