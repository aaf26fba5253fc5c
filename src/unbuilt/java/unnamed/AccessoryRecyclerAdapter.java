/*
 * Supplies a recycler's item types, view holders and binding for accessory items: getItemType
 * returns the item's type field, createViewHolder builds the holder for that type, and handle
 * binds the item's data into that holder.
 */
package unnamed;

import android.view.ViewGroup;

public final class AccessoryRecyclerAdapter implements ItemTypeProvider, EventHandler6, ViewHolderFactory {

    @Override
    public final Object createViewHolder(ViewGroup parent, int viewType) {
        // Types 1 and 3 get holders built here with fixed layout resource IDs, 6 and 13 go to
        // ViewHolderFactory3, and any other type returns null.
        switch (viewType) {
            case 1:
                return new ButtonViewHolder(parent, 2131624488, (byte) 3);
            case 3:
                return new LabelViewHolder(parent, 2131624481);
            case 6:
            case 13:
                return ViewHolderFactory3.createViewHolder(parent, viewType);
            default:
                return null;
        }
    }

    @Override
    public final int getItemType(Object item) {
        AccessoryItem accessoryItem = (AccessoryItem) item;
        return accessoryItem.type;
    }

    @Override
    public final void handle(xmm holder, Object item) {
        AccessoryViewHolder viewHolder = (AccessoryViewHolder) holder;
        AccessoryItem accessoryItem = (AccessoryItem) item;
        Object data = accessoryItem.data;
        viewHolder.bind(viewHolder.U, data);
    }
}
