package com.google.android.apps.chrome;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.chromium.content.browser.ChromeView;

/**
 * The view which holds the currently active ChromeView object.
 */
public class ChromeViewHolderTablet extends ChromeViewHolder {

    /**
     * The delay before grabbing a snapshot of the pending ChromeView when no view is visible.
     */
    private static final int EMPTY_WINDOW_SNAPSHOT_GRAB_DELAY_MS = 400;
    /**
     * Extra wait before snapshotting the pending view when the new visible view is a new tab page.
     */
    private static final int NEW_TAB_THUMBNAIL_DELAY_MS = 20;
    private static final int MAX_TIME_TO_WAIT_FOR_THUMBNAIL_GRAB_MS = 4000;

    /**
     * The view that is currently being displayed for this tab holder.
     */
    private ChromeView mViewVisible = null;

    /**
     * The previous ChromeView being displayed in the case that we need to grab a snapshot
     * from it to use as a real thumbnail in the TabSwitcher.
     */
    private ChromeView mViewPending = null;

    /**
     * Listens for the surface to be updated.  When the visible view has finished loading and
     * rendering while a pending view exists, a snapshot is grabbed for the pending view.
     */
    private ChromeView.SurfaceTextureUpdatedListener mSurfaceListener =
            new ChromeView.SurfaceTextureUpdatedListener() {
        @Override
        public void onSurfaceTextureUpdated(ChromeView cv) {
            // The old view is snapshotted only after the new visible view has finished loading and
            // rendering. Until then the old view stays hidden underneath.
            if (mViewPending != null && cv == mViewVisible && cv.isLoadingAndRenderingDone()) {
                int delayMs = cv.getUrl().startsWith("chrome://newtab/") ?
                        NEW_TAB_THUMBNAIL_DELAY_MS : 0;

                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        grabSnapshotForPendingView();
                    }
                }, delayMs);
            }
        }

        @Override
        public void onFrameAvailable(ChromeView view) {
        }
    };

    /**
     * Grabs a snapshot of mViewPending and caches it as a thumbnail, then cleans up mViewPending.
     */
    private Runnable mGrabSnapshotRunnable = new Runnable() {
        @Override
        public void run() {
            grabSnapshotForPendingView();
        }
    };

    /**
     * Waits a maximum of MAX_TIME_TO_WAIT_FOR_THUMBNAIL_GRAB_MS before removing mViewPending
     * from the view hierarchy in case we never receive an onSurfaceTextureUpdated() for it.
     */
    private Runnable mCancelSnapshotRunnable = new Runnable() {
        @Override
        public void run() {
            cleanupPendingView();
        }
    };

    /**
     * @param context The application context.
     * @param attrs Attributes about the view from XML.
     */
    public ChromeViewHolderTablet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onModelChanged() {
        Tab tab = mModel.getCurrentTab();

        showViewAndPrepareSnapshot(tab != null ? tab.getView() : null);
    }

    @Override
    protected void handleFindInPage(boolean enabled) {
        mFullscreen.setForceDisable(enabled);
    }

    private static final boolean TAB_SWIPING_ENABLED = true;
    @Override
    protected boolean isTabSwipingEnabled() {
        return TAB_SWIPING_ENABLED && super.isTabSwipingEnabled();
    }

    /**
     * Grabs a snapshot of the pending view and adds it to the model's ThumbnailCache so we can
     * use it as a real thumbnail.
     */
    private void grabSnapshotForPendingView() {
        if (mViewPending == null) return;

        if (mModel != null) {
            Tab tab = getTabFromViewInAnyModel(mViewPending);
            if (tab != null) tab.getView();
            if (tab != null) mModel.getThumbnailCache().cacheTabThumbnail(tab, true);
        }

        // Once the snapshot is cached, the pending view is removed and the timeout is cancelled,
        // so it cannot later clear a newer pending view.
        cleanupPendingView();

        removeCallbacks(mCancelSnapshotRunnable);
    }

    /**
     * Cleans up mViewPending by removing it from the view hierarchy.  The view MUST NOT be used
     * again after this method is called.
     */
    private void cleanupPendingView() {
        if (mViewPending != null) {
            removeViewInLayout(mViewPending);
            mViewPending = null;
        }
    }

    /**
     * Shows a ChromeView and grabs a snapshot if need be.
     *
     * @param view The view to show.
     */
    private void showViewAndPrepareSnapshot(ChromeView view) {
        if (mViewVisible == view) return;

        // Switching back to the pending view makes it visible again instead of snapshotting it.
        if (mViewPending == view) {
            // Move mViewPending over to mViewVisible.
            mViewPending = null;
        }

        // Only one pending view exists at a time. The outgoing view is kept, invisible but
        // attached, only if its tab still exists in either model. Otherwise the next block removes
        // it outright.
        if (mViewPending == null && mViewVisible != null && mModel != null
                && getTabFromViewInAnyModel(mViewVisible) != null) {
            // Hide the current visible view (to remove it from sight but keep it alive), start
            // the process to grab a thumbnail to view in the TabSwitcher, and set the timer for
            // actually grabbing the snapshot.
            mViewVisible.setVisibility(View.INVISIBLE);
            mViewVisible.unregisterSurfaceTextureListener(mSurfaceListener);
            mViewPending = mViewVisible;
            mViewVisible = null;

            // Our timeout for this snapshot grab.
            removeCallbacks(mCancelSnapshotRunnable);
            // The 4000 ms timeout restarts for each new pending view.
            postDelayed(mCancelSnapshotRunnable, MAX_TIME_TO_WAIT_FOR_THUMBNAIL_GRAB_MS);
        }

        if (mViewVisible != null) {
            removeViewInLayout(mViewVisible);
            mViewVisible.unregisterSurfaceTextureListener(mSurfaceListener);
            mViewVisible = null;
        }

        mViewVisible = view;
        if (mViewVisible != null) {
            mViewVisible.setVisibility(View.VISIBLE);
            // A view that is still a child, such as the former pending view, is brought to the
            // front so it becomes the last child.
            if (mViewVisible.getParent() == this) {
                bringChildToFront(mViewVisible);
            } else {
                addView(mViewVisible);
            }

            mViewVisible.registerSurfaceTextureListener(mSurfaceListener);
            mViewVisible.requestFocus();

            // With a visible view, its surface callback triggers the snapshot, so the empty-window
            // timer is cancelled.
            removeCallbacks(mGrabSnapshotRunnable);
        }

        // With nothing shown, no surface callback will arrive, so the snapshot is taken after 400
        // ms.
        if (mViewVisible == null && mViewPending != null) {
            removeCallbacks(mGrabSnapshotRunnable);
            postDelayed(mGrabSnapshotRunnable, EMPTY_WINDOW_SNAPSHOT_GRAB_DELAY_MS);
        }
    }

    private Tab getTabFromViewInAnyModel(ChromeView view) {
        // Looks in the selected model first, then in the other.
        Tab tab = mModel.getModel(mModel.isIncognitoSelected()).getTabFromView(view);
        if (tab == null) {
            tab = mModel.getModel(!mModel.isIncognitoSelected()).getTabFromView(view);
        }
        return tab;
    }
}
