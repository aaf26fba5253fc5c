/*
 * Click handler for a collection image tile. When the shared PanelViewState is interactive and the
 * bound data is a CollectionImage, it stores the image's a as the selected id, its b as the name
 * and the adapter position as the selection, then deselects the previous tile. The click is then
 * forwarded to the state's clickListener every time, even when nothing was selected.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.ntp_customization.theme.theme_collections.CollectionImage;

public final class CollectionImageClickListener implements View.OnClickListener {
    public PanelViewState owner;
    public Object data;
    public ViewHolderBase holder;

    @Override
    public final void onClick(View view) {
        PanelViewState viewState = this.owner;
        Object data = this.data;
        ViewHolderBase holder = this.holder;
        if (viewState.interactive && (data instanceof CollectionImage)) {
            int oldItem = viewState.selectedIndex;
            String id = ((CollectionImage) data).a;
            viewState.selectedCollectionId = id;
            viewState.selectedCollectionName = ((CollectionImage) data).b;
            int position = holder.getBindingAdapterPosition();
            viewState.selectedIndex = position;
            // Skips deselecting when nothing was selected (-1) or the same tile is clicked again;
            // e.g. old 2 and new 5 calls deselectIndex(2) after selectedIndex already holds 5.
            if (oldItem != -1 && oldItem != position) {
                viewState.deselectIndex(oldItem);
            }
        }
        viewState.clickListener.onClick(view);
    }
}
