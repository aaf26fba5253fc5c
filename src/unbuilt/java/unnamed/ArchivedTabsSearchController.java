/*
 * Controls a tab search sheet whose visibility is the VISIBLE flag of a property model, mirrored
 * into a visibility supplier. startSearch records a start time and, when archived tabs are not yet
 * available, observes their availability supplier. recordResultsTiming then reports the elapsed
 * time as deferred or warm and clears that state. dismiss records metrics, tears down the search
 * content and delegate listener, hides the sheet and refreshes gesture exclusion. Touches can be
 * forwarded to the compositor view, and the search box's gesture exclusion rects and top margin
 * follow tab strip and inset state. Tab strip, layout and configuration changes each dismiss a
 * visible sheet with reason 7.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.compositor.CompositorViewHolder;
import org.chromium.chrome.browser.omnibox.UrlBarApi26;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.modelutil.PropertyModel;

public final class ArchivedTabsSearchController implements BookmarkRowHost, Observer3, SearchLifecycleObserver {
    /**
     * True only while dispatchTouchToCompositor is handing its event copy to the compositor view
     * holder.
     */
    public boolean dispatchingTouch;
    /**
     * Reported as the SessionHadEmptyState boolean histogram when the sheet is dismissed.
     */
    public boolean hadEmptyState;
    /**
     * elapsedRealtime when a non-empty search began under a profile that is not off the record; 0
     * means no search is being timed.
     */
    public long searchStartMs;
    /**
     * Start of the append phase; the append histogram is recorded only when this is positive.
     */
    public long appendStartMs;
    public LinearLayout container;
    public PopupWindow popupWindow;
    public Activity activity;
    public TabListEditorController tabListEditorController;
    public ProfileSupplier profileSupplier;
    public CardObserver visibilitySupplier;
    public PropertyModel propertyModel;
    public SearchViewBinder viewBinder;
    public TemplateUrlServiceSupplier tabSwitcherHost;
    public ActivityInsetsHandler omniboxLayout;
    public UrlBarApi26 urlBar;
    public ListenerHolder2 gestureListener;
    public KeyboardVisibilityDelegate keyboardVisibilityDelegate;
    public ByteIntPair searchDelegate;
    public WindowAndroid windowAndroid;
    public CardObserver compositorViewHolderSupplier;
    public Callback onShownCallback;
    public Callback onHiddenCallback;
    public TabListSupplier tabListSupplier;
    public ActionListener toolbarManager;
    public PropertyBinding urlFocusListener;
    public ObserverRegistrar omniboxCoordinator;
    /**
     * Non-null while a search waits on archived tab availability; recordResultsTiming treats its
     * presence as a deferred result.
     */
    public CardObserver populateSupplier;
    public CardObserver archivedTabsSupplier;
    /**
     * Observer registered on populateSupplier by startSearch; it must be removed before that
     * supplier reference is dropped.
     */
    public Callback pendingCallback;
    public ViewTreeObserver.OnWindowFocusChangeListener windowFocusListener;
    public TextWatcher textWatcher;
    public StubTab searchBoxMediator;
    public ViewAttachObserver sessionHandler;
    public ActorStateListener searchContent;

    /**
     * Unregisters any pending availability observer and zeroes both timestamps, so an earlier
     * search's observer and timing cannot carry over into the next one.
     */
    public final void resetSearchState() {
        if (this.pendingCallback != null) {
            CardObserver callbackSupplier = this.populateSupplier;
            if (callbackSupplier != null) {
                callbackSupplier.removeObserver(this.pendingCallback);
            }
            this.pendingCallback = null;
        }
        this.populateSupplier = null;
        this.searchStartMs = 0L;
        this.appendStartMs = 0L;
    }

    /**
     * Forwards an event from view to the compositor view holder in the holder's coordinates, as a
     * touch or a generic motion event depending on isTouchEvent; returns false when no holder is
     * available.
     */
    public final boolean dispatchTouchToCompositor(View view, MotionEvent motionEvent, boolean isTouchEvent) {
        CompositorViewHolder compositorViewHolder = (CompositorViewHolder) this.compositorViewHolderSupplier.value;
        boolean handled = false;
        if (compositorViewHolder != null) {
            int[] viewLocation = new int[2];
            view.getLocationInWindow(viewLocation);
            int[] holderLocation = new int[2];
            compositorViewHolder.getLocationInWindow(holderLocation);
            // The event is copied so the caller's event keeps its coordinates. Example: view at y
            // 100 and holder at y 40 in the window shift the copy down by 60.
            MotionEvent offsetEvent = MotionEvent.obtain(motionEvent);
            offsetEvent.offsetLocation(viewLocation[0] - holderLocation[0], viewLocation[1] - holderLocation[1]);
            this.dispatchingTouch = true;
            if (isTouchEvent) {
                handled = compositorViewHolder.dispatchTouchEvent(offsetEvent);
            } else {
                handled = compositorViewHolder.dispatchGenericMotionEvent(offsetEvent);
            }
            this.dispatchingTouch = false;
            // The copy is recycled only after dispatch has returned.
            offsetEvent.recycle();
        }
        return handled;
    }

    /**
     * Does nothing unless the sheet is visible, so repeated calls record the dismissal histograms
     * once.
     */
    public final void dismiss(int reason) {
        if (isVisible()) {
            // Reasons are recorded with a bound of 9; the reasons used in this class are 2 and 7.
            HistogramRecorder.recordEnumeratedHistogram(reason, 9, "Android.TabSearch.DismissalReason");
            HistogramRecorder.recordBooleanHistogram("Android.TabSearch.SessionHadEmptyState", this.hadEmptyState);
            resetSearchState();
            ActorStateListener searchContent = this.searchContent;
            if (searchContent != null) {
                searchContent.destroy();
                this.searchContent = null;
            }
            ByteIntPair searchDelegate = this.searchDelegate;
            if (searchDelegate != null) {
                this.gestureListener.removeListener(searchDelegate);
                this.searchDelegate = null;
            }
            // VISIBLE is cleared before updateGestureExclusion so that it sees the sheet as hidden
            // and installs an empty exclusion list.
            this.propertyModel.set(SheetProperties.VISIBLE, false);
            this.visibilitySupplier.set(Boolean.FALSE);
            updateGestureExclusion();
        }
    }

    /**
     * Reports the time from startSearch to now, split into deferred when populateSupplier is set
     * and warm otherwise, then clears the timing so a second call records nothing.
     */
    public final void recordResultsTiming() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long searchStart = this.searchStartMs;
        if (searchStart > 0) {
            long elapsed = elapsedRealtime - searchStart;
            if (this.populateSupplier != null) {
                HistogramRecorder.recordTimeHistogram(elapsed, "Tabs.ArchivedTabs.Search.TimeToPopulateResultsMs.Deferred");
                long appendStart = this.appendStartMs;
                // For deferred results, the append time is added only if an append start was
                // recorded.
                if (appendStart > 0) {
                    HistogramRecorder.recordTimeHistogram(elapsedRealtime - appendStart, "Tabs.ArchivedTabs.Search.TimeToAppendResultsMs");
                }
            } else {
                HistogramRecorder.recordTimeHistogram(elapsed, "Tabs.ArchivedTabs.Search.TimeToPopulateResultsMs.Warm");
            }
            this.searchStartMs = 0L;
            this.appendStartMs = 0L;
            this.populateSupplier = null;
        }
    }

    /**
     * Clears earlier state, then starts timing; an empty query, a missing profile or an
     * off-the-record profile leaves searchStartMs at 0, so no results timing is recorded.
     */
    public final void startSearch(String query) {
        resetSearchState();
        if (!query.isEmpty()) {
            Profile profile = (Profile) this.profileSupplier.get();
            if (profile != null && !profile.isOffTheRecord()) {
                this.searchStartMs = SystemClock.elapsedRealtime();
                this.appendStartMs = 0L;
                ArchivedTabModelOrchestrator existingInstance = ArchivedTabModelOrchestrator.getExistingInstance(profile);
                if (existingInstance != null) {
                    CardObserver callbackSupplier = existingInstance.mTabAvailabilitySupplier;
                    // When the orchestrator exists but its availability supplier does not hold
                    // TRUE, the supplier is kept and observed, which marks this search as
                    // deferred.
                    if (!Boolean.TRUE.equals(callbackSupplier.value)) {
                        this.populateSupplier = callbackSupplier;
                        // The controller is set before addObserver so the callback holds it from
                        // its first notification.
                        ArchivedTabsSearchCallback archivedTabsSearchCallback = new ArchivedTabsSearchCallback((byte) 3);
                        archivedTabsSearchCallback.controller = this;
                        this.pendingCallback = archivedTabsSearchCallback;
                        callbackSupplier.addObserver(archivedTabsSearchCallback, 0);
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the container's system gesture exclusion rects: while the sheet is visible, the
     * search box text area and a full-width band as tall as a visible tab strip; when hidden, an
     * empty list, which clears them.
     */
    public final void updateGestureExclusion() {
        TabStripMetrics tabStripMetrics;
        int height;
        View view = this.container;
        if (view != null) {
            ArrayList<Rect> arrayList = new ArrayList<>();
            if (this.propertyModel.get(SheetProperties.VISIBLE)) {
                View boxContainer = view.findViewById(R.id.tab_search_search_box_container);
                final View boxText = boxContainer != null ? boxContainer.findViewById(R.id.tab_search_search_box_text) : null;
                // Zero width means the text view is not laid out yet, so no rect is added for it.
                if (boxText != null && boxText.getWidth() > 0) {
                    Rect rect = new Rect();
                    // The text view's bounds are relative to its box container, so adding the box
                    // container's left and top moves them up one level; e.g. text left 16 in a box
                    // at left 8 gives 24.
                    rect.left = boxText.getLeft() + boxContainer.getLeft();
                    rect.top = boxText.getTop() + boxContainer.getTop();
                    rect.right = boxText.getRight() + boxContainer.getLeft();
                    rect.bottom = boxText.getBottom() + boxContainer.getTop();
                    arrayList.add(rect);
                }
                ActivityInsetsHandler activityInsetsHandler = this.omniboxLayout;
                if (activityInsetsHandler != null) {
                    tabStripMetrics = activityInsetsHandler.currentDelegate;
                } else {
                    tabStripMetrics = null;
                }
                // The tab strip band starts at the container's top-left and spans its full width,
                // added only when both height and width are positive.
                if (tabStripMetrics != null && tabStripMetrics.visible && (height = tabStripMetrics.getHeight()) > 0 && this.container.getWidth() > 0) {
                    arrayList.add(new Rect(0, 0, this.container.getWidth(), height));
                }
            }
            this.container.setSystemGestureExclusionRects(arrayList);
        }
    }

    /**
     * Dismisses the sheet with reason 2 on every call, then returns 0.
     */
    @Override
    public final int getMaxAttempts() {
        dismiss(2);
        return 0;
    }

    public final boolean isVisible() {
        return this.propertyModel.get(SheetProperties.VISIBLE);
    }

    /**
     * Sets the search box's top margin to the tab strip's top margin while the strip is visible;
     * otherwise to the top of the type 5 window insets, or 0 when the window has no inset observer
     * or no current insets.
     */
    public final void updateTopMargin() {
        TabStripMetrics tabStripMetrics;
        View view = this.container;
        if (view != null) {
            View boxContainer = view.findViewById(R.id.tab_search_search_box_container);
            if (boxContainer != null) {
                ViewGroup.LayoutParams layoutParams = boxContainer.getLayoutParams();
                if (layoutParams instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
                    ActivityInsetsHandler activityInsetsHandler = this.omniboxLayout;
                    WindowInsetsState insetsState = null;
                    if (activityInsetsHandler != null) {
                        tabStripMetrics = activityInsetsHandler.currentDelegate;
                    } else {
                        tabStripMetrics = null;
                    }
                    int topMargin;
                    if (tabStripMetrics != null && tabStripMetrics.visible) {
                        topMargin = tabStripMetrics.getTopMargin();
                    } else {
                        InsetObserver insetObserver = this.windowAndroid.W;
                        if (insetObserver != null) {
                            insetsState = insetObserver.currentInsets;
                        }
                        if (insetsState == null) {
                            topMargin = 0;
                        } else {
                            topMargin = insetsState.impl.getInsets(5).top;
                        }
                    }
                    // Layout params are reassigned only on change, because setLayoutParams
                    // requests a new layout.
                    if (linearParams.topMargin != topMargin) {
                        linearParams.topMargin = topMargin;
                        boxContainer.setLayoutParams(linearParams);
                    }
                }
            }
        }
    }

    /**
     * Any tab strip metrics change dismisses a visible sheet with reason 7.
     */
    @Override
    public final void onTabStripMetricsChanged(TabStripMetrics tabStripMetrics) {
        if (isVisible()) {
            dismiss(7);
        }
    }

    @Override
    public final void onLayoutChanged(boolean changed) {
        if (isVisible()) {
            dismiss(7);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        if (isVisible()) {
            dismiss(7);
        }
    }

    /**
     * Exposes the supplier that dismiss sets to FALSE.
     */
    @Override
    public final CallbackSupplier getVisibilityFlow() {
        return this.visibilitySupplier;
    }
}
