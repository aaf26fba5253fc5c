/*
 * Supplier that returns EngagementTracker.isEligible(tab) boxed as a Boolean. Both values of kind
 * make the same call, so kind never changes the result.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.chrome.browser.tab.Tab;

public final class TabBooleanSupplier implements Supplier {
    public final byte kind;
    public Tab tab;

    public TabBooleanSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Tab tab = this.tab;
        if (kind != 0) {
            return Boolean.valueOf(EngagementTracker.isEligible(tab));
        } else {
            return Boolean.valueOf(EngagementTracker.isEligible(tab));
        }
    }
}
