package unnamed;

import org.chromium.chrome.browser.tab.Tab;

/** TabHolder stores tab data. */
public final class TabHolder extends ModelItem {
    /**
     * tab starts null until assigned. The class adds no behavior to ModelItem.
     */
    public Tab tab;
}
