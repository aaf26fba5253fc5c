/*
 * Tab callback whose kind selects the reaction. Kind 0 refreshes properties for an integer result
 * other than 3, and only when the feature flag is on. Kind 1 treats the result as a Tab, calls
 * handleTabChange(false) and then refreshes state. Any other kind stores the integer as status
 * before updating properties.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class TabCallbackAdapter implements Callback {
    public TabFullscreenController owner;
    public final byte kind;

    public TabCallbackAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object o) {
        byte kind = this.kind;
        TabFullscreenController controller = this.owner;
        if (kind != 0) {
            if (kind != 1) {
                // The status is stored first so updateProperties sees the new value.
                controller.status = (Integer) o;
                controller.updateProperties();
                return;
            } else {
                // The Tab itself is never used; the cast only throws ClassCastException for a
                // non-Tab result.
                Tab tab = (Tab) o;
                controller.handleTabChange(false);
                controller.refreshState();
                return;
            }
        }
        // unboxing throws NullPointerException if the result is null.
        if (((Integer) o).intValue() != 3 && FeatureFlags17.flag.isEnabled()) {
            controller.updateProperties();
        }
    }
}
