/*
 * Adapter base counting items from dataHolder.items; dataHolder must be set first.
 */
package unnamed;

public abstract class ItemListBase extends ListAdapterBase {
    public ItemListData dataHolder;

    @Override
    public final int getItemCount() {
        return this.dataHolder.items.size();
    }
}
