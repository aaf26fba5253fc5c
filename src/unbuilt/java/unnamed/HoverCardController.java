package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.chromium.base.Callback;
import org.chromium.base.Token;
import org.chromium.chrome.browser.tasks.tab_management.TabGroupHoverCardView;
import org.chromium.chrome.browser.tasks.tab_management.TabHoverCardView;
import org.chromium.chrome.browser.tasks.tab_management.vertical_tabs.VerticalTabRailLayout;

/**
 * Shows and hides the tab and tab group hover cards of the vertical tab rail in response to
 * hover and focus changes on its rows.
 */
public final class HoverCardController {

    // A card requested within this window after the last visible card was hidden shows at once.
    private static final long HOVER_FOCUS_EXCLUSION_MS = 300;

    /**
     * Passed with the rail width in dp to TabHoverCardView.b to derive the delay before a deferred
     * card is shown.
     */
    private static final float TAB_HOVER_DELAY_FLOOR_MS = 76.0F;

    /**
     * Passed together with the floor constant to TabHoverCardView.b for the same delay.
     */
    private static final float TAB_HOVER_DELAY_MAX_MS = 240.0F;

    public VerticalTabRailLayout computeHoverPosition;

    public TabModelOrchestrator tabListModel;

    public Handler handler;

    public HoverCardHost host;

    public ViewStub hoverCardStub;

    public ViewStub groupHeaderStub;

    // When this returns true, hover events neither show nor hide cards.
    public BooleanSupplier suppressionCheck;

    // uptimeMillis of the last moment a hover card was hidden while visible.
    public long mLastHideTime;

    /**
     * Tab id from the last hover enter. Group headers pass -1, and dismissHover also resets it to
     * -1.
     */
    public int pendingIndex;

    // The view currently treated as hovered (a tab row or a group header).
    public View hoveredView;

    /**
     * Either card may be null, so every use null-checks it first.
     */
    public TabHoverCardView tabHoverCard;
    public TabGroupHoverCardView tabGroupHoverCard;

    // Deferred show task; null when no show is pending.
    public Runnable pendingShowTask;

    /**
     * Returns the card's top-left position in its parent's coordinates: below {@code anchor}
     * when {@code preferBelow} is set and the card fits there, otherwise beside the rail,
     * clamped to stay inside the container.
     */
    public static float[] computeCardPosition(View anchor, View rail, View card, boolean preferBelow) {
        // The card's own parent is the coordinate space. A card without a View parent falls back
        // to the rail's root view.
        ViewParent parent = card.getParent();
        View container;
        if (parent instanceof View) {
            container = (View) parent;
        } else {
            container = rail.getRootView();
        }
        int[] anchorLocation = new int[2];
        int[] railLocation = new int[2];
        int[] containerLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        rail.getLocationOnScreen(railLocation);
        container.getLocationOnScreen(containerLocation);
        int anchorX = anchorLocation[0];
        int containerX = containerLocation[0];
        float x = anchorX - containerX;
        float anchorTop = anchorLocation[1] - containerLocation[1];
        float railLeft = railLocation[0] - containerX;
        Context context = rail.getContext();
        Resources resources = context.getResources();
        // Exact width and unspecified height, so the measured height is the card's full content
        // height.
        card.measure(
                View.MeasureSpec.makeMeasureSpec(TabHoverCardView.c(context), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.UNSPECIFIED);
        float cardHeight = card.getMeasuredHeight();
        float shadowInset = resources.getDimension(2131233964);
        float sideOffset =
                preferBelow
                        ? 0.0F
                        : resources.getDimension(
                                DisplayUtils.isLargeDisplay(context) ? 2131234978 : 2131234977);
        float margin = resources.getDimension(2131234957);
        float containerHeight = container.getHeight();
        // The shadow inset is counted at top and bottom, e.g. a 200 px card with an 8 px inset is
        // 184 px visible.
        float visibleHeight = cardHeight - 2.0F * shadowInset;
        float y;
        // Goes below the anchor only if the anchor's bottom plus the visible height fits in the
        // container.
        if (preferBelow && anchor.getHeight() + anchorTop + visibleHeight <= containerHeight) {
            y = anchorTop + anchor.getHeight();
        } else {
            // Side placement is margin pixels right of the rail. When preferBelow fell through,
            // sideOffset is 0, so the card aligns with the anchor's top.
            x = railLeft + rail.getWidth() + margin;
            y = anchorTop + sideOffset;
        }
        // Clamp example: a 1000 px container with a 16 px margin gives 984. A y of 900 with 184
        // visible becomes 800, then at least 0, then the inset is subtracted so the shadow hangs
        // outside.
        float maxBottom = containerHeight - margin;
        return new float[] {
            x - shadowInset,
            Math.max(0.0F, y + visibleHeight > maxBottom ? maxBottom - visibleHeight : y) - shadowInset
        };
    }

    /** True when the point lies outside the bounds of {@code view}. */
    public static boolean isOutsideView(View view, float x, float y) {
        // Right and bottom edges are exclusive, so x equal to the width counts as outside.
        return x < 0.0F || x >= view.getWidth() || y < 0.0F || y >= view.getHeight();
    }

    /** Shared hover entry point for tab rows and group headers. */
    public static void onHoverChanged(
            DelegateHolder2 holder,
            int tabId,
            Token token,
            boolean isGroup,
            View delegateView,
            boolean hovered) {
        // Without a holder there are no cards; only the hover state and its tag callback are
        // updated.
        if (holder == null) {
            applyHoverState(delegateView, hovered);
            return;
        }
        HoverCardController owner = holder.delegate;
        if (owner.isSuppressed()) return;
        VerticalTabRailLayout tstrip = owner.computeHoverPosition;
        // Ignore hover changes while the rail's list is not idle.
        RecyclerView p0 = tstrip.p0;
        if (p0 != null && p0.R0 != 0) {
            return;
        }
        // This must run before scheduleShow, which reads observer.isHovered() to decide whether to
        // apply state and log.
        delegateView.setHovered(hovered);
        if (isGroup) {
            // Groups pass -1 as the tab id, so the current-tab check in scheduleShow never hides
            // their card.
            owner.scheduleShow(-1, token, true, delegateView, hovered);
        } else {
            owner.scheduleShow(tabId, null, false, delegateView, hovered);
        }
    }

    /**
     * Sets the hover state of {@code view} and notifies the callback stored in its hover tag, if
     * any.
     */
    public static void applyHoverState(View view, boolean hovered) {
        view.setHovered(hovered);
        // The tag holds whatever attachHoverListeners stored, or null if none was set.
        Callback<Boolean> holder = (Callback<Boolean>) view.getTag(R.id.hover_tooltip_holder);
        if (holder != null) holder.onResult(hovered);
    }

    /**
     * Routes hover events of {@code parent} (and of {@code child} when non-null) and focus changes
     * of {@code parent} through {@link #onHoverChanged}.
     *
     * @param holder Per-rail hover state, or {@code null} for hosts without hover cards.
     * @param tabId Tab id for tab rows; ignored when {@code isGroupHeader}.
     * @param groupToken Group token for group headers.
     * @param isGroupHeader True for group headers, false for tab rows.
     * @param parent The host view.
     * @param child Optional inner child that also reports hover for {@code parent}.
     * @param writer Stored on {@code parent}; receives hover state changes.
     */
    public static void attachHoverListeners(
            DelegateHolder2 holder,
            int tabId,
            Token groupToken,
            boolean isGroupHeader,
            ViewGroup parent,
            View child,
            Callback writer) {
        // The writer is stored before the listeners are attached. If the view is already hovered,
        // it is told at once so it starts in sync.
        parent.setTag(R.id.hover_tooltip_holder, writer);
        if (parent.isHovered()) writer.onResult(Boolean.TRUE);

        // Byte 0 marks the listener on parent and byte 1 the one on child; both carry parent.
        HoverListener2 parentHoverListener = new HoverListener2((byte) 0);
        parentHoverListener.holder = holder;
        parentHoverListener.tabId = tabId;
        parentHoverListener.groupToken = groupToken;
        parentHoverListener.isGroupHeader = isGroupHeader;
        parentHoverListener.parent = parent;
        parent.setOnHoverListener(parentHoverListener);
        if (child != null) {
            HoverListener2 childHoverListener = new HoverListener2((byte) 1);
            childHoverListener.holder = holder;
            childHoverListener.tabId = tabId;
            childHoverListener.groupToken = groupToken;
            childHoverListener.isGroupHeader = isGroupHeader;
            childHoverListener.parent = parent;
            child.setOnHoverListener(childHoverListener);
        }

        HoverFocusListener focusListener = new HoverFocusListener();
        focusListener.holder = holder;
        focusListener.tabId = tabId;
        focusListener.groupToken = groupToken;
        focusListener.isGroupHeader = isGroupHeader;
        parent.setOnFocusChangeListener(focusListener);
    }

    /**
     * Applies a hover change of {@code observer}. A hover exit of the current view dismisses the
     * cards; a hover enter makes {@code observer} the hovered view and shows its card, either at
     * once or after a delay that depends on the rail width.
     */
    public final void scheduleShow(
            int tabId,
            Token groupToken,
            boolean isGroupHeader,
            View observer,
            boolean hovered) {
        Handler h = handler;
        VerticalTabRailLayout tstrip = computeHoverPosition;
        // While suppressed or while the list is not idle, the change is dropped entirely,
        // including hover state.
        if (isSuppressed()
                || (tstrip.p0 != null
                        && tstrip
                                .p0
                                .R0
                                != 0)) {
            return;
        }
        if (!hovered) {
            // An exit from a view that is not the current one only clears that view's state and
            // leaves the cards alone.
            if (hoveredView != observer) {
                applyHoverState(observer, false);
            } else {
                dismissHover();
            }
            return;
        }
        boolean sameView = hoveredView == observer;
        if (!sameView) {
            dismissHover();
            hoveredView = observer;
            // State is applied and logging happens only if the view still reports hovered.
            // Repeated enters of the same view skip this block.
            if (observer.isHovered()) {
                applyHoverState(observer, true);
                if (isGroupHeader
                        && tstrip.K0
                                != 1
                        && observer.findViewById(R.id.IS_HOVERED)
                                != null) {
                    EventLogger.logEvent("Android.VerticalTabs.GroupHeaderHovered");
                }
            }
        }

        pendingIndex = tabId;

        // Hovering the current tab hides the cards but keeps hoveredView and pendingIndex.
        if (!isGroupHeader && tabListModel.getCurrentTabId() == tabId) {
            hideHoverCards();
            return;
        }
        // A newly hovered view always (re)schedules; the same view only when no card is
        // visible or pending.
        if (!sameView || (!isHoverCardShown() && pendingShowTask == null)) {
            Runnable activeRunnable;
            if (isGroupHeader) {
                GroupCardShowTask groupRunnable = new GroupCardShowTask();
                groupRunnable.controller = this;
                groupRunnable.groupToken = groupToken;
                groupRunnable.anchor = observer;
                activeRunnable = groupRunnable;
            } else {
                TabCardShowTask tabRunnable = new TabCardShowTask();
                tabRunnable.controller = this;
                tabRunnable.tabId = tabId;
                tabRunnable.anchor = observer;
                activeRunnable = tabRunnable;
            }
            // At most one deferred show is outstanding; the previous one is cancelled before a new
            // one is posted or run.
            Runnable previous = pendingShowTask;
            if (previous != null) {
                h.removeCallbacks(previous);
                pendingShowTask = null;
            }
            // When suppressed or when the list is not idle, nothing is posted or run and
            // pendingShowTask stays null.
            if (!isSuppressed()
                    && (tstrip.p0 == null
                            || tstrip
                                            .p0
                                            .R0
                                    == 0)) {
                // Show at once when the view has focus, a card is already visible, or a card was
                // hidden only moments ago.
                boolean suppressDelay =
                        observer.hasFocus()
                                || isHoverCardShown()
                                || (mLastHideTime != -1L
                                        && SystemClock.uptimeMillis() - mLastHideTime
                                                <= HOVER_FOCUS_EXCLUSION_MS);
                if (!suppressDelay) {
                    // pendingShowTask holds the wrapper, not the inner task, so hideHoverCards can
                    // cancel the posted runnable.
                    DeferredShowTask deferred = new DeferredShowTask();
                    deferred.controller = this;
                    deferred.showTask = activeRunnable;
                    pendingShowTask = deferred;
                    // The delay depends on the rail width in dp.
                    float tstripDp =
                            tstrip.getWidth() / tstrip.getContext().getResources().getDisplayMetrics().density;
                    h.postDelayed(
                            deferred,
                            TabHoverCardView.b(
                                    tstripDp,
                                    TAB_HOVER_DELAY_FLOOR_MS,
                                    TAB_HOVER_DELAY_MAX_MS));
                } else {
                    // An immediate show leaves pendingShowTask null.
                    activeRunnable.run();
                }
            }
        }
    }


    /**
     * Cancels any pending show and hides both cards. hoveredView and pendingIndex are left
     * unchanged.
     */
    public final void hideHoverCards() {
        // Cancel any pending deferred show.
        Runnable pending = pendingShowTask;
        if (pending != null) {
            handler.removeCallbacks(pending);
            pendingShowTask = null;
        }
        // Stamp the hide time only when a card was actually on screen.
        if (isHoverCardShown()) mLastHideTime = SystemClock.uptimeMillis();
        if (tabHoverCard != null) tabHoverCard.d();
        if (tabGroupHoverCard != null) tabGroupHoverCard.setVisibility(View.GONE);
    }

    public final boolean isSuppressed() {
        // With no supplier set, hover is never suppressed.
        return suppressionCheck != null && suppressionCheck.getAsBoolean();
    }

    /** True when either of the two hover cards is shown. */
    public final boolean isHoverCardShown() {
        // isShown is false unless the card and all its ancestors are visible and attached.
        boolean tabVisible = tabHoverCard != null && tabHoverCard.isShown();
        boolean groupVisible = tabGroupHoverCard != null && tabGroupHoverCard.isShown();
        return tabVisible || groupVisible;
    }

    /** Hides the cards, resets {@link #pendingIndex} and clears the hovered view. */
    public final void dismissHover() {
        hideHoverCards();
        // Resetting happens after hiding, so any pending show is already cancelled.
        pendingIndex = -1;
        View observer = hoveredView;
        if (observer != null) {
            // Clear the pointer first so the state change below is not treated as the current view.
            hoveredView = null;
            applyHoverState(observer, false);
        }
    }
}
