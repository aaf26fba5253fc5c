/*
 * Click listener with two modes chosen at construction. Mode 0 forwards the click to the target
 * listener and then logs a bookmark toggle. Any other mode treats the target as a TabHost and
 * handles the omnibox back button.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.tab.Tab;

public final class ToolbarClickListener5 implements View.OnClickListener {
    public final byte mode;

    public Object target;

    public ToolbarClickListener5(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        if (this.mode == 0) {
            ((View.OnClickListener) obj).onClick(view);
            EventLogger.logEvent("MobileToolbarToggleBookmark");
            return;
        }
        // Any mode other than 0 expects the target to be a TabHost; any other type throws
        // ClassCastException here.
        TabHost tabHost = (TabHost) obj;
        ScreenController screenController = tabHost.screenController;
        screenController.getClass();
        EventLogger.logEvent("MobileOmnibox.Back");
        // With a current tab, only tab.c() may run, and only if tab.k() is true. Without a current
        // tab, the back handler gets a chance first, and the state is cleared and the screen
        // closed only when it does not handle the back.
        Tab tab = screenController.tabProvider.getCurrentTab();
        if (tab != null) {
            if (tab.k()) {
                tab.c();
                return;
            }
            return;
        }
        if (!screenController.backHandler.handleBack()) {
            screenController.clearState();
            screenController.close();
        }
    }
}
