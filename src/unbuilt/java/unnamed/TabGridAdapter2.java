/*
 * Adapts a list model to property-model view holders and clears each holder's view state when it
 * is recycled. Binding and creation go straight to the base-class helpers. Recycling takes one of
 * two paths, chosen by the scroll controller's list-mode flag, and then detaches the model.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.chromium.chrome.browser.tab_ui.TabThumbnailView;
import org.chromium.chrome.browser.tasks.tab_management.TabGridView;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.ui.widget.ViewLookupCachingFrameLayout;

public final class TabGridAdapter2 extends ListModelAdapter<PropertyModelViewHolder, ItemList8> {
    /**
     * The list-mode flag is read on every recycle, so a mode change applies to the next holder
     * that is recycled.
     */
    public final ScrollController config;

    /**
     * The controller is kept so recycleHolder can check the current display mode.
     */
    public TabGridAdapter2(ScrollController scrollController, ItemList8 itemList8) {
        super(itemList8);
        this.config = scrollController;
    }

    @Override
    public final void recycleHolder(PropertyModelViewHolder propertyModelViewHolder) {
        PropertyModel propertyModel = propertyModelViewHolder.model;
        View view = propertyModelViewHolder.itemView;
        // Grid and list modes use different view classes. Each branch acts only on its own view
        // type and skips any other.
        if (!this.config.isListMode) {
            if (view instanceof TabGridView) {
                TabGridView tabGridView = (TabGridView) view;
                ((TabThumbnailView) tabGridView.i(2130775641)).setImageDrawable(null);
                ThumbnailState thumbnailState = (ThumbnailState) propertyModel.h(ButtonProperties.THUMBNAIL_STATE);
                if (thumbnailState != null) {
                    ContentCoordinator contentCoordinator = thumbnailState.coordinator;
                    // The coordinator is destroyed and then cleared, so a later recycle does not
                    // destroy it twice.
                    if (contentCoordinator != null) {
                        contentCoordinator.destroy();
                        thumbnailState.coordinator = null;
                    }
                }
                ((ImageView) tabGridView.i(2130775537)).setImageDrawable(null);
                FrameLayout frameLayout = (FrameLayout) tabGridView.i(2130775547);
                FrameLayouts.setContent(frameLayout, null);
                // The background view is both cleared and hidden, so a reused view shows no
                // leftover background.
                View background = tabGridView.g0.b;
                background.setBackground(null);
                background.setVisibility(View.GONE);
                tabGridView.v(false);
                // The background resource is reset only when i0 is 2 and h0 is not 3. In every
                // other state the view keeps its current background.
                if (tabGridView.i0 == 2 && tabGridView.h0 != 3) {
                    tabGridView.l0.setBackgroundResource(2131298400);
                }
            }
        } else if (view instanceof ViewLookupCachingFrameLayout) {
            // ICON_BOUND is reset only when the icon call reports true.
            if (ReadAloudButtonBinder.setButtonIcon((ViewLookupCachingFrameLayout) view, propertyModel, null)) {
                propertyModel.o(ButtonProperties.ICON_BOUND, false);
            }
        }
        // The model is unbound last because the steps above still read from it.
        propertyModelViewHolder.bindModel(null);
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int position) {
        // The cast throws ClassCastException for any holder that is not a PropertyModelViewHolder.
        bindHolder((PropertyModelViewHolder) viewHolderBase, position);
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    @Override
    public final void onViewRecycled(ViewHolderBase viewHolderBase) {
        // Sends the framework's recycle callback to recycleHolder, where the view is reset before
        // its model is unbound.
        recycleHolder((PropertyModelViewHolder) viewHolderBase);
    }
}
