/*
 * Photo picker view that lays out a thumbnail grid in a RecyclerView, toggles a single-column zoom
 * mode and turns clicks into dialog outcomes. updateColumnLayout derives spacing, column count and
 * item width from the display width, and onClick and onConfigurationChanged push those values into
 * the layout manager, decoration and adapter. handleAction routes each outcome to the controller's
 * SelectFileDialog, dismisses the picker dialog and records a histogram sample. Three LruCaches
 * back preview, thumbnail and full-size images; each is created on demand when its holder or its
 * value is null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.chromium.components.browser_ui.photo_picker.PickerVideoPlayer;
import org.chromium.ui.base.SelectFileDialog;
import org.chromium.ui.base.WindowAndroid;

/**
 * Provides the grid view and the control elements for the photo picker.
 */
public final class PhotoPickerLayout extends RelativeLayout
        implements EventListener4, View.OnClickListener, ItemsListener {
    public PickerController pickerController;
    public ThumbnailQueue selectionModel;
    /**
     * Width in pixels of one grid cell, set by updateColumnLayout.
     */
    public int itemWidth;
    /**
     * Gap in pixels between cells; 0 in zoom mode.
     */
    public int spacing;
    /**
     * Span count given to layoutManager; 1 in zoom mode.
     */
    public int columnCount;
    public PickerAdapter adapter;
    public SpacingDecoration itemDecoration;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public ImageView zoomButton;
    public PhotoAnimator animator;
    public List selectedItems;
    public ArrayList pendingUris;
    public WindowAndroid windowAndroid;
    public FileSelectDialog pickerDialog;
    /**
     * Item width of the last non-zoomed layout; zoom mode leaves it unchanged.
     */
    public int defaultItemWidth;
    public boolean isZoomed;
    /**
     * Set when a zoom flip starts; zoom clicks are ignored while it is true.
     */
    public boolean isFlipping;
    public boolean isRegistered;
    public boolean isLoading;
    public SelectionTracker selectionManager;
    public CacheHolder thumbnailCache;
    public CacheHolder existingCustomTab;
    public CacheHolder fullCache;
    public PickerVideoPlayer videoPlayer;
    /**
     * These three sizes apply only when the matching cache is next created, not to a cache that
     * already exists.
     */
    public int thumbnailCacheSize;
    public int existingCustomTabCacheSize;
    public int fullCacheSize;

    public PhotoPickerLayout(Context context) {
        super(context);
    }

    @Override
    public final void onItems(ArrayList items) {
        // The button is shown and wired once, and later calls return early.
        if (zoomButton.getVisibility() == View.VISIBLE) {
            return;
        }
        // Wiring the listener here is what routes zoom button clicks into onClick.
        zoomButton.setVisibility(View.VISIBLE);
        zoomButton.setOnClickListener(this);
    }

    @Override
    public final void onEvent(ViewHolderBase holder) {
        // Drop the pending thumbnail requests for the file of the recycled view.
        PickerBitmapViewHolder photoHolder = (PickerBitmapViewHolder) holder;
        TimestampedUri selectedItem = photoHolder.selection;
        String path = null;
        // Only selections with priority 0 or 3 supply a path; otherwise path stays null and
        // nothing is removed.
        if (selectedItem != null && (selectedItem.priority == 0 || selectedItem.priority == 3)) {
            path = selectedItem.uri.getPath();
        }
        if (path != null) {
            // Removal goes through the iterator so the scan can continue over the rest of the
            // queue.
            Iterator iter = selectionModel.pendingRequests.iterator();
            while (iter.hasNext()) {
                ThumbnailRequest request = (ThumbnailRequest) iter.next();
                request.uri.getPath();
                // Requests are matched by URI path, so every queued request for the same file is
                // dropped, not just the first.
                if (request.uri.getPath().equals(path)) {
                    iter.remove();
                }
            }
        }
    }

    /**
     * Recomputes spacing, columnCount and itemWidth from the full display width; zoom mode forces
     * one column with no gaps.
     */
    public final void updateColumnLayout() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Context ctx_temp = (Context) windowAndroid.a0.get();
        ((WindowManager) ctx_temp.getSystemService("window"))
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        int effectiveWindowWidth = displayMetrics.widthPixels;
        int desiredThumbnailWidth = ctx_temp.getResources().getDimensionPixelSize(2131233924);
        spacing = isZoomed ? 0
                : ctx_temp.getResources().getDimensionPixelSize(2131233923);
        // Math.max keeps at least one column on narrow screens. Example: width 1080, desired 300,
        // spacing 8 gives 1072 / 308 = 3 columns.
        columnCount = isZoomed ? 1 : Math.max(1, (effectiveWindowWidth - spacing)
                                            / (desiredThumbnailWidth + spacing));
        // The width left after columnCount + 1 gaps is split evenly and the integer remainder is
        // dropped. Example: (1080 - 8 * 4) / 3 = 349.
        itemWidth = (effectiveWindowWidth - spacing * (columnCount + 1))
                            / columnCount;

        // Keep the parity of the spacing equal to the parity of the column count.
        if (!isZoomed) {
            // Recorded before the parity step, so it matches the width computed with the
            // unadjusted spacing.
            defaultItemWidth = itemWidth;
            boolean balancedColumnWidth = columnCount % 2 == 0;
            boolean balancedSpacing = spacing % 2 == 0;
            // Example: 3 columns (odd) with spacing 8 (even) differ, so spacing becomes 9.
            if (balancedColumnWidth != balancedSpacing) {
                spacing++;
            }
        }
    }

    /**
     * Maps an action code onto the file dialog: 0 calls m(), 1 passes the URIs to a
     * GalleryIntentTask, 2 opens the camera or asks for its permission, and 3 clears g0 and calls
     * t(null, null, null).
     */
    public final void handleAction(int action, Uri[] data, int dialogOutcomeHistogramValue) {
        PickerControllerImpl pickerControllerImpl = (PickerControllerImpl) pickerController;
        // cameraAction is reset on every call and set only for actions 2 and 3.
        pickerControllerImpl.cameraAction = false;
        if (action == 3 || action == 2) {
            pickerControllerImpl.cameraAction = true;
        }
        SelectFileDialog selectFileDialog = pickerControllerImpl.fileDialog;
        switch (action) {
            case 0:
                selectFileDialog.m();
                break;
            case 1:
                // Action 1 with an empty array falls back to m(), the same call as action 0.
                if (data.length == 0) {
                    selectFileDialog.m();
                } else {
                    new GalleryIntentTask(selectFileDialog,
                            AppContextHolder.context,
                            data.length > 1, data)
                            .execute(AsyncLoader.EXECUTOR);
                }
                break;
            case 2:
                // Without the camera permission, a request is made with a callback that holds the
                // dialog instead of starting the camera task.
                if (selectFileDialog.b0.hasPermission("android.permission.CAMERA")) {
                    new CameraIntentTask(selectFileDialog, Boolean.TRUE,
                            selectFileDialog.b0, selectFileDialog)
                            .execute(AsyncLoader.EXECUTOR);
                } else {
                    CameraPermissionCallback callback = new CameraPermissionCallback();
                    callback.dialog = selectFileDialog;
                    selectFileDialog.b0.d(
                            new String[]{"android.permission.CAMERA"}, callback);
                }
                break;
            case 3:
                selectFileDialog.g0 = false;
                selectFileDialog.t(null, null, null);
                break;
            default:
                break;
        }
        // The picker dialog is dismissed after every action code, unknown ones included.
        if (pickerDialog != null) {
            pickerDialog.dismiss();
        }
        // The sample is the separate outcome value, not action; onClick passes 1 with action 1 and
        // 0 with action 0.
        HistogramRecorder.recordEnumerated(dialogOutcomeHistogramValue, 4,
                "Android.PhotoPicker.DialogAction");
    }

    /**
     * Creates the cache on first use, or again when the holder's value is gone; evictAll in
     * onClick empties it but keeps it.
     */
    public final LruCache getPreviewCache() {
        if (existingCustomTab == null || existingCustomTab.value == null) {
            CacheHolderFactory cacheHolderFactory = CacheHolderFactory.INSTANCE;
            LruCache lruCache = new LruCache(existingCustomTabCacheSize);
            existingCustomTab = cacheHolderFactory.wrap(lruCache);
        }
        return (LruCache) existingCustomTab.value;
    }

    /**
     * Same lazy pattern as getPreviewCache, sized by thumbnailCacheSize.
     */
    public final LruCache getThumbnailCache() {
        if (thumbnailCache == null || thumbnailCache.value == null) {
            CacheHolderFactory cacheHolderFactory = CacheHolderFactory.INSTANCE;
            LruCache lruCache = new LruCache(thumbnailCacheSize);
            thumbnailCache = cacheHolderFactory.wrap(lruCache);
        }
        return (LruCache) thumbnailCache.value;
    }

    /**
     * Same lazy pattern, sized by fullCacheSize.
     */
    public final LruCache getFullCache() {
        if (fullCache == null || fullCache.value == null) {
            CacheHolderFactory cacheHolderFactory = CacheHolderFactory.INSTANCE;
            LruCache lruCache = new LruCache(fullCacheSize);
            fullCache = cacheHolderFactory.wrap(lruCache);
        }
        return (LruCache) fullCache.value;
    }

    /**
     * Dispatches by view id: one id submits the selection, another flips zoom mode, and any other
     * view sends action 0.
     */
    @Override
    public final void onClick(View view) {
        SelectionTracker selectionTracker = selectionManager;
        int id = view.getId();
        if (id == 2130773106) {
            ArrayList selected = selectionTracker.getSelectedItems();
            // Sorting makes the URI order follow TimestampedUri's compareTo rather than the order
            // of selection.
            Collections.sort(selected);

            int size = selected.size();
            Uri[] uriArray = new Uri[size];
            int index = 0;
            Iterator iterator = selected.iterator();
            while (iterator.hasNext()) {
                TimestampedUri item = (TimestampedUri) iterator.next();
                uriArray[index++] = item.uri;
            }
            handleAction(1, uriArray, 1);
            return;
        }
        if (id == 2130776068) {
            // A flip in progress swallows further zoom clicks.
            if (isFlipping) {
                return;
            }
            RecyclerView recyclerView = this.recyclerView;
            // The selection is copied before clearSelection so the transition listener still
            // receives the previous ids.
            HashSet set = new HashSet(selectionTracker.selectedItems);
            selectionTracker.clearSelection();
            isZoomed = isZoomed ^ true;
            Context context = (Context) windowAndroid.a0.get();
            if (isZoomed) {
                zoomButton.setImageResource(2131298600);
                zoomButton
                        .setContentDescription(context.getString(2132021368));
            } else {
                zoomButton.setImageResource(2131298599);
                zoomButton.setContentDescription(
                        context.getString(2132021367));
            }
            updateColumnLayout();
            // Leaving zoom mode empties the preview cache; entering it keeps the cache.
            if (!isZoomed) {
                getPreviewCache().evictAll();
            }
            isFlipping = true;
            Transition changeBounds = new ChangeBounds();
            FlipTransitionListener flipTransitionListener =
                    new FlipTransitionListener();
            flipTransitionListener.selectedIds = set;
            flipTransitionListener.owner = this;
            changeBounds.addListener(flipTransitionListener);
            // beginDelayedTransition captures the current layout before setSpanCount and refresh
            // change it, so ChangeBounds animates from the old grid to the new one.
            TransitionManager.beginDelayedTransition(recyclerView, changeBounds);
            layoutManager.setSpanCount(columnCount);
            adapter.refresh();
            DimensionUtils.announceChange(recyclerView,
                    "PickerCategoryView.flipZoomMode");
            return;
        }
        handleAction(0, null, 0);
    }

    /**
     * After a configuration change, columns and spacing are recomputed and the decoration is
     * replaced because it was built with the old values.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateColumnLayout();
        layoutManager.setSpanCount(columnCount);
        RecyclerView rv = recyclerView;
        // Removing the old decoration first keeps two spacing decorations from stacking.
        rv.removeItemDecoration(itemDecoration);
        SpacingDecoration spacingDecoration = new SpacingDecoration(this, columnCount, spacing);
        itemDecoration = spacingDecoration;
        rv.addItemDecoration(spacingDecoration);
        // The adapter refresh and the announcement happen only once selectedItems is set.
        if (selectedItems != null) {
            adapter.refresh();
            DimensionUtils.announceChange(rv,
                    "PickerCategoryView.onConfigurationChanged");
        }
    }
}
