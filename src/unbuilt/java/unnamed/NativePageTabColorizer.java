/*
 * Tab colorizer that extends the base class in two ways. For native-page tabs meeting an extra
 * condition it applies one color state list to both color slots. On destroy it also unregisters
 * its observer from the shared registry's store.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import java.util.function.Supplier;

import org.chromium.chrome.browser.tab.Tab;

public final class NativePageTabColorizer extends BaseTabColorizer {
    public CardObserver tabModelFilter;
    public TabColorObserver observer;

    public NativePageTabColorizer(Context context, CardObserver tabModelFilter, Supplier supplier, boolean first, boolean second, boolean third, boolean fourth) {
        super(context, tabModelFilter, supplier, first, second, third, fourth);
    }

    @Override
    public final void destroy() {
        super.destroy();
        DefaultsRegistry registry = DefaultsHolder4.defaults;
        // The observer is unregistered only after the base teardown has run.
        registry.store.unregister(this.observer);
    }

    @Override
    public final void onTabChanged(int index, Tab tab, boolean changed) {
        super.onTabChanged(index, tab, changed);
        // The base update runs first, so for matching native pages these colors replace whatever
        // it set. Other tabs keep the base result.
        if (tab.isNativePage() && tab.y().h()) {
            ColorStateList colors = this.resources.getColorStateList(2131165552);
            this.setColors(colors, colors, 1);
        }
    }
}
