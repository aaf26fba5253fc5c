/*
 * Lays out and animates a horizontally scrolling strip of overlapping tab views that mirrors a
 * TabModel, with a new tab button, a bottom stroke and a fade overlay. Model changes arrive as
 * notification messages and are applied to mTabViews, whose order follows the model's tab order.
 * Touches go through a GestureDetector for scrolling, flinging, fast expansion and drag
 * reordering, while every frame onDraw advances the OverScroller, auto-scrolls during a drag and
 * removes closed tabs. All geometry flows from mScrollOffset, its limits and mCurrentTabWidth into
 * updateTabStripPositions, which sets each tab's translation, visibility and visible fraction.
 */
package com.google.android.apps.chrome.widget.tabstrip;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.apps.chrome.ChromeNotificationCenter;
import com.google.android.apps.chrome.ChromeViewHolder;
import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.Tab;
import com.google.android.apps.chrome.tabmodel.TabModel;
import com.google.android.apps.chrome.UmaRecordAction;
import com.google.android.apps.chrome.third_party.OverScroller;
import com.google.android.apps.chrome.utilities.MathUtils;

import java.util.LinkedList;
import java.util.List;

import org.chromium.content.browser.PerfTraceEvent;

/**
 * Contains and manages all of the tab layout logic, displaying a strip of tabs on the screen
 * along with tab close buttons and, potentially, a new tab button.
 */
public class TabStrip extends FrameLayout {
    /**
     * Tolerance for snapping a near-zero minimum scroll offset to exactly 0 in
     * updateScrollOffsetLimits.
     */
    private static final float EPSILON = 0.001f;

    /**
     * A tab must be more than 30% visible for a tap to select it; a tap on a more compressed tab
     * scrolls the strip toward it instead.
     */
    private static final float COMPRESSED_CLICK_VISIBILITY_LIMIT_PERCENTAGE = 0.3f;
    private static final float DRAG_END_DP = 18.4f;
    private static final float DRAG_SPEED_DP = 1000;
    private static final float DRAG_START_DP = 87.4f;
    private static final float DOWN_DRAG_START_THRESHOLD_DP = 50.0f;
    public static final int FADE_DURATION_MS = 75;
    private static final int MAX_TABS_TO_VISIBLY_STACK = 4;
    private static final float MAX_TAB_WIDTH_DP = 270.0f;
    private static final float MIN_TAB_WIDTH_DP = 200.0f;
    private static final float NEW_TAB_BUTTON_OVERLAP_DP = 28.0f;
    private static final float NEW_TAB_BUTTON_SPACE_DP = 47.0f;
    private static final int RESIZE_MESSAGE = 1;
    private static final int RESIZE_TIMEOUT = 1500;
    /**
     * The dragged tab swaps with its neighbour once it has moved more than 53% of one tab step
     * (tab width minus overlap).
     */
    private static final float TAB_DRAG_OVERLAP_PERCENTAGE_THRESHOLD = 0.53f;
    private static final float TAB_END_STACK_WIDTH_DP = 4.0f;
    private static final float TAB_OVERLAP_DP = 34.0f;
    /**
     * tan(pi/4) is 1, so a downward drag only starts when the gesture is steeper than 45 degrees,
     * that is when |dy| exceeds |dx|.
     */
    private static final float TAN_OF_TILT_FOR_DOWN_DRAG = (float) Math.tan((Math.PI / 4));

    /**
     * Bit flags recording which directions the dragged tab has moved in, since DRAG_SCROLL_RIGHT
     * is 2 and both can be set together.
     */
    private static final int DRAG_SCROLL_NONE = 0;
    private static final int DRAG_SCROLL_LEFT = 1;
    private static final int DRAG_SCROLL_RIGHT = 1 << 1;

    /**
     * Message codes registered on attach and unregistered on detach; mNotificationHandler
     * dispatches on these same values.
     */
    private static final int[] NOTIFICATIONS = {
        2, 3, 4, 5, 6, 26, 27, 10, 17, 18, 20, 21, 8, 9, 28, 7
    };

    /**
     * Pixel values derived once in the constructor from the dp constants and the display density.
     */
    private final float mfTabEndStackWidth;
    private final float mfTabOverlap;
    private final float mfNewTabButtonSpace;
    private final float mfMaxTabWidth;
    private final float mfMinTabWidth;
    private final float mfTabHeight;
    private final float mfDragStartDip;
    private final float mfDragEndDip;
    private final float mfDragSpeed;
    private final float mfNewTabButtonOverlap;
    private final float mfDownDragStartThresholdDip;

    private ChromeViewHolder mChromeViewHolder;
    private ObjectAnimator mCurrentNewTabAnimation;
    private TabView mCurrentlySelectedView;
    private TabModel mModel;
    private ImageButton mNewTabButton;
    private View mFadeView;
    private View mStrokeView;
    /**
     * Kept in model order; the child order used for drawing is built separately in onLayout and
     * refreshTabStrip.
     */
    private List<TabView> mTabViews = new LinkedList<TabView>();
    /**
     * Tab last pressed; onScroll uses it once for fast expansion and then clears it.
     */
    private TabView mPressedTabView = null;
    /**
     * Tab under the current press that a long press or downward drag may turn into
     * mSelectedTabViewToDrag; cleared on every ACTION_DOWN.
     */
    private TabView mPotentialDragTabView = null;
    private TabView mSelectedTabViewToDrag = null;
    private GestureDetector mGesture;
    /**
     * Horizontal displacement of the dragged tab from its slot, in pixels; checkDragPosition
     * subtracts or adds one tab step each time the tab changes slot.
     */
    private float mDraggedXOffset = 0.f;
    private float mLastXDragPosition;
    /**
     * Zero means no auto-scroll timing is running; the first auto-scroll frame only records the
     * time.
     */
    private long mLastDragScrollTimeMs = 0;
    private int mScrollFlags = DRAG_SCROLL_NONE;

    private boolean mUserIsPressing = false;
    private boolean mCurrentlyScrollingForFastExpand = false;
    private boolean mRefreshTabVisualsDueToResize = false;
    private boolean mCurrentlyFaded = false;

    /**
     * Scroll offset in pixels; it is at most 0 and tabs shift left as it grows negative.
     * mMaxScrollOffset is never reassigned here, so the upper limit stays 0.
     */
    private float mScrollOffset = 0.f;
    private float mMaxScrollOffset = 0.f;
    private float mMinScrollOffset = 0.f;
    private float mCurrentTabWidth = 0.f;

    private OverScroller mScroller;
    private final TabView.TabViewHandler mTabViewHandler = new TabViewHandlerImpl();

    /**
     * Translates notification codes into the tab* methods, reading the tab id and extras from the
     * message Bundle.
     */
    private ChromeNotificationCenter.ChromeNotificationHandler mNotificationHandler =
            new ChromeNotificationCenter.ChromeNotificationHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    tabCreated(msg.getData().getInt("tabId"), msg.getData().getBoolean("willBeSelected"));
                    break;
                case 3:
                    tabSelected(msg.getData().getInt("tabId"), false);
                    break;
                case 4: {
                    int from = msg.getData().getInt("fromPosition");
                    int to = msg.getData().getInt("toPosition");
                    tabMoved(msg.getData().getInt("tabId"), from, to > from ? to + 1 : to, false);
                    break;
                }
                case 5:
                    tabClosed(msg.getData().getInt("tabId"));
                    break;
                case 6:
                    tabCrashed(msg.getData().getInt("tabId"));
                    break;
                // Codes 8 and 7 both end in the page-load state; code 7 picks started or finished
                // from the tab's current isLoading().
                case 8: {
                    tabPageLoadStarted(msg.getData().getInt("tabId"));
                    break;
                }
                case 9:
                case 28: {
                    tabPageLoadFinished(msg.getData().getInt("tabId"));
                    break;
                }
                case 10:
                    tabTitleChanged(msg.getData().getInt("tabId"), msg.getData().getString("title"));
                    break;
                case 20:
                    tabFaviconChanged(msg.getData().getInt("tabId"));
                    break;
                case 17: {
                    setBackgroundTabFading(true);
                    break;
                }
                case 18: {
                    setBackgroundTabFading(false);
                    break;
                }
                case 26:
                    tabLoadStarted(msg.getData().getInt("tabId"));
                    break;
                case 27:
                    tabLoadFinished(msg.getData().getInt("tabId"));
                    break;
                // Selects the tab and then fast-expands so it becomes fully visible, even if it
                // was already selected.
                case 21:
                    tabSelected(msg.getData().getInt("tabId"), false);
                    startFastExpand((int) calculateOffsetToMakeTabVisible(
                            findTabViewById(msg.getData().getInt("tabId")), true, true, true));
                    break;
                case 7: {
                    Tab tab = null;
                    if (mModel != null) {
                        tab = mModel.getTabById(msg.getData().getInt("tabId"));
                    }
                    if (tab != null) {
                        if (tab.isLoading()) {
                            tabPageLoadStarted(tab.getId());
                        } else {
                            tabPageLoadFinished(tab.getId());
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Handles the delayed resize posted by resetResizeTimeout, recomputing tab widths with
     * animation once touches have stopped.
     */
    private Handler mInternalHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what) {
                case RESIZE_MESSAGE:
                    updateCurrentTabWidth(mTabViews.size(), true);
                    invalidate();
                    return;
                default:
                    throw new RuntimeException("Unknown message " + msg);
            }
        }
    };

    private GestureDetector.SimpleOnGestureListener mGestureDetectorListener =
            new GestureDetector.SimpleOnGestureListener() {
        // While no tab is being dragged, a scroll either moves an in-progress fast expansion's
        // destination, starts a fast expansion for a partly hidden pressed tab, or scrolls the
        // strip directly.
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            if (mSelectedTabViewToDrag == null) {
                float fastExpandScrollDestination = calculateOffsetToMakeTabVisible(mPressedTabView, true, true, true);
                // Shifts the scroller's end point by this scroll step so the finger keeps steering
                // the running fast expansion.
                if (mCurrentlyScrollingForFastExpand) {
                    float pos = mScroller.getFinalX() - distanceX;
                    mScroller.setFinalX((int) pos);
                    invalidate();
                } else if (mPressedTabView != null && fastExpandScrollDestination != 0) {
                    // Only a finger motion toward the hidden side of the pressed tab starts the
                    // expansion; distanceX is the reverse of finger motion, so a negative value
                    // means moving right and matches a positive destination.
                    if ((fastExpandScrollDestination > 0 && distanceX < 0)
                            || (fastExpandScrollDestination < 0 && distanceX > 0)) {
                        startFastExpand((int) (fastExpandScrollDestination - distanceX));
                    }
                } else {
                    float pos = mScrollOffset - distanceX;
                    setScrollOffsetPosition(pos, false, true);
                }

                float dx = e2.getX() - e1.getX();
                float dy = e2.getY() - e1.getY();

                // At density 1 the finger must move more than 50 px down while staying within 100
                // px sideways, and steeper than 45 degrees, before the press turns into a drag.
                if (dy > mfDownDragStartThresholdDip && Math.abs(dx) < mfDownDragStartThresholdDip * 2
                        && Math.abs(dy) / Math.abs(dx) > TAN_OF_TILT_FOR_DOWN_DRAG) {
                    startDrag(e2.getX());
                }
            }
            // Cleared so that later scroll events from the same gesture do not try to fast-expand
            // again.
            mPressedTabView = null;
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (mSelectedTabViewToDrag == null) {
                // If a fast expansion is running, the distance still left to its target is kept
                // and added to the fling's final position, so the fling continues from where the
                // expansion was heading.
                int currentStopDelta = 0;
                // If we get a fling event during a fast expand, we want to reduce the scrolling
                // distance.  This correction needs to be taken into account when calculating the
                // delta for the fling.
                if (mCurrentlyScrollingForFastExpand) {
                    currentStopDelta = mScroller.getFinalX() - (int) mScrollOffset;
                    mCurrentlyScrollingForFastExpand = false;
                    mPressedTabView = null;
                    mScroller.forceFinished(true);
                }
                // Flings within the scroll limits; handleAnimationUpdates reads the scroller's
                // position each frame.
                mScroller.fling((int)mScrollOffset, 0, (int)velocityX, 0, (int)mMinScrollOffset,
                        (int)mMaxScrollOffset, 0, 0, 0, 0);
                mScroller.setFinalX(mScroller.getFinalX() + currentStopDelta);
                invalidate();
            }
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // A new touch stops any running scroll or expansion; returning false leaves the event
            // for the tab views.
            if (!mScroller.isFinished()) {
                mScroller.forceFinished(true);
                mPressedTabView = null;
                mCurrentlyScrollingForFastExpand = false;
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent event) {
            startDrag(event.getX());
        }
    };

    /**
     * Converts every dp constant to pixels once, so later layout math works only in pixels.
     */
    public TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);

        float density = getContext().getResources().getDisplayMetrics().density;
        mfTabEndStackWidth = TAB_END_STACK_WIDTH_DP * density;
        mfTabOverlap = TAB_OVERLAP_DP * density;
        mfNewTabButtonSpace = NEW_TAB_BUTTON_SPACE_DP * density;
        mfMaxTabWidth = MAX_TAB_WIDTH_DP * density;
        mfMinTabWidth = MIN_TAB_WIDTH_DP * density;
        mfTabHeight = getContext().getResources().getDimension(R.dimen.tab_strip_height);
        mfDragStartDip = DRAG_START_DP * density;
        mfDragEndDip = DRAG_END_DP * density;
        mfDragSpeed = DRAG_SPEED_DP * density;
        mfNewTabButtonOverlap = NEW_TAB_BUTTON_OVERLAP_DP * density;
        mfDownDragStartThresholdDip = DOWN_DRAG_START_THRESHOLD_DP * density;

        mCurrentTabWidth = mfMaxTabWidth;
        mScroller = new OverScroller(getContext());
        mGesture = new GestureDetector(getContext(), mGestureDetectorListener);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        mNewTabButton = (ImageButton) findViewById(R.id.new_tab_button);
        mNewTabButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps only act when the button is fully opaque, so during the fade that hides it
                // while dragging the button does nothing.
                if(mNewTabButton.getAlpha() == 1) {
                    mChromeViewHolder.hideKeyboard(new Runnable() {
                       @Override
                       public void run() {
                           mModel.launchNTP();
                       }
                    });
                    UmaRecordAction.tabStripNewTab();
                }
            }
        });
        mFadeView = findViewById(R.id.fader_view);
        mStrokeView = findViewById(R.id.bottom_stroke);
    }

    /**
     * Always consumes touches that reach the strip itself, while interception follows the gesture
     * detector's result.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        handleTouchEvent(event);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return handleTouchEvent(event);
    }

    /**
     * Feeds the gesture detector first, then tracks press state and the drag; every touch pushes
     * back a pending resize without posting a new one.
     */
    private boolean handleTouchEvent(MotionEvent event) {
        boolean returnValue = mGesture.onTouchEvent(event);
        resetResizeTimeout(false);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mUserIsPressing = true;
                mPotentialDragTabView = null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mSelectedTabViewToDrag != null) {
                    // deltaX is truncated to whole pixels, and mLastXDragPosition is only updated
                    // once it reaches 1, so motions under a pixel add up instead of being lost.
                    int deltaX = (int) (event.getX() - mLastXDragPosition);
                    if (Math.abs(deltaX) >= 1) { // Threshold
                        // Update the scroll flags depending on how we are hitting the
                        // scroll area.
                        if (deltaX > 0) {
                            mScrollFlags |= DRAG_SCROLL_RIGHT;
                        } else {
                            mScrollFlags |= DRAG_SCROLL_LEFT;
                        }
                        mDraggedXOffset += deltaX;
                        mLastXDragPosition = event.getX();
                        // Positions are refreshed here only when no swap happened, since a swap
                        // already repositions the tabs through tabMoved.
                        if (!checkDragPosition()) {
                            updateTabStripPositions(true);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                mPressedTabView = null;
                mUserIsPressing = false;
                stopDrag();
                // On release, an overscrolled strip springs back within limits unless a fling or
                // expansion is still running.
                if ((mScrollOffset < mMinScrollOffset || mScrollOffset > mMaxScrollOffset)
                        && mScroller.isFinished()) {
                    mScroller.springBack((int) mScrollOffset, 0, (int) mMinScrollOffset,
                            (int) mMaxScrollOffset, 0, 0);
                    updateTabStripPositions(true);
                }
                break;
        }

        return returnValue;
    }

    /**
     * Refuses while the strip is overscrolled, and needs a pressed tab and more than one tab in
     * the model.
     */
    private void startDrag(float x) {
        if (mScrollOffset < mMinScrollOffset || mScrollOffset > mMaxScrollOffset) return;

        if (mPotentialDragTabView != null && mModel.getCount() > 1) {
            // Selects the tab, scrolls it fully into view, fades the other tabs and hides the new
            // tab button before broadcasting that a drag began.
            tabSelected(mPotentialDragTabView.getTabId(), false);
            mSelectedTabViewToDrag = mPotentialDragTabView;
            mPotentialDragTabView = null;
            mPressedTabView = null;
            mDraggedXOffset = 0;
            mLastDragScrollTimeMs = 0;
            mScrollFlags = DRAG_SCROLL_NONE;
            startFastExpand((int) calculateOffsetToMakeTabVisible(mSelectedTabViewToDrag, true, true, true));
            mLastXDragPosition = x;
            setBackgroundTabFading(true);
            mModel.setIndex(mModel.getTabIndexById(mSelectedTabViewToDrag.getTabId()));

            if (mSelectedTabViewToDrag != null) {
                Bundle b = new Bundle();
                b.putInt("tabId", mSelectedTabViewToDrag.getTabId());
                ChromeNotificationCenter.broadcastImmediateNotification(46, b);
            }
        }
    }

    private void stopDrag() {
        if (mSelectedTabViewToDrag != null) {
            mSelectedTabViewToDrag = null;
            setBackgroundTabFading(false);
            updateTabStripPositions(true);
            ChromeNotificationCenter.broadcastImmediateNotification(47);
        }
    }

    /**
     * Swaps the dragged tab with a neighbour once its offset passes the threshold. At density 1
     * with 200 px tabs the step is 166 px and the threshold about 88 px, so an offset of 90 px
     * moves the tab right and leaves an offset of -76 px.
     */
    private boolean checkDragPosition() {
        boolean moved = true;

        int index = mTabViews.indexOf(mSelectedTabViewToDrag);
        float overlapWidth = mCurrentTabWidth - mfTabOverlap;
        overlapWidth *= TAB_DRAG_OVERLAP_PERCENTAGE_THRESHOLD;
        if (mDraggedXOffset > overlapWidth && index < mTabViews.size() - 1) {
            mDraggedXOffset -= (mCurrentTabWidth - mfTabOverlap);
            // newIndex is index + 2 because tabMoved subtracts one when moving right, which lands
            // the tab at index + 1.
            tabMoved(mSelectedTabViewToDrag.getTabId(), index, index + 2, true);
            mModel.moveTab(mSelectedTabViewToDrag.getTabId(), index + 2);
        } else if (mDraggedXOffset < -overlapWidth && index > 0) {
            mDraggedXOffset += (mCurrentTabWidth - mfTabOverlap);
            tabMoved(mSelectedTabViewToDrag.getTabId(), index, index - 1, true);
            mModel.moveTab(mSelectedTabViewToDrag.getTabId(), index - 1);
        } else {
            moved = false;
        }
        return moved;
    }

    /**
     * Animations are advanced before drawing so each frame reflects the scroller and tab states;
     * after a resize each tab rereads its layout params once.
     */
    @Override
    public void onDraw(Canvas canvas) {
        PerfTraceEvent.instant("TabStrip:onDrawFPS");
        handleAnimationUpdates();

        if (mRefreshTabVisualsDueToResize) {
            for (TabView tabView : mTabViews) {
                tabView.updateVisualsFromLayoutParams(true);
                tabView.requestLayout();
            }
            mRefreshTabVisualsDueToResize = false;
        }

        super.onDraw(canvas);
    }

    /**
     * Sets the model that this TabStrip represents.  If there is currently a model set this will
     * be replaced.
     * @param model The model to create the tab strip for.
     */
    public void setModel(TabModel model) {
        mModel = model;
        refreshTabStrip();
    }

    /**
     * Sets the {@link ChromeViewHolder} that should be managed by this TabStrip.
     * @param chromeViewHolder Object that hides the keyboard before tab actions run.
     */
    public void setChromeViewHolder(ChromeViewHolder chromeViewHolder) {
        mChromeViewHolder = chromeViewHolder;
    }

    /**
     * Forces the model's current tab to be reselected even if the strip already shows it as
     * selected.
     */
    public void refreshSelection() {
        if (mModel != null) {
            Tab tab = mModel.getCurrentTab();
            if (tab != null) {
                tabSelected(tab.getId(), true);
            }
        }
    }

    /**
     * Recomputes widths without animation and reclamps the scroll offset, since limits depend on
     * the view width.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        updateCurrentTabWidth(mTabViews.size(), false);
        updateScrollOffsetLimits(true, true);
        mScrollOffset = MathUtils.clamp(mScrollOffset, mMinScrollOffset, mMaxScrollOffset);

        mRefreshTabVisualsDueToResize = true;
    }

    /**
     * Rebuilds the drawing order on every layout. With five tabs and index 2 selected, tabs become
     * 0,1,4,3,2, so the selected tab draws above all others and tabs right of it stack in reverse.
     * The stroke and fade views are then put beneath the selected tab and new tab button, giving
     * 0,1,4,3,stroke,fade,2,button.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        removeAllViewsInLayout();

        int selectedIndex = 0;
        if (mCurrentlySelectedView != null) {
            selectedIndex = mTabViews.indexOf(mCurrentlySelectedView);
        }

        for (int i = 0; i < mTabViews.size(); i++) {
            TabView tabView = mTabViews.get(i);
            if (i <= selectedIndex) {
                addViewInLayout(tabView, -1, tabView.getLayoutParams(), true);
            } else {
                addViewInLayout(tabView, selectedIndex, tabView.getLayoutParams(), true);
            }
        }

        addViewInLayout(mNewTabButton, -1, mNewTabButton.getLayoutParams(), true);
        addViewInLayout(mStrokeView, Math.max(getChildCount() - 2, 0),
                        mStrokeView.getLayoutParams(), true);
        addViewInLayout(mFadeView, Math.max(getChildCount() - 2, 0), mFadeView.getLayoutParams(),
                true);

        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Removes any pending delayed resize first, since this call applies the width now. At density
     * 1 on a 1280 px strip, four tabs give (1280-47+34*3)/4 = 333.75, clamped to 270, while eight
     * give about 184, raised to 200.
     */
    private void updateCurrentTabWidth(int numberOfTabs, boolean animate) {
        mInternalHandler.removeMessages(RESIZE_MESSAGE);
        int max = Math.max(1, numberOfTabs);
        float optimalWidth =
                (getWidth() - mfNewTabButtonSpace + mfTabOverlap * (max - 1)) / max;

        // A view not yet measured with one tab would otherwise compute a negative width, so it
        // starts at the maximum.
        if (getWidth() == 0 && max == 1) {
            optimalWidth = mfMaxTabWidth;
        }

        // Update the actual value.
        mCurrentTabWidth =
                Math.max(Math.min(optimalWidth, mfMaxTabWidth), mfMinTabWidth);

        for (TabView tabView : mTabViews) {
            tabView.setTabWidth(mCurrentTabWidth, animate);
        }
    }

    /**
     * Walks tabs left to right, placing each at the scroll offset plus the visual widths of the
     * tabs before it, then clamping it so tabs pile into thin stacks at each edge.
     */
    private void updateTabStripPositions(boolean tabsAnimate) {
        int selectedIndex = 0;
        if (mCurrentlySelectedView != null) {
            selectedIndex = mTabViews.indexOf(mCurrentlySelectedView);
        }

        float selectedTabVisibleSpace = 0;
        if (mCurrentlySelectedView != null) {
            selectedTabVisibleSpace = (mCurrentlySelectedView.getTabWidth() - mfTabEndStackWidth - mfTabOverlap);
        }

        int tabCount = mTabViews.size();
        float stackWidth = mfTabEndStackWidth;
        float width = getWidth() - mfNewTabButtonSpace;
        float currentPosition = MathUtils.clamp(mScrollOffset, mMinScrollOffset, mMaxScrollOffset);
        boolean tabAnimating = false;
        float prevTabRight = 0;
        float maxTabDraw = 0;
        TabView prevTab = null;

        for (int i = 0; i < tabCount; i++) {
            TabView tab = mTabViews.get(i);
            float tabWidth = tab.getTabWidth();
            LayoutParams lp = (LayoutParams) tab.getLayoutParams();
            if (lp == null || lp.width != (int) tabWidth) {
                lp = new FrameLayout.LayoutParams((int) tabWidth, LayoutParams.MATCH_PARENT);
                tab.setLayoutParams(lp);
            }

            // minStack and maxStack count how many stacked tab edges must fit to the left and
            // right. With ten tabs and tab 5 selected, tab 2 gets minStack 2 and maxStack 4+3=7,
            // so its left edge stays at or beyond 2 stack widths and its right edge 7 stack widths
            // from the end.
            int minStack;
            if (i <= selectedIndex) {
                minStack = Math.min(i, MAX_TABS_TO_VISIBLY_STACK);
            } else {
                minStack = Math.min(MAX_TABS_TO_VISIBLY_STACK, selectedIndex)
                        + Math.min(MAX_TABS_TO_VISIBLY_STACK, (i - selectedIndex));
            }
            int maxStack;
            if (i >= selectedIndex) {
                maxStack = Math.min(tabCount - 1 - i, MAX_TABS_TO_VISIBLY_STACK);
            } else {
                maxStack = Math.min((tabCount - 1) - selectedIndex, MAX_TABS_TO_VISIBLY_STACK)
                        + Math.min(selectedIndex - i, MAX_TABS_TO_VISIBLY_STACK);
            }

            float minDraw = stackWidth * minStack;
            float maxDraw = width - (maxStack * stackWidth);
            float currentDraw = currentPosition;
            // The dragged tab follows the finger offset instead of its own animation offset,
            // except when it is the last tab being dragged right.
            if (tab != mSelectedTabViewToDrag || (i >= tabCount - 1 && mDraggedXOffset >= 0)) {
                currentDraw += tab.getOffsetX();
            } else {
                currentDraw += mDraggedXOffset;
            }

            currentDraw = MathUtils.clamp(currentDraw, minDraw, maxDraw - tabWidth);

            // Closing tabs keep their own translation so their close animation is not overridden.
            if (tab.getTabState() != TabView.TabState.CLOSING) {
                tab.setTranslationX(currentDraw);
            }

            // When two neighbours land on the same pixel, the one drawn underneath is hidden: the
            // left one on the left of the selection and the right one after it.
            if (prevTab != null && (int) prevTab.getTranslationX() == (int) currentDraw
                    && (int) prevTab.getTranslationY() == (int) tab.getTranslationY()) {
                if (i <= selectedIndex && prevTab.getVisibility() != View.INVISIBLE) {
                    prevTab.setVisibility(View.INVISIBLE);
                } else if (i > selectedIndex && tab.getVisibility() != View.INVISIBLE) {
                    tab.setVisibility(View.INVISIBLE);
                }
            } else if (prevTab != null && (int) prevTab.getTranslationX() != (int) currentDraw) {
                if (i <= selectedIndex && prevTab.getVisibility() != View.VISIBLE) {
                    prevTab.setVisibility(View.VISIBLE);
                } else if (i > selectedIndex && tab.getVisibility() != View.VISIBLE) {
                    tab.setVisibility(View.VISIBLE);
                }
            }

            if (i == selectedIndex && tab.getVisibility() != View.VISIBLE) {
                tab.setVisibility(View.VISIBLE);
            }

            // visibleAmount is the fraction of the tab's unclamped span that falls between its
            // stack limits, reduced by the room the selected tab occupies, and clamped to 0..1.
            if (tab.getVisibility() == View.VISIBLE) {
                float visibleAmount = 1;
                if (i != selectedIndex) {
                    if (i > selectedIndex) minDraw += selectedTabVisibleSpace;
                    float maxPosition = i < selectedIndex ? maxDraw - selectedTabVisibleSpace : maxDraw;
                    visibleAmount =  (Math.min(currentPosition + tabWidth, maxPosition)
                            - Math.max(currentPosition, minDraw)) / tabWidth;
                    visibleAmount = MathUtils.clamp(visibleAmount, 0.f, 1.f);
                }

                float offsetAmount = 0;
                // offsetAmount is how far this tab starts before the previous tab's right edge, as
                // a fraction of its width; the tab right of a dragged tab is skipped.
                if (i > selectedIndex && (i != selectedIndex + 1 || mSelectedTabViewToDrag == null)) {
                    offsetAmount = Math.max(prevTabRight - currentDraw, 0) / tabWidth;
                }

                tab.handleLayout(offsetAmount, visibleAmount, tabsAnimate);
            }

            // A tab moved down by its full height takes no horizontal room, so closing tabs shrink
            // smoothly out of the row.
            float visualWidth = Math.max((1.f - (tab.getTranslationY() / mfTabHeight))
                    * (tabWidth - mfTabOverlap), 0.f);
            tabAnimating |= (tab.getTabState() == TabView.TabState.CLOSING
                    || tab.getTabState() == TabView.TabState.OPENING);
            maxTabDraw = Math.max(maxTabDraw, currentDraw + visualWidth);
            currentPosition += visualWidth;
            prevTabRight = currentDraw + visualWidth;
            prevTab = tab;

            // When the dragged last tab moves left, its gap is added back so the new tab button
            // does not follow it.
            if (tab == mSelectedTabViewToDrag && i == tabCount - 1 && mDraggedXOffset < 0) {
                prevTabRight -= mDraggedXOffset;
            }
        }

        // The button follows the last tab while all tabs fit, and is pinned at the right edge once
        // the strip can scroll.
        float drawNewTabBtn = Math.min(mfTabOverlap + maxTabDraw, width);
        if (mMaxScrollOffset - mMinScrollOffset > 0) {
            drawNewTabBtn = width;
        }
        mNewTabButton.setTranslationX(drawNewTabBtn - mfNewTabButtonOverlap);
        mNewTabButton.setTranslationY(getHeight() - mfTabHeight);

        invalidate();
    }

    private void updateScrollOffsetLimits(boolean forceRedraw, boolean letTabsAnimateInternals) {
        updateScrollOffsetLimits(mScrollOffset, forceRedraw, letTabsAnimateInternals);
    }

    /**
     * The minimum offset is the room left after all visual tab widths. At density 1 on 1280 px,
     * ten 200 px tabs use 1660 px against 1199 px available, giving -461; if tabs fit, the
     * positive result is capped to 0.
     */
    private void updateScrollOffsetLimits(float newOffset, boolean forceRedraw, boolean letTabsAnimateInternals) {
        mMinScrollOffset = getWidth() - mfTabOverlap - mfNewTabButtonSpace;

        for (TabView tabView : mTabViews) {
            float tabWidth = (tabView.getTabWidth() - mfTabOverlap)
                    * (1.f - (tabView.getTranslationY() / mfTabHeight));
            mMinScrollOffset -= Math.max(tabWidth, 0.f);
        }
        // Scrolled 0 out to the left side of the screen means that every tab must be scrolled by
        // the difference between the max and min properties of the scroll region.
        if (mMinScrollOffset > -EPSILON && mMinScrollOffset < EPSILON) {
            mMinScrollOffset = 0;
        }
        mMinScrollOffset = Math.min(0, mMinScrollOffset);
        setScrollOffsetPosition(newOffset, forceRedraw, letTabsAnimateInternals);
    }

    /**
     * Position to scroll all the tabs to.  The position is clamped between the minScrollOffset
     * and maxScrollOffset properties.
     * @param pos The target position to scroll to.
     */
    private void setScrollOffsetPosition(float pos, boolean forceRedraw, boolean letTabsAnimateInternals) {
        float oldScrollOffset = mScrollOffset;
        mScrollOffset = MathUtils.clamp(pos, mMinScrollOffset, mMaxScrollOffset);
        if (mSelectedTabViewToDrag != null && !mCurrentlyScrollingForFastExpand) {
            mDraggedXOffset -= (mScrollOffset - oldScrollOffset);
            checkDragPosition();
        }
        if (mScrollOffset != oldScrollOffset || forceRedraw) {
            updateTabStripPositions(letTabsAnimateInternals);
        }
    }

    /**
     * Runs a check for all the current animation properties and ensures the proper state
     * gets set when animations are finished.
     */
    private void handleAnimationUpdates() {
        float currentScrollOffset = mScrollOffset;
        boolean forceRefresh = false;
        if (!mScroller.isFinished()) {
            if (mScroller.computeScrollOffset()) {
                currentScrollOffset = mScroller.getCurrX();
                forceRefresh = true;
            }
        }

        if (mScroller.isFinished()) {
            if (mCurrentlyScrollingForFastExpand) {
                mCurrentlyScrollingForFastExpand = false;
            }

            // Auto-scrolls while the dragged tab sits near an edge, only in a direction the finger
            // has moved, and scaled by elapsed seconds.
            if (mSelectedTabViewToDrag != null) {
                float drawPosition = mSelectedTabViewToDrag.getTranslationX();
                float deltaTime = 0;
                float leftScrollStart = mfDragStartDip;
                float rightScrollStart = getWidth() -
                        mfNewTabButtonSpace - mCurrentTabWidth - mfDragStartDip;
                long currentTime;
                if (mLastDragScrollTimeMs == 0) {
                    mLastDragScrollTimeMs = System.currentTimeMillis();
                } else {
                    currentTime = System.currentTimeMillis();
                    deltaTime = (currentTime - mLastDragScrollTimeMs) / 1000.0f;
                    mLastDragScrollTimeMs = currentTime;
                }

                if (drawPosition < leftScrollStart && (mScrollFlags & DRAG_SCROLL_LEFT) != 0) {
                    // Auto scroll to the left
                    float leftScrollEnd = mfDragEndDip;
                    // At density 1 the ramp runs from 87.4 px down to 18.4 px; a tab at 52.9 px
                    // gives ratio 0.5, so 500 px per second, about 8 px in a 16 ms frame.
                    float speedRatio = (leftScrollStart - MathUtils.clamp(drawPosition, leftScrollEnd, leftScrollStart))
                            / (leftScrollStart - leftScrollEnd);
                    currentScrollOffset += mfDragSpeed * speedRatio * deltaTime;
                    forceRefresh = true;
                } else if (drawPosition > rightScrollStart && (mScrollFlags & DRAG_SCROLL_RIGHT) != 0) {
                    // Scroll to the right
                    float rightScrollEnd = rightScrollStart + mfDragStartDip - mfDragEndDip;
                    float speedRatio = (MathUtils.clamp(drawPosition, rightScrollStart, rightScrollEnd)
                            - rightScrollStart) / (rightScrollEnd - rightScrollStart);
                    currentScrollOffset -= mfDragSpeed * speedRatio * deltaTime;
                    forceRefresh = true;
                } else {
                    mLastDragScrollTimeMs = 0;
                }
            }
        }

        // Collect the closed tab views first and remove them after iterating over the list.
        List<TabView> tabViewsToRemove = new LinkedList<TabView>();
        for (TabView tabView : mTabViews) {
            forceRefresh |= tabView.update();
            if (tabView.getTabState() == TabView.TabState.CLOSED) tabViewsToRemove.add(tabView);
        }

        // If the selected tab finished closing, selection moves to whatever tab the model now
        // reports as current.
        boolean closedSelected = false;
        for (TabView tabView : tabViewsToRemove) {
            tabView.die();
            Tab tab = mModel.getTabById(tabView.getTabId());
            if (tab != null) mModel.closeTab(tab);
            if (tabView == mCurrentlySelectedView) closedSelected = true;
        }

        Tab modelCurrentTab = mModel.getCurrentTab();
        if (modelCurrentTab != null && closedSelected) {
            TabView selectedTabView = findTabViewById(modelCurrentTab.getId());
            if (selectedTabView != null) {
                mCurrentlySelectedView = selectedTabView;
                mCurrentlySelectedView.selected();
                requestLayout();
            }
        }

        if (forceRefresh || currentScrollOffset != mScrollOffset) {
            updateScrollOffsetLimits(currentScrollOffset, forceRefresh, true);
        }
    }

    /**
     * Does nothing when the requested state is already current. Any running alpha animation is
     * cancelled first so the two never run together.
     */
    private void setBackgroundTabFading(boolean faded) {
        if (faded == mCurrentlyFaded) return;
        mCurrentlyFaded = faded;

        TransitionDrawable background = (TransitionDrawable) mFadeView.getBackground();
        if (mCurrentNewTabAnimation != null) {
            mCurrentNewTabAnimation.cancel();
            mCurrentNewTabAnimation = null;
        }

        if (mCurrentlyFaded) {
            background.startTransition(75);
            mCurrentNewTabAnimation = ObjectAnimator.ofFloat(mNewTabButton, "alpha", 0.f)
                    .setDuration(75);
        } else {
            background.reverseTransition(75);
            mCurrentNewTabAnimation = ObjectAnimator.ofFloat(mNewTabButton, "alpha", 1.f)
                    .setDuration(75);
        }

        if (mCurrentNewTabAnimation != null) mCurrentNewTabAnimation.start();
        updateTabStripPositions(false);
    }

    /**
     * Ignores duplicate ids and ids the model lacks; if the model gained more than one tab, the
     * whole strip is rebuilt so order stays right.
     */
    private void tabCreated(int id, boolean selected) {
        if (mModel == null || findTabViewById(id) != null) {
            return;
        }

        Tab tab = mModel.getTabById(id);
        if (tab == null) return;

        // If we are replacing more than one tab we need to refresh the tab strip since ordering
        // will be important to get right.
        if (mModel.getCount() > mTabViews.size() + 1) {
            refreshTabStrip();
            return;
        }

        TabView tabView = null;
        if (tab != null) {
            // The new tab animates open only when it is not the only tab.
            tabView = createTabViewForTab(tab, mModel.getCount() > 1);
            int index = mModel.indexOf(tab);
            mTabViews.add(index, tabView);
            addView(tabView, index, new LayoutParams((int) tabView.getTabWidth(),
                    LayoutParams.MATCH_PARENT));
        }

        TabView previouslySelectedTabView = mCurrentlySelectedView;

        if (selected) {
            if (mCurrentlySelectedView != null) {
                mCurrentlySelectedView.unselected();
                mCurrentlySelectedView = null;
            }

            if (tabView != null) {
                mCurrentlySelectedView = tabView;
                mCurrentlySelectedView.selected();
            }
        }

        updateCurrentTabWidth(mTabViews.size(), true);
        updateScrollOffsetLimits(true, true);

        // When the new tab took selection, the previously selected tab is scrolled back into view
        // if widening pushed its right side off screen; otherwise it still equals the current
        // selection and the offset is 0.
        if (previouslySelectedTabView != null) {
            float offset = calculateOffsetToMakeTabVisible(previouslySelectedTabView, false, false, true);
            if (offset != 0) {
                startFastExpand((int) offset);
            }
        }

        requestLayout();
    }

    /**
     * Removing the last tab resizes at once; any other removal waits for the resize timeout so the
     * remaining tabs keep their width until touches stop.
     */
    private void tabClosed(int id) {
        TabView tabView = findTabViewById(id);
        if (tabView == null) return;
        if (tabView == mCurrentlySelectedView) {
            mCurrentlySelectedView = null;
        }

        boolean isLastTab = false;
        if (mTabViews.get(mTabViews.size() - 1) == tabView) {
            isLastTab = true;
        }

        mTabViews.remove(tabView);
        removeView(tabView);


        if (isLastTab) {
            updateCurrentTabWidth(mTabViews.size(), false);
        } else {
            resetResizeTimeout(true);
        }

        updateScrollOffsetLimits(true, true);
        requestLayout();
    }

    /**
     * Reselecting the selected tab is skipped unless forced; selecting another tab ends a drag of
     * a different tab.
     */
    private void tabSelected(int id, boolean forceRefresh) {
        if (mModel == null || (mCurrentlySelectedView != null
                && mCurrentlySelectedView.getTabId() == id && !forceRefresh)) {
            return;
        }

        TabView tabView = findTabViewById(id);
        if (tabView != null) {
            if (mSelectedTabViewToDrag != null
                    && mSelectedTabViewToDrag.getTabId() != id) {
                stopDrag();
            }

            if (mCurrentlySelectedView != null) {
                mCurrentlySelectedView.unselected();
                mCurrentlySelectedView = null;
            }
            mCurrentlySelectedView = tabView;
            if (mCurrentlySelectedView != null) {
                mCurrentlySelectedView.selected();
            }
            updateTabStripPositions(false);
            requestLayout();
        }
    }

    /**
     * The dragged tab only moves when its strip index still equals oldIndex; other tabs move
     * whenever they are not yet at newIndex.
     */
    private void tabMoved(int id, int oldIndex, int newIndex, boolean slide) {
        TabView tab = findTabViewById(id);
        if (tab == null) return;

        int index = mTabViews.indexOf(tab);
        if (index != newIndex && (index == oldIndex || tab != mSelectedTabViewToDrag)) {
            mTabViews.remove(index);
            // Removing first shifts later indices down by one. Moving from 2 to 4 removes at 2 and
            // inserts at 3.
            if (index < newIndex) newIndex--;
            mTabViews.add(newIndex, tab);
            if (slide) {
                // The tab that filled the vacated slot slides in from one tab step away, after all
                // running animations finish so offsets start clean.
                int slideIndex = newIndex < oldIndex ? newIndex + 1 : newIndex - 1;
                int dir = newIndex < oldIndex ? -1 : 1;
                for (int i = 0; i < mTabViews.size(); i++) {
                    mTabViews.get(i).finishAnimation();
                }
                TabView slidingTab = mTabViews.get(slideIndex);
                if (slidingTab != mSelectedTabViewToDrag) {
                    slidingTab.animateSlideFrom(dir * (mCurrentTabWidth - mfTabOverlap));
                }
            }
            updateTabStripPositions(true);
            requestLayout();
        }
    }

    private void tabLoadStarted(int id) {
        TabView tabView = findTabViewById(id);
        if (tabView != null) {
            tabView.loadingStarted();
        }
    }

    private void tabLoadFinished(int id) {
        TabView tabView = findTabViewById(id);
        if (tabView != null) {
            tabView.loadingFinished();
        }
    }

    private void tabPageLoadStarted(int id) {
        TabView tabView = findTabViewById(id);
        if (tabView != null) {
            tabView.pageLoadingStarted();
        }
    }

    private void tabPageLoadFinished(int id) {
        TabView tabView = findTabViewById(id);
        if (tabView != null) {
            tabView.pageLoadingFinished();
        }
    }

    private void tabCrashed(int id) {
        TabView tabView = findTabViewById(id);
        if (tabView != null) {
            tabView.crashed();
        }
    }

    private void tabTitleChanged(int id, String title) {
        TabView tabView = findTabViewById(id);
        if (tabView != null) {
            tabView.updateContentFromTab(title, null);
        }
    }

    private void tabFaviconChanged(int id) {
        TabView tabView = findTabViewById(id);
        if (tabView != null) {
            tabView.updateContentFromTab(null, null);
        }
    }

    /**
     * Linear search by id; returns null when no view matches.
     */
    private TabView findTabViewById(int id) {
        TabView tab = null;
        for (TabView tabView : mTabViews) {
            if (tabView.getTabId() == id) {
                tab = tabView;
                break;
            }
        }
        return tab;
    }

    /**
     * Builds views in the same drawing order as onLayout, here through addView, and recomputes
     * width and limits without animation.
     */
    private void refreshTabStrip() {
        mTabViews.clear();
        this.removeAllViews();
        mCurrentlySelectedView = null;
        if (mModel != null) {
            int selectedIndex = mModel.index();
            for (int i = 0; i < mModel.getCount(); i++) {
                Tab tab = mModel.getTabAt(i);
                TabView tabView = createTabViewForTab(tab, false);
                if (i == selectedIndex) {
                    tabView.selected();
                    mCurrentlySelectedView = tabView;
                }
                mTabViews.add(tabView);
                if (i <= selectedIndex) {
                    this.addView(tabView, -1, tabView.getLayoutParams());
                } else {
                    this.addView(tabView, selectedIndex, tabView.getLayoutParams());
                }
            }
        }
        this.addView(mNewTabButton, -1, mNewTabButton.getLayoutParams());
        this.addView(mStrokeView, Math.max(getChildCount() - 2, 0),
                     mStrokeView.getLayoutParams());
        this.addView(mFadeView, Math.max(getChildCount() - 2, 0),
                     mFadeView.getLayoutParams());

        updateCurrentTabWidth(mTabViews.size(), false);
        updateScrollOffsetLimits(true, true);
    }

    /**
     * Each view starts at the current shared width, and its layout params match that width.
     */
    private TabView createTabViewForTab(Tab tab, boolean animate) {
        TabView tabView = (TabView) LayoutInflater.from(getContext()).inflate(R.layout.tab, null, false);
        tabView.initializeControl(mTabViewHandler, tab, mfTabHeight, animate);
        tabView.setTabWidth(mCurrentTabWidth, false);
        tabView.setLayoutParams(new LayoutParams((int)tabView.getTabWidth() ,LayoutParams.MATCH_PARENT));

        return tabView;
    }

    /**
     * Scrolls relative to the current offset with the scroller's default duration; a zero offset
     * starts nothing.
     */
    private void startFastExpand(int offset) {
        if (offset == 0) return;
        mCurrentlyScrollingForFastExpand = true;
        mScroller.startScroll((int) mScrollOffset, 0, offset, 0);
        invalidate();
    }

    /**
     * Returns the scroll change that puts the tab fully on screen. At density 1 on 1280 px with a
     * 166 px step, tab 3 left of selected tab 5 has left target -498 and right target 569-166=403;
     * at offset -700 the result is +202.
     */
    private float calculateOffsetToMakeTabVisible(TabView tabView,
            boolean expandSelectedTab, boolean allowLeftFastExpand, boolean allowRightFastExpand) {
        // Scroll distance needed to bring the tab into view, or 0 if none is needed.
        float offset = 0;
        if (tabView != null && (tabView != mCurrentlySelectedView || expandSelectedTab)) {
            int tabIndex = mModel.getTabIndexById(tabView.getTabId());
            int selectedIndex = -1;
            if (mCurrentlySelectedView != null) {
                selectedIndex = mModel.getTabIndexById(mCurrentlySelectedView.getTabId());
            }

            float optimalLeftPos = -(tabIndex * (mCurrentTabWidth - mfTabOverlap));
            float optimalRightPos = getWidth() - mfNewTabButtonSpace
                    - ((tabIndex + 1) * (mCurrentTabWidth - mfTabOverlap));

            // Room for the selected tab is reserved on the side it lies, since it is drawn at full
            // width.
            if (tabIndex < selectedIndex) {
                optimalRightPos -= (mCurrentTabWidth - mfTabOverlap);
            } else if (tabIndex > selectedIndex) {
                optimalLeftPos += (mCurrentTabWidth - mfTabOverlap);
            }

            if (mScrollOffset < optimalLeftPos && allowLeftFastExpand) {
                offset = optimalLeftPos - mScrollOffset;
            } else if (mScrollOffset > optimalRightPos && allowRightFastExpand) {
                offset = optimalRightPos - mScrollOffset;
            }
        }

        return offset;
    }

    /**
     * Pushes any pending resize back by RESIZE_TIMEOUT; posts one only when asked, so ordinary
     * touches never start a resize.
     */
    private void resetResizeTimeout(boolean postIfNotPresent) {
        boolean messagePresent = mInternalHandler.hasMessages(RESIZE_MESSAGE);
        if (messagePresent) mInternalHandler.removeMessages(RESIZE_MESSAGE);
        if (messagePresent || postIfNotPresent) {
            mInternalHandler.sendEmptyMessageDelayed(RESIZE_MESSAGE, RESIZE_TIMEOUT);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        ChromeNotificationCenter.registerForNotifications(NOTIFICATIONS, mNotificationHandler);

        // Notifications are missed while detached, so a count mismatch triggers a full rebuild.
        if (mModel != null && mTabViews.size() != mModel.getCount()) {
            refreshTabStrip();
        }

        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        ChromeNotificationCenter.unregisterForNotifications(NOTIFICATIONS, mNotificationHandler);
        super.onDetachedFromWindow();
    }

    public int getTabCount() {
        return mTabViews.size();
    }

    /**
     * Hooks for tests that scroll and fling directly without touch events.
     */
    public void testSetScrollOffset(float offset) {
        setScrollOffsetPosition(offset, false, true);
    }

    public void testFling(float velocity) {
        mGestureDetectorListener.onFling(null, null, velocity, 0);
    }

    private class TabViewHandlerImpl implements TabView.TabViewHandler {

        @Override
        public void handleTabPressDown(TabView tabView) {
            mPressedTabView = tabView;
            mPotentialDragTabView = tabView;
            mCurrentlyScrollingForFastExpand = false;

            if (tabView != mCurrentlySelectedView) {
                mModel.getThumbnailCache().getTexture(tabView.getTabId(), true);
            }
        }

        @Override
        public void handleTabClosePress(final TabView tabView) {
            // Ignored while overscrolled; the close runs after the keyboard is hidden.
            if (mScrollOffset < mMinScrollOffset || mScrollOffset > mMaxScrollOffset) return;

            mChromeViewHolder.hideKeyboard(new Runnable() {
               @Override
               public void run() {
                    PerfTraceEvent.begin("TabStrip:TabClosed");
                    if (mTabViews.size() == 1) {
                        // The last tab is closed in the model directly, without a close animation.
                        Tab tab = mModel.getTabById(tabView.getTabId());
                        if (tab != null) mModel.closeTab(tab);
                    } else {
                        tabView.close();

                        if (tabView == mCurrentlySelectedView) {
                            Tab tab = mModel.getNextTabIfClosed(tabView.getTabId());
                            if (tab != null) {
                                tabSelected(tab.getId(), false);
                            }
                        }

                        // The closing view is still in the list, so the last-tab check and the
                        // count minus one both account for it.
                        if (mTabViews.get(mTabViews.size() - 1) == tabView) {
                            updateCurrentTabWidth(mTabViews.size() - 1, true);
                        } else {
                            resetResizeTimeout(true);
                        }
                        invalidate();
                    }
                }
            });
        }

        @Override
        public void handleTabSelectPress(TabView tabView) {
            if (mScrollOffset < mMinScrollOffset || mScrollOffset > mMaxScrollOffset) return;

            if (tabView.getTabVisibleAmount() > COMPRESSED_CLICK_VISIBILITY_LIMIT_PERCENTAGE) {
                PerfTraceEvent.begin("TabStrip:TabSelected");
                tabSelected(tabView.getTabId(), false);
                mModel.setIndex(mModel.indexOf(mModel.getTabById(tabView.getTabId())));
            } else {
                int tabIndex = mModel.indexOf(mModel.getTabById(tabView.getTabId()));
                float tabMiddleAbsolutePosition = (tabIndex *
                        (mCurrentTabWidth - mfTabOverlap)) + mCurrentTabWidth / 2.f;
                int tabsToScroll =
                        (int) ((getWidth() - mfNewTabButtonSpace) / (mCurrentTabWidth - mfTabOverlap));

                float scrollDistance = tabsToScroll * (mCurrentTabWidth - mfTabOverlap);
                if (mScrollOffset + tabMiddleAbsolutePosition >
                        (getWidth() - mfNewTabButtonSpace) / 2.f) {
                    scrollDistance *= -1;
                }
                scrollDistance = MathUtils.clamp(scrollDistance,
                        mMinScrollOffset - mScrollOffset, mMaxScrollOffset - mScrollOffset);
                mScroller.startScroll((int)mScrollOffset, 0, (int)scrollDistance, 0);

                invalidate();
            }
        }
    }
}
