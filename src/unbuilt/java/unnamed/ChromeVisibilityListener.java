/*
 * Calls the host sheet manager's onAnimationEnd whenever the new visibility is anything other than
 * GONE.
 */
package unnamed;

import android.view.View;

public final class ChromeVisibilityListener implements StateListener6 {
    public SelectionPopupManager host;

    @Override
    public final void onVisibilityChanged(int newVisibility) {
        if (newVisibility != View.GONE) {
            host.mSheetManager.onAnimationEnd();
        }
    }
}
