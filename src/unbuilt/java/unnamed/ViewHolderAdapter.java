/*
 * An adapter contract for item count, view type per position and binding, where onViewDetached
 * does nothing by default.
 */
package unnamed;

public interface ViewHolderAdapter extends BaseItemProvider {
    void bindViewHolder(ViewHolderBase viewHolderBase, int i, Object obj);

    int getItemCount();

    int getItemViewType(int position);

    default void onViewDetached(ViewHolderBase viewHolderBase) {
    }
}
