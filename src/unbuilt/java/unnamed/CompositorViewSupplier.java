/*
 * Supplier whose result is picked by the kind byte fixed at construction: 0 returns the current
 * tab from the host's tab model provider, 1 returns the tab in the host's tab holder (or null when
 * there is no holder), and any other value returns the host's compositor view holder.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.chrome.browser.compositor.CompositorViewHolder;

public final class CompositorViewSupplier implements Supplier {
    /**
     * Must be assigned before get is called, since get reads it directly for every kind.
     */
    public CompositorFocusHost host;
    public final byte kind;

    public CompositorViewSupplier(byte b) {
        this.kind = b;
    }

    @Override
    public final Object get() {
        ActivityHost activity = this.host;
        switch (this.kind) {
            case 0:
                return ((ModelHolder) activity.tabModelProvider.value).getCurrentTab();
            case 1:
                ActiveTabHolder tabHolder = activity.tabHolder;
                return tabHolder != null ? tabHolder.tab : null;
            default:
                return (CompositorViewHolder) activity.compositorViewHolder.value;
        }
    }
}
