/*
 * Holds a callback and a tab together as two public, mutable fields.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class TabCallbackHolder {

    public Callback callback;
    public Tab tab;
}
