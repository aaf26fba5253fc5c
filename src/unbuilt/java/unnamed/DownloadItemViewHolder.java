/*
 * View holder for one downloaded item row. bind reads the OfflineItem into capability flags, wires
 * the click and long-click listeners, builds a runnable for each menu action, updates the
 * selection indicator and starts the thumbnail load. getPresenter builds the popup menu from the
 * flags left by the latest bind, so it relies on bind having run first. recycle clears the
 * thumbnail image. bind null-checks the menu button, the selection view and the thumbnail view
 * before using each one.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import org.chromium.base.DeviceInfo;
import org.chromium.chrome.browser.download.home.view.SelectionView;
import org.chromium.components.browser_ui.widget.async_image.AsyncImageView;
import org.chromium.components.offline_items_collection.OfflineItem;
import org.chromium.components.offline_items_collection.OfflineItemVisuals;
import org.chromium.ui.listmenu.ListMenuButton;
import org.chromium.ui.modelutil.PropertyModel;

public abstract class DownloadItemViewHolder extends ViewBinder2 implements ViewAdapterFactory {
    public final SelectionView selectionView;
    public final ListMenuButton menuButton;
    public final AsyncImageView thumbnailView;
    public boolean hasOfflinePage;
    public boolean isPdf;
    public boolean canShare;
    public boolean isDeletable;
    public boolean isShareable;
    public Runnable openAction;
    public Runnable saveAction;
    public Runnable copyLinkAction;
    public Runnable shareAction;
    public Runnable deleteAction;

    /**
     * Returns null when there are no visuals or no bitmap in field a. Otherwise it wraps that
     * bitmap using this view's resources.
     */
    public Drawable createThumbnailDrawable(OfflineItemVisuals offlineItemVisuals) {
        return offlineItemVisuals != null && offlineItemVisuals.a != null
                ? new BitmapDrawable(this.itemView.getResources(), offlineItemVisuals.a)
                : null;
    }

    public DownloadItemViewHolder(View view) {
        super(view);
        this.selectionView = (SelectionView) view.findViewById(2130775187);
        this.menuButton = (ListMenuButton) view.findViewById(2130774065);
        this.thumbnailView = (AsyncImageView) view.findViewById(2130775741);
        // The holder is handed to the menu button only when the layout has one.
        if (menuButton != null) {
            menuButton.e(this, true);
        }
    }

    @Override
    public final ScrollHost getPresenter() {
        ListItem4 listItem4 = new ListItem4();
        // Entries are added in a fixed order from the flags set by bind. Exactly one of the last
        // three branches runs, and each branch adds at least one entry, so the menu is never
        // empty. For example, a shareable PDF with an offline page gives four entries: one each
        // for PDF and offline page, and two for the shareable branch.
        if (this.isPdf) {
            listItem4.add(ListMenuItemBuilder.create(2132020391));
        }
        if (this.canShare) {
            listItem4.add(ListMenuItemBuilder.create(2132022185));
        }
        if (this.hasOfflinePage) {
            listItem4.add(ListMenuItemBuilder.create(2132021742));
        }
        if (this.isShareable) {
            listItem4.add(ListMenuItemBuilder.create(2132019359));
            listItem4.add(ListMenuItemBuilder.create(2132019358));
        } else if (this.isDeletable) {
            listItem4.add(ListMenuItemBuilder.create(2132019359));
        } else {
            listItem4.add(ListMenuItemBuilder.create(2132019191));
        }
        MenuItemDelegate wrapper = new MenuItemDelegate();
        wrapper.host = this;
        ListMenuButton listMenuButton = this.menuButton;
        return ListMenus.getBasicListMenu(listMenuButton.getContext(), listItem4, wrapper);
    }

    @Override
    public void bind(PropertyModel propertyModel, RecordBase recordBase) {
        OfflineItem offlineItem = ((OfflineItemListEntry) recordBase).item;
        this.hasOfflinePage = offlineItem.c0;
        // Only the exact type "application/pdf" counts. A null type leaves isPdf false.
        this.isPdf = offlineItem.l0 != null &&
                offlineItem.l0.equals("application/pdf");
        boolean assertionsOff = DateFormatter.$assertionsOff;
        // canShare and isShareable never hold together: canShare needs isLeavingState to be false,
        // while isShareable needs it to be true. canShare also needs DeviceInfo.d() to be false,
        // s0 to equal 2, and U to pass either content-id check.
        this.canShare = !DownloadUtils3.isLeavingState(offlineItem.y0, offlineItem.s0) &&
                !DeviceInfo.d() && offlineItem.s0 == 2 &&
                (ContentIdChecks.matchesPrimary(offlineItem.U) || ContentIdChecks.matchesSecondary(offlineItem.U));
        this.isDeletable = DownloadUtils3.isRecoverable(offlineItem);
        this.isShareable = DownloadUtils3.isLeavingState(offlineItem.y0, offlineItem.s0);
        View view = this.itemView;
        // The click listener captures this bind's model, record and item, so a rebind replaces it
        // with one holding the new row.
        ItemClickListener itemClickListener = new ItemClickListener();
        itemClickListener.holder = this;
        itemClickListener.model = propertyModel;
        itemClickListener.record = recordBase;
        itemClickListener.item = offlineItem;
        view.setOnClickListener(itemClickListener);
        ModelLongClickListener modelLongClickListener = new ModelLongClickListener();
        modelLongClickListener.model = propertyModel;
        modelLongClickListener.value = recordBase;
        view.setOnLongClickListener(modelLongClickListener);
        NamedKey selectionModeKey = RecyclerViewKeys.SELECTED;
        ListMenuButton listMenuButton = this.menuButton;
        ActionClickListener actionClickListener;
        // Each action runnable is created only when its matching condition holds and is null
        // otherwise; the delete runnable is always created. shareAction uses the same test that
        // set isShareable. These fields are refreshed only when a menu button exists.
        if (listMenuButton != null) {
            if (this.isPdf) {
                actionClickListener = new ActionClickListener((byte) 0);
                actionClickListener.model = propertyModel;
                actionClickListener.item = offlineItem;
            } else {
                actionClickListener = null;
            }
            this.openAction = actionClickListener;
            if (this.canShare) {
                actionClickListener = new ActionClickListener((byte) 1);
                actionClickListener.model = propertyModel;
                actionClickListener.item = offlineItem;
            } else {
                actionClickListener = null;
            }
            this.saveAction = actionClickListener;
            if (this.hasOfflinePage) {
                actionClickListener = new ActionClickListener((byte) 2);
                actionClickListener.model = propertyModel;
                actionClickListener.item = offlineItem;
            } else {
                actionClickListener = null;
            }
            this.copyLinkAction = actionClickListener;
            if (DownloadUtils3.isLeavingState(offlineItem.y0, offlineItem.s0)) {
                actionClickListener = new ActionClickListener((byte) 3);
                actionClickListener.model = propertyModel;
                actionClickListener.item = offlineItem;
            } else {
                actionClickListener = null;
            }
            this.shareAction = actionClickListener;
            actionClickListener = new ActionClickListener((byte) 4);
            actionClickListener.model = propertyModel;
            actionClickListener.item = offlineItem;
            this.deleteAction = actionClickListener;
            // The button stops taking clicks while the model's SELECTED key is true.
            this.menuButton.setClickable(!propertyModel.i(selectionModeKey));
            IconUtils.apply(this.menuButton.getContext(), this.menuButton, offlineItem.V, 0);
        }
        SelectionView selection = this.selectionView;
        if (selection != null) {
            boolean enabled = recordBase.enabled;
            boolean selectionMode = propertyModel.i(selectionModeKey);
            boolean animate = recordBase.selected;
            // The indicator is redrawn only when the enabled or selection-mode state changes. A
            // bind that changes only recordBase.selected leaves the views and c0 as they were.
            if (selection.a0 != enabled || selection.b0 != selectionMode) {
                selection.a0 = enabled;
                selection.b0 = selectionMode;
                selection.c0 = animate;
                AnimatedIconDrawable animatedStateDrawable = selection.W;
                ImageView defaultImageView = selection.V;
                ImageView animatedView = selection.U;
                // There are three states. Enabled shows the animated view, sets its background
                // level from a resource integer, and starts the animation only when c0 is set.
                // Selection mode without enabled shows the default view. Otherwise both views are
                // hidden.
                if (enabled) {
                    animatedView.setVisibility(View.VISIBLE);
                    defaultImageView.setVisibility(View.GONE);
                    animatedView.setImageDrawable(animatedStateDrawable);
                    animatedView.getBackground().setLevel(
                            selection.getResources().getInteger(2131492945));
                    if (selection.c0) {
                        animatedStateDrawable.start();
                    }
                } else if (selectionMode) {
                    animatedView.setVisibility(View.GONE);
                    defaultImageView.setVisibility(View.VISIBLE);
                } else {
                    animatedView.setVisibility(View.GONE);
                    defaultImageView.setVisibility(View.GONE);
                }
            }
        }
        AsyncImageView asyncImageView = this.thumbnailView;
        if (asyncImageView != null) {
            // When d0 is set, the thumbnail is hidden and its image cleared so an earlier row's
            // image is not left showing. Otherwise a callback is installed and the request is
            // started with U.
            if (offlineItem.d0) {
                asyncImageView.setVisibility(View.GONE);
                asyncImageView.setImageDrawable(null);
            } else {
                asyncImageView.setVisibility(View.VISIBLE);
                ThumbnailCallback thumbnailCallback = new ThumbnailCallback();
                thumbnailCallback.view = asyncImageView;
                asyncImageView.l0 = thumbnailCallback;
                ThumbnailRequest thumbnailRequest = new ThumbnailRequest();
                thumbnailRequest.owner = this;
                thumbnailRequest.model = propertyModel;
                thumbnailRequest.item = offlineItem;
                asyncImageView.j(thumbnailRequest, offlineItem.U);
            }
        }
    }

    @Override
    public final void recycle() {
        // Clearing the image keeps a reused holder from showing the previous row's thumbnail.
        if (this.thumbnailView != null) {
            this.thumbnailView.setImageDrawable(null);
        }
    }
}
