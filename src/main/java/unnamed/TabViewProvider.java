/*
 * Contract for an object that shows a view for a Tab: attach a tab, expose the view, and report
 * whether it is showing.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.tab.Tab;

public interface TabViewProvider {
    void attachTab(Tab tab);

    View getView();

    boolean isShowing();

}
