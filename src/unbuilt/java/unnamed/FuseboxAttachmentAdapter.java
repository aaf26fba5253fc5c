/*
 * Adapter that binds list items through property-model view holders for Fusebox attachment views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.chromium.chrome.browser.omnibox.fusebox.FuseboxAttachmentView;

public final class FuseboxAttachmentAdapter extends ListModelAdapter {
    public FuseboxAttachmentAdapter(ItemList8 itemList) {
        super(itemList);
    }

    @Override
    public final void A(xmm viewHolder, int itemPosition) {
        bindItemViewHolder((PropertyModelViewHolder) viewHolder,
                itemPosition);
    }

    @Override
    public final xmm C(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public static final FuseboxAttachmentView createView(ViewGroup parent, int layoutId) {
        // With attachToRoot false, inflate returns the new view rather than parent, which the cast
        // needs; parent only supplies layout parameters.
        return (FuseboxAttachmentView) LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    /**
     * Binds a null model when a holder is recycled, which detaches it from its previous item.
     */
    @Override
    public final void H(xmm viewHolder) {
        ((PropertyModelViewHolder) viewHolder).bindModel(null);
    }
}
