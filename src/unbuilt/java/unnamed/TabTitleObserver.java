/*
 * Keeps the binder's label and the model's STRING_KEY in step with the tab title. Both callbacks
 * compare the new title with the stored label and write only when they differ.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;

public final class TabTitleObserver extends TabAwareObserver {
    public final TabStripStyleBinder presenter;

    public TabTitleObserver(TabStripStyleBinder abstractTabCardEntry, CardObserver aiModelReloader) {
        super(aiModelReloader, true);
        this.presenter = abstractTabCardEntry;
    }

    @Override
    public final void onTabReady(TabImpl tab) {
        TabStripStyleBinder binder = this.presenter;
        String string = tab.getTitle();
        // label must be non-null, since equals is called on it; a changed title updates the field
        // and the model together.
        if (!binder.label.equals(string)) {
            binder.label = string;
            binder.model.s(ButtonPropertyKeys2.STRING_KEY, string);
        }
    }

    @Override
    public final void onTabChanged(Tab tab) {
        TabStripStyleBinder binder = this.presenter;
        // onTabChanged skips a null tab, but onTabReady has no such check.
        if (tab == null) {
            return;
        }
        String string = tab.getTitle();
        if (!binder.label.equals(string)) {
            binder.label = string;
            binder.model.s(ButtonPropertyKeys2.STRING_KEY, string);
        }
    }
}
