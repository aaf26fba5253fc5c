/*
 * Receives a View, paints it with the stored background color, and hands it together with the
 * stored holder to the tab, wrapped in a TabViewUpdate.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class TabBackgroundCallback implements Callback {
    public TabCallbackHolder2 callback;
    public Tab tab;
    public int backgroundColor;

    @Override
    public final void onResult(Object result) {
        TabCallbackHolder2 callbackHolder = this.callback;
        Tab currentTab = this.tab;
        int backgroundColor = this.backgroundColor;
        // The result is expected to be a View. Another type throws ClassCastException, and null
        // fails at setBackgroundColor.
        View view = (View) result;
        view.setBackgroundColor(backgroundColor);
        TabViewUpdate update = new TabViewUpdate();
        update.view = view;
        update.callbackHolder = callbackHolder;
        currentTab.a0(update);
    }
}
