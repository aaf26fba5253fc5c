/*
 * Turns an activity result into the list of tabs it names. On RESULT_OK with data, it reads the
 * EXTRA_TAB_IDS integer list, looks each id up and passes the found tabs to the callback;
 * otherwise it passes null.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class TabIdsResultHandler implements ActivityResultListener {
    public Callback callback;
    public TabModelOrchestrator tabModelSelector;

    @Override
    public void onActivityResult(int resultCode, Intent data) {
        Callback callback = this.callback;
        TabModelOrchestrator tabModelSelector = this.tabModelSelector;
        if (resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<Integer> selectedTabIds = data.getIntegerArrayListExtra("EXTRA_TAB_IDS");
            if (selectedTabIds == null) {
                // A missing extra also yields null, exactly like a cancelled result, so the
                // callback cannot tell the two apart.
                callback.onResult((Object) null);
                return;
            }
            ArrayList<Tab> tabs = new ArrayList<>(selectedTabIds.size());
            Iterator<Integer> iterator = selectedTabIds.iterator();
            while (iterator.hasNext()) {
                Tab tab = tabModelSelector.getTabById(iterator.next());
                // Ids whose tab no longer exists are dropped, so the result can be shorter than
                // the id list, or even empty.
                if (tab != null) {
                    tabs.add(tab);
                }
            }
            callback.onResult(tabs);
        } else {
            callback.onResult((Object) null);
        }
    }
}
