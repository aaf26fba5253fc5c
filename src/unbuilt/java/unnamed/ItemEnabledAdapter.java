/*
 * List adapter that treats an item as enabled when its view type is neither 7 nor 13 and its
 * model's ENABLED property is true.
 */
package unnamed;

public final class ItemEnabledAdapter extends ListItemsModel
{
    public final boolean areAllItemsEnabled() {
        // An empty list reports that all items are enabled.
        for (int i = 0; i < this.itemList.items.size(); ++i) {
            if (!this.isEnabled(i)) {
                return false;
            }
        }
        return true;
    }
    
    public final boolean isEnabled(final int n) {
        final int itemViewType = this.getItemViewType(n);
        return itemViewType != 7 && itemViewType != 13 && ((ListItem3)this.itemList.items.get(n)).model.getBoolean(ItemProperties.ENABLED);
    }
    
    public ItemEnabledAdapter(final ItemList8 list) {
        super(list);
    }
}
