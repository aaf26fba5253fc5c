/*
 * List adapter helper that reads an item's type, builds a CardViewHolder for that type and binds
 * the item's model into the holder's view through the holder's binder. createViewHolder accepts
 * only types 1 to 6, so getItemType must report a type in that range for every item.
 */
package unnamed;

import android.view.ViewGroup;

public final class ItemAdapterDelegate implements ItemTypeProvider, EventHandler6, ViewHolderFactory {
    @Override
    public final int getItemType(Object item) {
        return ((ListItem3) item).type;
    }

    @Override
    public final void handle(ViewHolderBase holder, Object item) {
        CardViewHolder cardHolder = (CardViewHolder) holder;
        PropertyBinding.bind(((ListItem3) item).model, cardHolder.itemView, cardHolder.binder, true);
    }

    @Override
    public final Object createViewHolder(ViewGroup parent, int itemType) {
        CardViewHolder holder;
        // Types 1 to 6 map in order to CardStyle 0 to 5; types 2 and 3 share the same resource id
        // and differ only in style.
        switch (itemType) {
            case 1:
                holder = new CardViewHolder(parent, 2131625122, new CardStyle((byte) 0));
                break;
            case 2:
                holder = new CardViewHolder(parent, 2131625123, new CardStyle((byte) 1));
                break;
            case 3:
                holder = new CardViewHolder(parent, 2131625123, new CardStyle((byte) 2));
                break;
            case 4:
                holder = new CardViewHolder(parent, 2131625124, new CardStyle((byte) 3));
                break;
            case 5:
                holder = new CardViewHolder(parent, 2131625115, new CardStyle((byte) 4));
                break;
            case 6:
                holder = new CardViewHolder(parent, 2131625121, new CardStyle((byte) 5));
                break;
            default:
                // Any unknown type goes to ThrowHelper together with the type number; holder stays
                // null only if that call returns.
                ThrowHelper.throwIllegalArgumentIndex(itemType, "Cannot create view for ItemType: ");
                holder = null;
                break;
        }
        return holder;
    }
}
