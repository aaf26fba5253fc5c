/*
 * Keeps an activity's edge-to-edge drawing in step with system insets, fullscreen mode, sheet
 * state and browser-control offsets. Event callbacks recompute flags through updateEdgeToEdgeState
 * or updateBottomPadding. applyChanges then redoes padding, spacer overlaps and listener updates
 * only when a flag changed, while refreshing overlay visibility on each call. Inset listener
 * updates can be held back during deferred layout when the deferral feature flag is on, and are
 * replayed when deferral ends. destroy detaches from the tab, managers, preferences and controls,
 * and releases the tab id in statsRecorder's tokens.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import org.chromium.chrome.browser.fullscreen.FullscreenOptions;
import org.chromium.chrome.browser.tab.Tab;

public final class DrawToEdgeController implements EdgeToEdgeStateProvider, DrawHandlerSource, ActivityLifecycleObserver, SheetStateObserver, FullscreenListener {
    public ListenerList insetsListeners;
    public NavigationObserverBase pendingRequest;
    public ListenerList fullscreenListeners;
    public Activity activity;
    public Tab currentTab;
    public TabObserverCallback tabObserverCallback;
    public FullscreenProvider browserControls;
    public TabSettings statsRecorder;
    public LifecycleHelper lifecycleHelper;
    public int tabId;
    public EdgeFlags edgeFlags;
    public SceneOverlayListener windowStateProvider;
    public InsetValues systemInsets;
    /**
     * Padding last computed by updatePadding, stored even when it is not applied to the view.
     * updateOverlaps subtracts it from systemInsets.
     */
    public InsetValues appliedInsets;
    public boolean isEdgeToEdgeEnabled;
    public boolean isContentDrawn;
    public boolean isDragging;
    public float density;
    public boolean isPinned;
    public boolean shouldPadBottom;
    /**
     * Top offset from the last onControlsOffsetChanged. onControlsPositionChanged compares bottom
     * offsets against it.
     */
    public int controlsOffset;
    public FullscreenStateListener fullscreenListener;
    /**
     * When its bottom exceeds the system bottom inset, it becomes the bottom padding and turns
     * listener bottom padding off.
     */
    public InsetValues overrideInsets;
    public boolean isSuppressingPadding;
    public boolean wasNativePage;
    public boolean isActive;
    public boolean hasCompactHeight;
    public boolean isOverlayVisible;
    public Rect safeRect;
    public Rect contentRect;
    public boolean forceEnabled;
    public boolean isDeferredLayout;
    public CredentialRequestListener scrollListener;
    /**
     * Set when a compact-height change arrives during deferral. setDeferredLayout(false) replays
     * it, and notifyInsetsListeners clears it.
     */
    public boolean needsRelayout;
    public EdgeLayoutHelper edgeLayoutHelper;
    public boolean edgeToEdgeFallback;
    public ListenerList drawHandlers;
    public ActivityLifecycleDispatcher fullscreenManager;
    public CardObserver handlerRegistry;
    public ValueChangeCallback observer;
    public InsetObserver bottomSpacer;

    /**
     * Recomputes shouldPadBottom. It is true only for a tablet edge-to-edge activity that is not
     * pinned, and then only when forced or when the tab is non-incognito, its URL matches
     * UrlPatterns and the bottom chin preference is nonzero. Returns whether this flag or the
     * native-page-in-background state changed.
     */
    public final boolean updateBottomPadding(boolean force) {
        forceEnabled = force;
        boolean old = shouldPadBottom;
        Tab tab = currentTab;
        shouldPadBottom = EdgeToEdgeUtils.isTabletEdgeToEdge(activity) && !isPinned && (forceEnabled || (tab != null && !tab.isIncognito() && tab.getUrl() != null && UrlPatterns.matches(tab.getUrl()) && Preferences.instance.bottomChinState != 0));
        // The non-short-circuit | always evaluates the right side, so wasNativePage is refreshed
        // even when shouldPadBottom changed. Its old value is read before the assignment takes
        // effect.
        return old != shouldPadBottom | wasNativePage != (wasNativePage = isNativePageInBackground());
    }

    @Override
    public final int getTopInset() {
        return systemInsets.top;
    }

    @Override
    public final boolean isNativePageInBackground() {
        Tab tab = currentTab;
        NativeContent nativePage;
        return tab != null
                && tab.isNativePage()
                && (nativePage = tab.y()) != null
                && nativePage.isInBackground();
    }

    /**
     * Bottom inset scaled by density and rounded up: inset 10 at density 2.75 gives 27.5, returned
     * as 28. Returns 0 when edge-to-edge is off.
     */
    @Override
    public final int getScaledBottomInset() {
        return (int) Math.ceil(this.isEdgeToEdgeEnabled ? this.systemInsets.bottom * this.density : 0.0F);
    }

    @Override
    public final void onStateChanged(int currentState) {
        if (currentState == 2 && bottomSpacer != null) {
            bottomSpacer.refresh();
        }

    }

    /**
     * Re-evaluates with the current drawn state and no force, so padding and listeners are redone
     * only if a flag changed.
     */
    @Override
    public final void onLayoutStateChanged(int currentPosition) {
        applyChanges(updateEdgeToEdgeState(isContentDrawn, false));
    }

    /**
     * Here compact height just means a positive top offset. Listeners are told at once unless
     * deferral is active with its flag on, in which case needsRelayout queues the update. Padding
     * and overlaps are refreshed on each call.
     */
    @Override
    public final void onControlsOffsetChanged(int top, int bottom) {
        this.controlsOffset = top;
        boolean newCompact = this.controlsOffset > 0;
        if (hasCompactHeight != newCompact) {
            hasCompactHeight = newCompact;
            if (!isDeferredLayout || !FeatureFlags.deferInsetUpdates.isEnabled()) {
                notifyInsetsListeners();
            } else {
                needsRelayout = true;
            }
        }

        updatePadding();
        updateOverlaps();
    }

    @Override
    public final void removeInsetsListener(InsetsListener listener) {
        insetsListeners.remove(listener);
    }

    public final void updatePadding() {
        if (!EdgeToEdgeUtils.isAlwaysDrawingToEdge()) {
            this.edgeFlags.padded.set(!this.isEdgeToEdgeEnabled);
        }

        View view = this.activity.findViewById(android.R.id.content);
        boolean skipTop = this.shouldSkipTopPadding();
        int topPadding = 0;
        int unclippedTop = skipTop ? 0 : this.systemInsets.top;
        // Edge-to-edge content gets no bottom padding. An override bottom larger than the system
        // bottom replaces that value.
        int bottomPadding = this.isEdgeToEdgeEnabled ? 0 : this.systemInsets.bottom;
        if (this.overrideInsets != null && this.overrideInsets.bottom > (this.systemInsets != null ? this.systemInsets.bottom : 0)) {
            bottomPadding = this.overrideInsets.bottom;
        }
        // Fullscreen drops the bottom padding and keeps the top at 0. Otherwise the top takes the
        // system top unless it is skipped. Example: system insets (0,24,0,48), edge-to-edge, not
        // fullscreen, no skip gives padding (0,24,0,0).
        if (this.browserControls.isFullscreen()) {
            bottomPadding = 0;
        } else {
            topPadding = unclippedTop;
        }
        InsetValues newInsets = InsetValues.of(this.systemInsets.left, topPadding, this.systemInsets.right, bottomPadding);
        // Compared before appliedInsets is overwritten, so setPadding runs only on a real change.
        // appliedInsets updates even when padding is suppressed or edgeLayoutHelper is null.
        boolean unchanged = newInsets.equals(this.appliedInsets);
        this.appliedInsets = newInsets;
        if (!unchanged && !this.isSuppressingPadding && this.edgeLayoutHelper != null) {
            view.setPadding(newInsets.left, newInsets.top, newInsets.right, newInsets.bottom);
        }

    }

    @Override
    public final void onEnterFullscreen(Tab tab, FullscreenOptions options) {
        applyChanges(updateEdgeToEdgeState(isContentDrawn, true));
    }

    /**
     * Order matters: updateOverlaps reads the appliedInsets that updatePadding just set, and
     * listeners hear after both. Overlay visibility follows the current tab's flags on each call;
     * with no tab or no flags it becomes false.
     */
    public final void applyChanges(boolean changed) {
        boolean visible = false;
        if (changed) {
            updatePadding();
            updateOverlaps();
            notifyInsetsListeners();
            ListenerListIterator iterator = new ListenerListIterator(this.fullscreenListeners);

            while (iterator.hasNext()) {
                ((FrameUpdateListener) iterator.next()).onUpdate(this.systemInsets.bottom, this.isEdgeToEdgeEnabled, this.isContentDrawn);
            }
        }

        Tab tab = this.currentTab;
        if (tab != null) {
            TabFlags flags = TabInfoUtils.get(tab);
            if (flags != null && flags.visible) {
                visible = true;
            }
        }
        setOverlayVisible(visible);
    }

    /**
     * Both results are held in locals, so updateEdgeToEdgeState runs even when the first update
     * already reports a change. The spacer refresh is skipped during a drag.
     */
    public final void updateState(boolean forcePadding, boolean contentDrawn) {
        boolean systemInsetsChanged = updateBottomPadding(forcePadding);
        boolean edgeToEdgeChanged = this.updateEdgeToEdgeState(contentDrawn, false);
        this.applyChanges(systemInsetsChanged || edgeToEdgeChanged);
        if (systemInsetsChanged && !this.isDragging && this.bottomSpacer != null) {
            this.bottomSpacer.refresh();
        }

    }

    /**
     * Optional registrations are undone only when non-null. lifecycleHelper, drawHandlers and
     * statsRecorder are dereferenced unconditionally and must be set.
     */
    @Override
    public final void destroy() {
        CallbackHolder request = this.pendingRequest;
        if (request != null) {
            request.setCallback(null);
            this.pendingRequest = null;
        }

        if (this.currentTab != null) {
            this.currentTab.V(this.tabObserverCallback);
        }

        this.lifecycleHelper.destroy();
        if (this.bottomSpacer != null) {
            this.bottomSpacer.removeListener(this.scrollListener);
            this.bottomSpacer = null;
        }

        if (this.fullscreenManager != null) {
            this.fullscreenManager.removeObserver(this);
        }

        if (this.observer != null) {
            this.handlerRegistry.removeCallback(this.observer);
        }

        if (this.windowStateProvider != null) {
            ((SheetManager) this.windowStateProvider).removeObserver(this);
            this.windowStateProvider = null;
        }

        if (this.browserControls != null) {
            this.browserControls.removeListener(this);
        }

        if (this.fullscreenListener != null) {
            Preferences.instance.removeObserver(this.fullscreenListener);
            this.fullscreenListener = null;
        }

        this.drawHandlers.clear();
        this.statsRecorder.tokens.release(this.tabId);
    }

    /**
     * A new handler gets the current top inset, sheet state (0 without a provider) and
     * bottom-padding flag at once.
     */
    @Override
    public final void addDrawHandler(DrawHandler handler) {
        this.drawHandlers.add(handler);
        int visibility = 0;
        if (this.windowStateProvider != null) {
            visibility = ((SheetManager) this.windowStateProvider).getSheetState();
        }

        int top = this.systemInsets.top;
        handler.update(top, visibility, this.shouldPadBottom);
    }

    /**
     * Entering deferral only records it. Leaving deferral replays notifyInsetsListeners when the
     * deferral flag is on and needsRelayout is set.
     */
    public final void setDeferredLayout(boolean deferred) {
        if (this.isDeferredLayout != deferred) {
            this.isDeferredLayout = deferred;
            if (!deferred && FeatureFlags.deferInsetUpdates.isEnabled() && this.needsRelayout) {
                this.notifyInsetsListeners();
            }

        }
    }

    @Override
    public final void removeDrawHandler(DrawHandler drawHandler) {
        drawHandlers.remove(drawHandler);
    }

    @Override
    public final void onExitFullscreen(Tab tab) {
        this.applyChanges(this.updateEdgeToEdgeState(this.isContentDrawn, true));
    }

    @Override
    public final int getBottomInset() {
        return this.systemInsets.bottom;
    }

    /**
     * Each overlap is the part of a system inset not covered by applied padding, clamped at 0.
     * Bottom overlap counts only with edge-to-edge on and not fullscreen; top overlap counts only
     * with bottom padding on and not fullscreen. Example: system bottom 48, applied bottom 0 gives
     * bottomOverlap 48. bottomSpacer must be non-null.
     */
    public final void updateOverlaps() {
        boolean padNavbar = this.isEdgeToEdgeEnabled && !browserControls.isFullscreen();
        int navbarHeight = Math.max(systemInsets.bottom - appliedInsets.bottom, 0);
        if (!padNavbar) {
            navbarHeight = 0;
        }
        if (bottomSpacer.bottomOverlap != navbarHeight) {
            bottomSpacer.bottomOverlap = navbarHeight;
            bottomSpacer.applyPadding();
        }
        boolean bottomBarVisible = shouldPadBottom && !browserControls.isFullscreen();
        int barBottom = Math.max(systemInsets.top - appliedInsets.top, 0);
        if (!bottomBarVisible) {
            barBottom = 0;
        }
        if (bottomSpacer.topOverlap != barBottom) {
            bottomSpacer.topOverlap = barBottom;
            bottomSpacer.applyPadding();
        }
    }

    @Override
    public final boolean isEdgeToEdgeActive() {
        return this.isEdgeToEdgeEnabled;
    }

    @Override
    public final void removeFrameUpdateListener(FrameUpdateListener listener) {
        this.fullscreenListeners.remove(listener);
    }

    @Override
    public final void onDragStateChanged(int currentState) {
        if (currentState == 2) {
            this.isDragging = true;
        } else {
            this.isDragging = false;
        }

    }

    /**
     * Top padding is skipped in fullscreen, with the bottom chin on a tablet edge-to-edge
     * activity, or when bottom padding applies.
     */
    public final boolean shouldSkipTopPadding() {
        return this.browserControls != null && this.browserControls.isFullscreen() || EdgeToEdgeUtils.isBottomChinEnabled() && EdgeToEdgeUtils.isTabletEdgeToEdge(this.activity) || this.shouldPadBottom;
    }

    /**
     * An oversized override turns listener bottom padding off. Otherwise padding follows the
     * edge-to-edge flag, but only when height is not compact or the sheet state is 2.
     */
    public final boolean shouldPadBottomInset() {
        if (this.overrideInsets != null && this.overrideInsets.bottom > (this.systemInsets != null ? this.systemInsets.bottom : 0)) {
            return false;
        } else {
            boolean shouldPad = false;
            int state = 0;
            if (this.windowStateProvider != null) {
                state = ((SheetManager) this.windowStateProvider).getSheetState();
            }

            if (!this.hasCompactHeight || state == 2) {
                shouldPad = this.isEdgeToEdgeEnabled;
            }
            return shouldPad;
        }
    }

    public final boolean shouldPadTopInset() {
        return (EdgeToEdgeUtils.isBottomChinEnabled() && EdgeToEdgeUtils.isTabletEdgeToEdge(this.activity)) || shouldPadBottom;
    }

    /**
     * Returns whether dependents should update. Flags are recomputed only when the insets-aware
     * flag is on, the window is not already drawing to edge, or the fallback is set. Otherwise it
     * returns false and keeps the old flags, even with force.
     */
    public final boolean updateEdgeToEdgeState(boolean contentDrawn, boolean force) {
        boolean hadEdgeToEdgeFallback = edgeToEdgeFallback;
        Activity activity = this.activity;
        boolean supported = shouldDrawEdgeToEdge(activity, bottomSpacer);
        if (!supported && !hadEdgeToEdgeFallback) {
            // The recorded boolean is force, logged only while unsupported with no fallback.
            HistogramRecorder.recordBoolean("Android.EdgeToEdge.DrawToEdgeInUnsupportedConfiguration", force);
        }
        boolean changed = false;
        if (FeatureFlags.insetsAwareEdgeToEdge.isEnabled() || !EdgeToEdgeUtils.isDrawingToEdge(activity.getWindow()) || hadEdgeToEdgeFallback) {
            int state = 0;
            if (this.windowStateProvider != null) {
                state = ((SheetManager) this.windowStateProvider).getSheetState();
            }

            int bottomInset = systemInsets.bottom;
            // Bottom edge is drawn for content, for sheet states 1, 4 and 8 with a bottom inset, or for state 2.
            boolean drawBottom = contentDrawn
                    || ((state == 1 || state == 4 || state == 8) && bottomInset > 0)
                    || state == 2;
            // Both flags are ANDed with supported, so an unsupported configuration turns both off.
            // Example: not drawn with sheet state 4 and bottom inset 48 turns edge-to-edge on; the
            // same with inset 0 turns it off.
            boolean edgeToEdge = drawBottom & supported;
            boolean drawn = contentDrawn & supported;

            boolean drawnChanged = drawn != this.isContentDrawn;
            boolean edgeToEdgeChanged = edgeToEdge != this.isEdgeToEdgeEnabled;
            this.isContentDrawn = drawn;
            this.isEdgeToEdgeEnabled = edgeToEdge;
            // force reports a change even when neither flag moved, so fullscreen enter and exit
            // always redo padding.
            if (drawnChanged || edgeToEdgeChanged || force) {
                changed = true;
            }

        }
        return changed;
    }

    @Override
    public final boolean isContentDrawnToEdge() {
        return this.isContentDrawn;
    }

    public final void notifyInsetsListeners() {
        this.needsRelayout = false;
        boolean paintY = this.shouldPadBottomInset();
        boolean paintBottom = this.shouldPadTopInset();
        ListenerListIterator iterator = new ListenerListIterator(this.insetsListeners);

        while (iterator.hasNext()) {
            InsetsListener listener = (InsetsListener) iterator.next();
            // Each listener gets the system inset, or 0 when the matching pad rule is false.
            listener.setBottomInset(paintY ? this.systemInsets.bottom : 0);
            listener.setTopInset(paintBottom ? this.systemInsets.top : 0);
        }

    }

    public final void setOverlayVisible(boolean visible) {
        if (isOverlayVisible != visible) {
            this.isOverlayVisible = visible;
            ListenerListIterator iterator = new ListenerListIterator(this.fullscreenListeners);

            while (iterator.hasNext()) {
                ((FrameUpdateListener) iterator.next()).onOverlayVisibilityChanged(this.isOverlayVisible);
            }

        }
    }

    @Override
    public final boolean isBottomPadded() {
        return this.shouldPadBottom;
    }

    @Override
    public final int getEdgeToEdgeBottomInset() {
        return this.isEdgeToEdgeEnabled ? this.systemInsets.bottom : 0;
    }

    /**
     * Compact means the bottom offset is below a positive controlsOffset: controlsOffset 56 with
     * bottomOffset 20 is compact. Unlike onControlsOffsetChanged, padding and overlaps are not
     * refreshed here.
     */
    @Override
    public final void onControlsPositionChanged(int topOffset, int topContentOffset, int bottomOffset, int bottomContentOffset, boolean needsAnimate, boolean isVisibilityForced, boolean topChanged, boolean bottomChanged) {
        boolean compact = this.controlsOffset > 0 && bottomOffset < this.controlsOffset;
        if (this.hasCompactHeight != compact) {
            this.hasCompactHeight = compact;
            if (!this.isDeferredLayout || !FeatureFlags.deferInsetUpdates.isEnabled()) {
                this.notifyInsetsListeners();
            } else {
                this.needsRelayout = true;
            }
        }

    }

    /**
     * A new listener gets current values immediately, by the same rules notifyInsetsListeners
     * uses.
     */
    @Override
    public final void addInsetsListener(InsetsListener listener) {
        this.insetsListeners.add(listener);
        listener.setBottomInset(this.shouldPadBottomInset() ? this.systemInsets.bottom : 0);
        listener.setTopInset(this.shouldPadTopInset() ? this.systemInsets.top : 0);
    }

    @Override
    public final void addFrameUpdateListener(FrameUpdateListener listener) {
        this.fullscreenListeners.add(listener);
    }

    /**
     * With the insets-aware flag on, support also needs the observer's last insets to have no
     * bottom insets. The observer is dereferenced only in that case.
     */
    public static boolean shouldDrawEdgeToEdge(Activity activity, InsetObserver insetObserver) {
        if (!FeatureFlags.insetsAwareEdgeToEdge.isEnabled()) {
            return EdgeToEdgeUtils.isEdgeToEdgeSupported(activity);
        } else {
            return EdgeToEdgeUtils.isEdgeToEdgeSupported(activity) && EdgeToEdgeUtils.hasNoBottomInsets(insetObserver.lastInsets);
        }
    }
}
