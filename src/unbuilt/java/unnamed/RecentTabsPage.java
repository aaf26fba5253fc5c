/*
 * Hosts a recent-tabs panel as a browser page: the panel's container serves as the view, and
 * drawing and enabled state are forwarded to the panel. The host's scroll, layout, offset and
 * margin callbacks all call updateMargins, which fits the content view between the host's top and
 * bottom controls. setUrl turns the URL into a pending group for the panel to expand. destroy
 * detaches the page from the container and host before tearing down the panel and its model.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.url.GURL;

public final class RecentTabsPage implements NativePage, View.OnAttachStateChangeListener, CanvasPainter, BottomBarListener, PageLifecycle {
    public Activity activity;
    public DefaultViewTransition adapter;
    public ExpandableTabGroupView panel;
    public ActivityHost tab;
    public String title;
    public String url;

    @Override
    public final boolean isEnabled() {
        return this.panel.isEnabled();
    }

    @Override
    public final ViewTransition getDelegate() {
        // The view transition is created from the panel's container on first request and reused
        // afterwards.
        DefaultViewTransition transition = this.adapter;
        if (transition == null) {
            transition = new DefaultViewTransition(this.panel.container);
            this.adapter = transition;
        }
        return transition;
    }

    @Override
    public final void draw(Canvas canvas) {
        this.panel.draw(canvas);
    }

    public final void updateMargins() {
        ExpandableTabGroupView tabGroupView = this.panel;
        ActivityHost host = this.tab;
        // Without a host nothing is adjusted, and getOffset likewise reports 0.
        if (host != null) {
            int topControlsHeight = host.topControlsHeight;
            int topControlsOffset = host.topControlsOffset;
            int currentTopMargin = ((ViewGroup.MarginLayoutParams) tabGroupView.contentView.getLayoutParams()).topMargin;
            // While the offset is below the controls height and the controls state is non-zero,
            // the current top margin is kept instead of the full height.
            if (topControlsOffset < topControlsHeight && host.topControlsState != 0) {
                topControlsHeight = currentTopMargin;
            }
            // Any offset beyond the controls height becomes a downward translation: height 56 with
            // offset 80 gives 24, and an offset at or below the height gives 0.
            int translationY = topControlsOffset > topControlsHeight ? topControlsOffset - topControlsHeight : 0;
            int bottomControlsHeight = host.bottomControlsHeight;
            View view = tabGroupView.contentView;
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Layout params are set only when a margin differs, because setLayoutParams requests a
            // new layout; the translation is applied on every call.
            if (marginLayoutParams.topMargin != topControlsHeight || marginLayoutParams.bottomMargin != bottomControlsHeight) {
                marginLayoutParams.topMargin = topControlsHeight;
                marginLayoutParams.bottomMargin = bottomControlsHeight;
                view.setLayoutParams(marginLayoutParams);
            }
            view.setTranslationY(translationY);
        }
    }

    @Override
    public final void onScroll(int dispatchContextItemSelected) {
        updateMargins();
    }

    @Override
    public final void onLayoutUpdated(int direction, int layoutId) {
        updateMargins();
    }

    @Override
    public final void onOffsetChanged(int state) {
        updateMargins();
    }

    @Override
    public final int getPageId() {
        // Despite the method name, this returns a colour resolved from a resource against the
        // activity.
        return DimensionUtils.resolveColor(2131034614, this.activity, "SemanticColorUtils");
    }

    @Override
    public final void setShowing(boolean isShowing) {
        this.panel.isVisible = isShowing;
    }

    @Override
    public final void destroy() {
        // Teardown order: stop listening to the container and host, mark the panel destroyed and
        // drop its callbacks, then close the model's four handles and unregister it from its
        // sources. After that, release the profile's animator and detach the list adapter last.
        ExpandableTabGroupView dgm1 = this.panel;
        dgm1.container.removeOnAttachStateChangeListener(this);
        ActivityHost host = this.tab;
        if (host != null) {
            host.removeObserver(this);
        }
        dgm1.isDestroyed = true;
        dgm1.snapshotSource.removeListener(dgm1.expandCallback);
        InsetsPaddingListener lifecycleCallbackList = dgm1.layoutCallback;
        if (lifecycleCallbackList != null) {
            lifecycleCallbackList.destroy();
            dgm1.layoutCallback = null;
        }
        ConnectionState model = dgm1.groupModel;
        model.isForMigrateHistory = true;
        ConnectionState.close(model.packedBuffer, "Tab");
        ConnectionState.close(model.interpreterState, "Group");
        ConnectionState.close(model.alphabet, "Bulk");
        ConnectionState.close(model.decoder, "Window");
        model.notifications.unregisterObserver(model);
        Subscription2 ajExpanded = model.groupsObserver;
        if (ajExpanded != null) {
            ajExpanded.cancel();
        }
        model.snapshotFlow.removeObserver(model);
        model.snapshotFlow = null;
        model.sessionDataHolger.removeObserver(model);
        ObserverRegistry.instance.remove(model);
        model.limitExceededException.close();
        model.limitExceededException = null;
        model.groupsChangedObservers = null;
        model.longVarintHandle = null;
        Profile profile = model.profile;
        VisibilityAnimator animator = (VisibilityAnimator) VisibilityAnimator.DEFAULT_DELAY.getOrCreate(profile, new ProfileFactory());
        // The animator's pending count drops by one, and a zero-delay schedule is requested only
        // when the count reaches zero.
        if (--animator.pendingState == 0) {
            animator.schedule(0L, false);
        }
        model.tabSwitcher.listener = null;
        model.overlayListener.view.destroy();
        model.overlayListener = null;
        dgm1.listAdapter.notifyDataSetInvalidated();
        dgm1.listView.setAdapter((ExpandableListAdapter) null);
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final View getView() {
        return this.panel.container;
    }

    @Override
    public final void setUrl(String url) {
        this.url = url;
        // The pending group id is the result of the GURL's i(), or null when that result is empty;
        // expandPendingGroup runs in both cases.
        String gURL = new GURL(url).i();
        boolean empty = TextUtils.isEmpty(gURL);
        ExpandableTabGroupView dgm1 = this.panel;
        if (!empty) {
            dgm1.pendingGroupId = gURL;
            dgm1.expandPendingGroup();
        } else {
            dgm1.pendingGroupId = null;
            dgm1.expandPendingGroup();
        }
    }

    @Override
    public final String getPageName() {
        return "recent-tabs";
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        ViewUtils.announce(view.getRootView(), "RecentTabsPage.onViewAttachedToWindow");
    }

    /**
     * Detaching needs no work here; the attach listener is removed only in destroy.
     */
    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final boolean isPinned() {
        return true;
    }

    @Override
    public final int getOffset() {
        ActivityHost cm = this.tab;
        return cm == null ? 0 : cm.topControlsHeight;
    }

    @Override
    public final void onMarginsChanged(int linkColumnIndex, int descriptionColumnIndex, int linkInfoColumnIndex, int topControlsHeight, boolean z, boolean z2, boolean z3, boolean z4) {
        updateMargins();
    }
}
