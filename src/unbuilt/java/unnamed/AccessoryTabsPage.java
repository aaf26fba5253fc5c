/*
 * Keyboard accessory tab page whose content view is a RecyclerView. bindView builds an adapter
 * that merges the model's TABS context with two AccessoryRecyclerAdapter instances, attaches a
 * view holder factory carrying tabsProvider, and adds spacing decorations for credit card, promo
 * code and IBAN info views. createDelegate returns the viewHolder field as it stands.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.chromium.chrome.browser.keyboard_accessory.sheet_tabs.CreditCardAccessoryInfoView;
import org.chromium.chrome.browser.keyboard_accessory.sheet_tabs.IbanAccessoryInfoView;
import org.chromium.chrome.browser.keyboard_accessory.sheet_tabs.PromoCodeAccessoryInfoView;

public final class AccessoryTabsPage extends AccessoryTabBase {

    public AccessoryDelegate viewHolder;
    public FunctionPair2 tabsProvider;

    public AccessoryTabsPage(String source, int promptId, String view, int contentId, int layoutId, ScrollListenerBase callback) {
        super(source, promptId, view, contentId, layoutId, callback);
    }

    @Override
    public final AccessoryDelegate createDelegate() {
        return this.viewHolder;
    }

    @Override
    public final void bindView(ViewGroup viewGroup) {
        // The superclass binds first, and the view passed in must be a RecyclerView or the cast
        // below throws ClassCastException.
        super.bindView(viewGroup);
        RecyclerView recyclerView = (RecyclerView) viewGroup;
        FunctionPair2 pair = this.tabsProvider;
        AccessoryContext outerContext = (AccessoryContext) this.model.get(ModelKeys.TABS);
        AccessoryRecyclerAdapter delegate = new AccessoryRecyclerAdapter();
        AccessoryRecyclerAdapter delegate2 = new AccessoryRecyclerAdapter();
        AccessoryAdapterMerger merger = new AccessoryAdapterMerger(outerContext, delegate, delegate2);
        ViewHolderFactory2 factory = new ViewHolderFactory2();
        // tabsProvider is read on every bind, so it must be set before bindView runs.
        factory.callbacks = pair;
        recyclerView.x0(new AdapterBridge(merger, factory));
        recyclerView.h(new ClassSpacingDecoration(CreditCardAccessoryInfoView.class));
        recyclerView.h(new ClassSpacingDecoration(PromoCodeAccessoryInfoView.class));
        recyclerView.h(new ClassSpacingDecoration(IbanAccessoryInfoView.class));
    }
}
