/*
 * Decides when to post a BookmarkBarIphRunnable for this controller onto the bookmark button's
 * message queue. It listens to bookmark model events, sheet, overlay and lifecycle changes and
 * window focus, and every route ends in scheduleBarShow, which rechecks eligibility before
 * posting. A folder change that arrives while something covers the window is parked in
 * pendingUpdate, and later sheet, popup, layout, refresh or focus events retry it through
 * showPendingBarIfReady. The IPH variant param picks the policy: when it is on, shows also need
 * shouldShowBookmarkBar; when it is off, any visible bookmark at load or on addition is enough.
 */
package unnamed;

import J.N;

import android.widget.ImageButton;

import java.util.ArrayList;

import org.chromium.base.DeviceInfo;
import org.chromium.chrome.browser.bookmarks.BookmarkBridge;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;

public final class BookmarkBarVisibilityController extends BookmarkBarBaseView implements Disposable4, AnimationCallbacks, ModelObserver, PopupLifecycleListener, WindowFocusObserver {
    public BarLayoutHost barLayoutProvider;
    public TipsDelegate bottomSheetController;
    public BookmarkModel bookmarkModel;
    public BookmarkBarModel bookmarkModelWrapper;
    public ImageButton bookmarkView;
    public Profile currentProfile;
    public CardObserver ntpState;
    public ControllerHandle overlayController;
    // Set when the bar should be shown once nothing else covers the window.
    public boolean pendingUpdate;
    public ObserverRegistrar sheetStateProvider;
    /**
     * Starts false, so isReadyToShowBar fails until onWindowFocusChanged first reports focus.
     */
    public boolean windowHasFocus;

    /**
     * True only when the x_variant param is exactly "high" or "high_tracking_only"; any other
     * value or none turns the IPH policy off.
     */
    public static boolean isBookmarkBarIphEnabled() {
        FeatureFlag featureFlag = FeatureFlags17.timeoutFlag;
        String variant = FeatureList.flagsInstance.getParamValue("IPH_BookmarkBarVisibility", "IPH_BookmarkBarVisibility_x_variant");
        return "high".equals(variant) || "high_tracking_only".equals(variant);
    }

    @Override
    public final void onItemAdded(BookmarkItem bookmarkItem, int i, boolean z) {
        BookmarkBridge bookmarkBridge = this.bookmarkModel;
        if (z) {
            BookmarkItem child = bookmarkBridge.j((BookmarkId) bookmarkBridge.l(bookmarkItem.c).get(i));
            if (child != null && !child.d) {
                // Under the IPH policy an addition alone is not enough; shouldShowBookmarkBar must
                // also agree.
                if (isBookmarkBarIphEnabled()) {
                    if (shouldShowBookmarkBar()) {
                        scheduleBarShow();
                        return;
                    }
                    return;
                }
                // Without the IPH policy, any added child without d set leads to a scheduling
                // attempt.
                scheduleBarShow();
            }
        }
    }

    @Override
    public final void onBookmarkChanged(BookmarkId bookmarkId) {
        // Folder changes matter only under the IPH policy; otherwise this method does nothing.
        if (isBookmarkBarIphEnabled()) {
            BookmarkBridge bookmarkBridge = this.bookmarkModel;
            // Only the folders returned by o() and g() count, and only while the bar is still
            // eligible; a null id is ignored.
            if (bookmarkId != null && (bookmarkId.equals(bookmarkBridge.o()) || bookmarkId.equals(bookmarkBridge.g())) && isBookmarkBarEligible()) {
                // When a sheet, overlay, lifecycle state or lost focus blocks showing, the change
                // is parked in pendingUpdate instead of dropped.
                if (isReadyToShowBar()) {
                    scheduleBarShow();
                } else {
                    this.pendingUpdate = true;
                }
            }
        }
    }

    @Override
    public final void destroy() {
        // The bookmark model is unregistered without a null check, while the sheet, overlay and
        // lifecycle sources are unregistered only if they were set.
        this.bookmarkModel.v(this);
        TipsDelegate bottomSheetController = this.bottomSheetController;
        if (bottomSheetController != null) {
            bottomSheetController.removeObserver(this);
        }
        ControllerHandle browserControlsManager = this.overlayController;
        if (browserControlsManager != null) {
            browserControlsManager.removeObserver(this);
        }
        ObserverRegistrar sheetStateTracker = this.sheetStateProvider;
        if (sheetStateTracker != null) {
            ((LifecycleDispatcher) sheetStateTracker).unregister(this);
        }
    }

    @Override
    public final void onBookmarkModelLoaded() {
        // Only the non-IPH policy reacts to load: a visible bookmark in either folder is enough to
        // try showing.
        if (!isBookmarkBarIphEnabled()) {
            BookmarkBridge bookmarkBridge = this.bookmarkModel;
            if (hasVisibleBookmark(bookmarkBridge.o()) || hasVisibleBookmark(bookmarkBridge.g())) {
                scheduleBarShow();
            }
        }
    }

    /**
     * Walks the folder's children in order and stops at the first that resolves to an item without
     * d set; a null or empty folder gives false.
     */
    public final boolean hasVisibleBookmark(BookmarkId bookmarkId) {
        if (bookmarkId != null) {
            BookmarkBridge bookmarkBridge = this.bookmarkModel;
            ArrayList children = bookmarkBridge.l(bookmarkId);
            int i = 0;
            int size = children.size();
            while (i < size) {
                BookmarkItem item = bookmarkBridge.j((BookmarkId) children.get(i));
                i++;
                if (item != null && !item.d) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Eligible only when ntpState holds false, DeviceInfo.e() is false, the device supports the
     * bar, and the preference and metric checks below pass.
     */
    public final boolean isBookmarkBarEligible() {
        Profile profile = this.currentProfile;
        ImageButton imageButton = this.bookmarkView;
        // Unboxing throws if ntpState holds null; inside the branch below booleanValue is always
        // false, so the pref lookups always receive false.
        boolean booleanValue = (Boolean) this.ntpState.value;
        boolean eligible = false;
        if (!booleanValue && !DeviceInfo.e() && BookmarkBarPrefs.isBookmarkBarSupported(imageButton.getContext())) {
            FeatureFlag featureFlag = FeatureFlags17.timeoutFlag;
            // With BookmarksBarNTP on, the resolved visibility state must equal 2; with it off,
            // the bar's show preference must be off. Either way the matching metric name must be
            // absent from MetricsNameSet.keys.
            if (FeatureList.flagsInstance.isEnabled("BookmarksBarNTP")
                ? BookmarkBarPrefs.resolveVisibilityState(imageButton.getContext(), profile, booleanValue) == 2 && !MetricsNameSet.keys.contains("Chrome.BookmarkBar.BookmarkBarVisibilityState")
                : !BookmarkBarPrefs.shouldShowBookmarkBar(imageButton.getContext(), profile, booleanValue) && !MetricsNameSet.keys.contains("Chrome.BookmarkBar.ShowBookmarkBar")) {
                eligible = true;
            }
        }
        return eligible;
    }

    /**
     * True only when no sheet is open or holds content, the overlay exists and is not showing, the
     * lifecycle dispatcher exists and is in state 3, and the window has focus; a missing sheet
     * controller, overlay or dispatcher gives false.
     */
    public final boolean isReadyToShowBar() {
        ObserverRegistrar lifecycleDispatcher;
        TipsDelegate bottomSheetController = this.bottomSheetController;
        if (bottomSheetController == null) {
            return false;
        }
        return (bottomSheetController.isSheetOpen() || bottomSheetController.getCurrentSheetContent() != null || this.overlayController == null || this.overlayController.isShowing() || (lifecycleDispatcher = this.sheetStateProvider) == null || ((LifecycleDispatcher) lifecycleDispatcher).currentState != 3 || !this.windowHasFocus) ? false : true;
    }

    /**
     * Clears pendingUpdate before scheduling, so one parked change leads to one attempt even if
     * more events arrive; while not ready, the flag stays set.
     */
    public final void showPendingBarIfReady() {
        if (this.pendingUpdate && isReadyToShowBar()) {
            this.pendingUpdate = false;
            scheduleBarShow();
        }
    }

    /**
     * Sheet, refresh, layout and popup events all funnel into the same pending retry.
     */
    @Override
    public final void onAnimationUpdate(BottomSheetContent bottomSheetContent) {
        showPendingBarIfReady();
    }

    @Override
    public final void onRefresh() {
        showPendingBarIfReady();
    }

    @Override
    public final void onLayoutChanged(int i) {
        showPendingBarIfReady();
    }

    @Override
    public final void onPopupDismissed() {
        showPendingBarIfReady();
    }

    @Override
    public final void onStateChanged() {
        // Under the IPH policy a state change schedules straight away, without the readiness check
        // that onBookmarkChanged applies.
        if (isBookmarkBarIphEnabled() && shouldShowBookmarkBar()) {
            scheduleBarShow();
        }
    }

    @Override
    public final void onUpdate() {}

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // Stored first because isReadyToShowBar reads windowHasFocus during the retry.
        this.windowHasFocus = hasFocus;
        // Losing focus only records the flag; a parked change waits for the next focus gain or
        // another event.
        if (hasFocus) {
            showPendingBarIfReady();
        }
    }

    /**
     * Rechecks eligibility at scheduling time and posts the runnable instead of running it inline,
     * so it runs later on the button's message queue.
     */
    public final void scheduleBarShow() {
        if (isBookmarkBarEligible()) {
            ImageButton imageButton = this.bookmarkView;
            BookmarkBarIphRunnable runnable = new BookmarkBarIphRunnable((byte) 0);
            runnable.target = this;
            imageButton.post(runnable);
        }
    }

    /**
     * Needs a visible bookmark in one of the two folders; then true when show-on-all-tabs is on,
     * or when N.ZJO(37, ...) returns false for the visibility_state pref and the synced state is 0
     * or 1.
     */
    public final boolean shouldShowBookmarkBar() {
        BookmarkBridge bookmarkBridge = this.bookmarkModel;
        if (hasVisibleBookmark(bookmarkBridge.o()) || hasVisibleBookmark(bookmarkBridge.g())) {
            Profile profile = this.currentProfile;
            if (BookmarkBarPrefs.isShowOnAllTabsEnabled(profile)) {
                return true;
            }
            if (!N.ZJO(37, PrefServiceBridge.get(profile.d()).nativePointer, "bookmark_bar.visibility_state")) {
                int syncedVisibilityState = BookmarkBarPrefs.getSyncedVisibilityState(profile);
                return syncedVisibilityState == 0 || syncedVisibilityState == 1;
            }
        }
        return false;
    }
}
