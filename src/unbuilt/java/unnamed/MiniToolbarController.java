/*
 * Drives a mini origin view inside the toolbar through states 0 to 4, held in mState, where 0 and
 * 1 are hidden and 2 to 4 are shown. transitionTo picks the next state from the current state, the
 * event and the sizer, prefs and ready checks; when visibility flips, it moves the view and the
 * container into or out of mini layout. updateTranslation uses mProgress to slide and shrink the
 * view between mAnchorX and mMovementX, which measureMiniView computes.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.function.BooleanSupplier;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.toolbar.top.ToolbarControlContainer;
import org.chromium.ui.base.LocalizationUtils;

public final class MiniToolbarController implements BottomBarListener {
    public Context mAndroidActivity;
    public float mAnchorX;
    public ToolbarListener mAnimator;
    public GestureHandler mGestureHandler;
    public boolean mIsExpanded;
    public Callback mListener;
    public ActivityHost mMessageOrigin;
    public TabRegistry mMiniViewHolder;
    public int mMiniOriginHeight;
    public float mMovementX;
    public CardObserver mMiniFlag;
    public int mOriginalPaddingRight;
    /**
     * Captured from the view when it becomes visible and restored when it hides; measureMiniView
     * reads its left margin, so it must be set first.
     */
    public FrameLayout.LayoutParams mOriginalParams;
    public boolean mPendingShow;
    public TipsDelegate mPlatformDelegate;
    /**
     * Used between 0 and 1 by updateTranslation; hiding resets it to 0, and entering state 3 sets
     * it to 1.
     */
    public float mProgress;
    public ToolbarPrefs mProps;
    public LayoutChangeListener5 mSizeAnimator;
    public ToolbarSizing mSizer;
    public byte mState;
    public InsetObserver mStateChangePerformer;
    public Callback mStateChangeWatcher;
    public ToolbarControlContainer mToolbarControlContainer;
    public BooleanSupplier mToolbarReadySupplier;
    public TransitionHelper mTransitionHelper;
    public CardObserver mVisibleFlag;

    /**
     * States 0 and 1 are hidden and states 2, 3 and 4 are shown; any other value is reported and
     * treated as hidden.
     */
    public static boolean isVisibleState(int i) {
        if (i == 0 || i == 1) {
            return false;
        }
        if (i == 2 || i == 3 || i == 4) {
            return true;
        }
        StateErrors.report(i, "Unexpected mini origin state: ");
        return false;
    }

    @Override
    public final void onModeChanged(int i) {
        // Mode 1 sends event 8 and any other mode sends event 7. Event 7 moves states 1 to 4 to
        // state 0, while event 8 leaves states 1 to 4 unchanged and only lets state 0 re-run its
        // checks.
        transitionTo(i == 1 ? 8 : 7);
    }

    public final void updateTranslation() {
        float anchorX = this.mAnchorX;
        // Linear blend from mAnchorX at progress 0 to mMovementX at progress 1; with anchor 10,
        // movement 50 and progress 0.5, the view sits at 30.
        float translationX = ((this.mMovementX - anchorX) * this.mProgress) + anchorX;
        TabRegistry tabRegistry = this.mMiniViewHolder;
        tabRegistry.getView().setTranslationX(translationX);
        // Scale falls from 1 to 0.75 as progress goes from 0 to 1 (0.875 at 0.5), pivoting on the
        // left edge and the vertical center.
        float scale = 1.0f - (this.mProgress / 4.0f);
        tabRegistry.getView().setScaleX(scale);
        tabRegistry.getView().setScaleY(scale);
        tabRegistry.getView().setPivotY(tabRegistry.getViewHeight() / 2.0f);
        tabRegistry.getView().setPivotX(0.0f);
    }

    public final void measureMiniView() {
        if (this.mIsExpanded) {
            TabRegistry tabRegistry = this.mMiniViewHolder;
            View miniView = tabRegistry.getView();
            View toolbarControlContainer = this.mToolbarControlContainer;
            toolbarControlContainer.getClass();
            int width = toolbarControlContainer.getWidth();
            // Integer.MIN_VALUE equals the AT_MOST mode bits, so the view may be at most the
            // container width wide and at most mMiniOriginHeight tall.
            miniView.measure(View.MeasureSpec.makeMeasureSpec(width, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(this.mMiniOriginHeight, Integer.MIN_VALUE));
            boolean a = LocalizationUtils.a();
            int measuredWidth = miniView.getMeasuredWidth();
            float f = 0.0f;
            if (a) {
                f = width - measuredWidth;
            }
            // When LocalizationUtils.a() is true, both positions are reduced by the container
            // width minus the measured width.
            this.mAnchorX = this.mOriginalParams.leftMargin - f;
            // Centers the view at its final 0.75 scale: a width of 400 and a measured width of 200
            // give (400 - 150) / 2 = 125, so the scaled view spans 125 to 275.
            this.mMovementX = ((width - (miniView.getMeasuredWidth() * 0.75f)) / 2.0f) - f;
            updateTranslation();
        }
    }

    public final void transitionTo(int i) {
        ToolbarSizing toolbarSizing = this.mSizer;
        ToolbarControlContainer toolbarControlContainer = this.mToolbarControlContainer;
        BooleanSupplier booleanSupplier = this.mToolbarReadySupplier;
        ToolbarPrefs toolbarPrefs = this.mProps;
        byte b = this.mState;
        switch (this.mState) {
            case 0:
                // Parsed as (enabled pref false and no pending show) or origin status not 1 or the
                // ready supplier's delegate.o() true; any of these keeps state 0, and otherwise
                // shouldExpand chooses 3 over 1. State 0 ignores the event itself.
                if (!((Boolean) toolbarPrefs.enabledSupplier.get()) && !this.mPendingShow
                        || this.mMessageOrigin.status != 1
                        || ((ScreenState) booleanSupplier).delegate.o()) {
                    b = 0;
                } else {
                    toolbarControlContainer.getClass();
                    if (!toolbarSizing.shouldExpand(toolbarControlContainer)) {
                        b = 1;
                    } else {
                        b = 3;
                    }
                }
                break;
            case 1:
                // Event 0 goes to 3, event 2 to 2, and events 6 or 7 to 0; any other event keeps
                // state 1.
                if (i == 0) {
                    b = 3;
                } else if (i == 2) {
                    b = 2;
                } else if (i == 6 || i == 7) {
                    b = 0;
                } else {
                    b = 1;
                }
                break;
            case 2:
                if (i == 3) {
                    toolbarControlContainer.getClass();
                    // Goes to 3 only when shouldExpand holds and delegate.o() is false; otherwise
                    // it drops back to 1.
                    if (!toolbarSizing.shouldExpand(toolbarControlContainer) || ((ScreenState) booleanSupplier).delegate.o()) {
                        b = 1;
                    } else {
                        b = 3;
                    }
                } else if (i == 4) {
                    b = 3;
                } else if (i == 6 || i == 7) {
                    b = 0;
                } else if (i == 9) {
                    b = 4;
                } else {
                    b = 2;
                }
                break;
            case 3:
                if (i == 1) {
                    // Event 1 goes to 1 or 0 depending on the enabled pref; events 6 and 11 stay
                    // at 3 only while shouldExpand holds.
                    if (((Boolean) toolbarPrefs.enabledSupplier.get()).booleanValue()) {
                        b = 1;
                    } else {
                        b = 0;
                    }
                } else if (i == 2) {
                    b = 2;
                } else if (i == 6 || i == 11) {
                    toolbarControlContainer.getClass();
                    if (toolbarSizing.shouldExpand(toolbarControlContainer)) {
                        b = 3;
                    } else {
                        b = 0;
                    }
                } else if (i == 7) {
                    b = 0;
                } else if (i == 9) {
                    b = 4;
                } else {
                    b = 3;
                }
                break;
            case 4:
                // From state 4, only events 6 and 7 lead to state 0, and only event 10 leads to
                // state 3.
                if (i == 6 || i == 7) {
                    b = 0;
                } else if (i != 10) {
                    b = 4;
                } else {
                    b = 3;
                }
                break;
            default:
                break;
        }
        if (b != this.mState) {
            CardObserver cardObserver = this.mMiniFlag;
            TabRegistry tabRegistry = this.mMiniViewHolder;
            // Computed before mState is overwritten, because both the old and the new state are
            // needed.
            boolean visibilityChanged = isVisibleState(b) != isVisibleState(this.mState);
            boolean fullyExpanded = b == 3;
            this.mState = b;
            // Moves between two hidden states or between two shown states change no layout; only a
            // move into state 3, for example from 2, snaps progress to 1.
            if (!visibilityChanged) {
                if (fullyExpanded) {
                    this.mProgress = 1.0f;
                    updateTranslation();
                    return;
                }
                return;
            }
            if (isVisibleState(b)) {
                // Saved before the chip params replace them, so that hiding can restore the
                // original layout.
                this.mOriginalParams = (FrameLayout.LayoutParams) tabRegistry.getView().getLayoutParams();
                this.mIsExpanded = true;
                tabRegistry.setMiniMode(true);
                tabRegistry.setKeepsMiniLayout(true);
                tabRegistry.setFullSizeMode(false);
                tabRegistry.setScaled(true);
                cardObserver.set(Boolean.TRUE);
                toolbarControlContainer.w(true);
                ViewGroup.MarginLayoutParams layoutParams = (ChipLayoutParams) toolbarControlContainer.getLayoutParams();
                toolbarControlContainer.setLayoutParams(layoutParams);
                int miniOriginHeight = this.mMiniOriginHeight;
                // The container height becomes the mini origin height plus a fixed dimension
                // resource.
                layoutParams.height = this.mAndroidActivity.getResources().getDimensionPixelSize(2131234844) + miniOriginHeight;
                ChipLayoutParams chipLayoutParams = new ChipLayoutParams(miniOriginHeight);
                chipLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                View miniView = tabRegistry.getView();
                miniView.setLayoutParams(chipLayoutParams);
                miniView.setPadding(miniView.getPaddingLeft(), miniView.getPaddingTop(), 0, miniView.getPaddingBottom());
                toolbarControlContainer.i(false);
                // Runs after mIsExpanded is set and the new params and zero right padding are
                // applied, so the anchor and movement reflect mini layout; entering state 2 or 4
                // keeps the current mProgress.
                measureMiniView();
                if (fullyExpanded) {
                    this.mProgress = 1.0f;
                    updateTranslation();
                    return;
                }
                return;
            }
            this.mIsExpanded = false;
            // Resetting progress first lets updateTranslation restore scale 1 before the
            // translation is cleared below.
            this.mProgress = 0.0f;
            updateTranslation();
            tabRegistry.setMiniMode(false);
            tabRegistry.setFullSizeMode(true);
            tabRegistry.setScaled(false);
            cardObserver.set(Boolean.FALSE);
            toolbarControlContainer.w(false);
            View miniView = tabRegistry.getView();
            miniView.setLayoutParams(this.mOriginalParams);
            miniView.setPadding(miniView.getPaddingLeft(), miniView.getPaddingTop(), this.mOriginalPaddingRight, miniView.getPaddingBottom());
            miniView.setTranslationX(0.0f);
            tabRegistry.setKeepsMiniLayout(false);
            ViewGroup.MarginLayoutParams layoutParams = (ChipLayoutParams) toolbarControlContainer.getLayoutParams();
            toolbarControlContainer.setLayoutParams(layoutParams);
            // WRAP_CONTENT undoes the fixed height set when showing.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            toolbarControlContainer.i(false);
        }
    }
}
