/*
 * A tab strip tab view that shows a favicon or loading spinner, a title and a close button, and
 * runs a small state machine from OPENING to IDLE or from CLOSING to CLOSED. initializeControl
 * must run first, because it looks up the child views and the Tab that every other method reads.
 * Width, vertical slide and horizontal offset are ChromeAnimation objects that advance only when
 * the owner calls update(); its return value tells the owner to keep refreshing. The owner also
 * calls handleLayout to pass in how much of the tab is hidden, which shifts the contents and fades
 * the close button in or out. Loading callbacks set flags that are cleared after a short posted
 * delay, and each clear redraws the icon.
 */
package com.google.android.apps.chrome.widget.tabstrip;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.chrome.ChromeAnimation;
import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.Tab;
import com.google.android.apps.chrome.UmaRecordAction;

public class TabView extends FrameLayout {

    /**
     * Seen in this class: OPENING becomes IDLE in update() once the open slide ends, close() sets
     * CLOSING, update() turns that into CLOSED, and die() sets DYING. Only IDLE lets taps select
     * the tab or the close button close it.
     */
    public enum TabState {
        OPENING, CLOSING, CLOSED, IDLE, DYING
    }

    // Hidden fraction of the tab at which the close button is faded out.
    private static final float CLOSE_BUTTON_VISIBILITY_FADE_POINT_PERCENTAGE = .01f;

    /**
     * Durations, in milliseconds, of the linear ChromeAnimations for the open slide, the close
     * slide, width changes and the horizontal slide.
     */
    private static final long OPEN_DURATION_MS = 150;
    private static final long CLOSE_DURATION_MS = 150;
    private static final long RESIZE_DURATION_MS = 150;
    /**
     * How long the loading flags stay set after a finish callback, so the spinner stops this many
     * milliseconds late.
     */
    private static final int LOAD_FINISHED_VISUAL_DELAY_MS = 100;
    private static final long SLIDE_DURATION_MS = 125;
    // Extra touch slop around the close button.
    private static final int CLOSE_BUTTON_SLOP_Y = 5;
    /**
     * The hit rect is widened by this much on each side: 7 on left and right and 5 on top and
     * bottom, so it grows 14 wide and 10 tall.
     */
    private static final int CLOSE_BUTTON_SLOP_X = 7;
    /**
     * Full length of a close button fade. The slide uses all 200 ms, while the alpha change uses
     * half, which is 100 ms.
     */
    private static final long CLOSE_BUTTON_FADE_DURATION_MS = 200;
    /**
     * Stays -1 until initializeControl copies the id from the Tab.
     */
    private int mTabId = -1;

    private ImageView mTabIcon;
    private ProgressBar mProgressBar;
    private TextView mTabTitle;
    private ImageButton mCloseButton;
    private GestureDetector mGesture;
    /**
     * Starts as OPENING. initializeControl sets IDLE at once when it is not asked to animate.
     */
    private TabState mTabState = TabState.OPENING;

    public interface TabViewHandler {
        void handleTabClosePress(TabView tv);

        void handleTabSelectPress(TabView tv);

        void handleTabPressDown(TabView tv);
    }

    private TabViewHandler mHandler;
    private Tab mTab = null;
    private boolean mCrashed = false;
    private boolean mLoading = false;
    private boolean mPageLoading = false;
    private boolean mSelected = false;

    /**
     * Fraction of the tab that is on screen, where 1.0 is fully shown. The close button hides once
     * 1 minus this value reaches 0.01.
     */
    private float mTabVisibleAmount = 1.0f;
    /**
     * Fraction of mWidth hidden on the left. The icon, spinner and title are moved right by this
     * amount times mWidth, so 0.25 with a width of 200 moves them by 50.
     */
    private float mLeftSideHiddenAmount = 0f;
    /**
     * Logical width that is stored and animated here and reported by getTabWidth. This class never
     * applies it to its own layout params.
     */
    private float mWidth = 0.0f;
    private float mHeight = 0.0f;
    // Offset to add in for animation.
    private float mOffsetX = 0.0f;

    /**
     * Each animation is advanced only by update() and is null when it is not running. The Y slide
     * is shared by the open and close animations.
     */
    private ChromeAnimation<TabView> mCurrentWidthAnimation = null;
    private ChromeAnimation<TabView> mCurrentTranslationYAnimation = null;
    private ChromeAnimation<TabView> mCurrentXOffsetAnimation = null;
    /**
     * The state the last fade was aimed at, not the button's current alpha. It makes a fade start
     * only when the hidden fraction crosses the threshold.
     */
    private boolean mCloseButtonVisible = true;
    /**
     * The fade set still running, if any. Its end listener sets this back to null.
     */
    private AnimatorSet mCurrentCloseButtonAnimator = null;


    /**
     * Posted by loadingFinished. It clears the flag and redraws, which swaps the spinner for the
     * favicon unless page loading is still set.
     */
    private Runnable mLoadRunnable = new Runnable() {
        @Override
        public void run() {
            mLoading = false;
            updateContentFromTab(null, null);
        }
    };

    /**
     * The same as mLoadRunnable, but for the page loading flag that pageLoadingStarted and
     * pageLoadingFinished drive.
     */
    private Runnable mPageLoadRunnable = new Runnable() {
        @Override
        public void run() {
            mPageLoading = false;
            updateContentFromTab(null, null);
        }
    };

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must be called once after inflation and before any other method, since it looks up the
     * children and stores the Tab, and tab must not be null. With animate true the tab slides up
     * from tabHeight and stays OPENING until update() sees the slide end.
     */
    public void initializeControl(TabViewHandler handler, Tab tab, float tabHeight,
            boolean animate) {
        mHeight = tabHeight;
        mHandler = handler;
        mTab = tab;
        mTabId = mTab.getId();

        mTabIcon = (ImageView) findViewById(R.id.tab_icon);
        mProgressBar = (ProgressBar) findViewById(R.id.progress);
        mTabTitle = (TextView) findViewById(R.id.tab_title);
        mCloseButton = (ImageButton) findViewById(R.id.tab_close_btn);
        // A single tap selects the tab only in the IDLE state. Taps during opening or closing are
        // dropped.
        mGesture = new GestureDetector(this.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mTabState == TabState.IDLE) {
                    mHandler.handleTabSelectPress(TabView.this);
                }
                return false;
            }
        });

        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Press down is reported on every down event, whatever the state, and before the
                // gesture detector sees the event.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mHandler.handleTabPressDown(TabView.this);
                }

                return mGesture.onTouchEvent(event);
            }
        });

        mCloseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A close click while opening or closing is ignored, but the metric is still
                // recorded on every click.
                if (mTabState == TabState.IDLE) {
                    mHandler.handleTabClosePress(TabView.this);
                }
                UmaRecordAction.tabStripCloseTab();
            }
        });
        mCloseButton.setFocusable(false);

        mTabTitle.setHorizontalFadingEdgeEnabled(true);

        if (animate) {
            animateOpen();
        } else {
            mTabState = TabState.IDLE;
        }

        // Both arguments are null, so the icon and title come from the Tab and the loading flags.
        updateContentFromTab(null, null);
    }

    public int getTabId() {
        return mTabId;
    }

    public TabState getTabState() {
        return mTabState;
    }

    /**
     * Sets CLOSING and starts the slide down. The view is only hidden and set to CLOSED later,
     * when update() finds that the slide has ended.
     */
    public void close() {
        mTabState = TabState.CLOSING;
        animateClose();
    }

    /**
     * Changes only the state. This makes setTabWidth ignore later calls, and update() no longer
     * treats the tab as animating.
     */
    public void die() {
        mTabState = TabState.DYING;
    }

    /**
     * The close button's background is swapped with the tab's, so the button covers the title's
     * end with the matching tab color.
     */
    public void selected() {
        setBackgroundResource(R.drawable.bg_tabstrip_tab);
        mCloseButton.setBackgroundResource(R.drawable.tabstrip_foreground_tab_text_truncator);
        mSelected = true;
    }

    public void unselected() {
        setBackgroundResource(R.drawable.bg_tabstrip_background_tab);
        mCloseButton.setBackgroundResource(R.drawable.tabstrip_background_tab_text_truncator);
        mSelected = false;
    }

    public void crashed() {
        // No crashed state is shown.
    }

    /**
     * The pending clear is cancelled so that a finish followed by a new start within 100 ms keeps
     * the spinner showing.
     */
    public void loadingStarted() {
        // We consider loading started when the tab starts loading
        mCrashed = false;
        mLoading = true;
        updateContentFromTab(null, null);
        removeCallbacks(mLoadRunnable);
    }

    // We consider loading finished to come 100ms after Tab loading is complete (spinner on tab
    // stops, etc)
    public void loadingFinished() {
        // Removing before posting keeps only one clear pending, so a second finish call restarts
        // the 100 ms wait.
        removeCallbacks(mLoadRunnable);
        postDelayed(mLoadRunnable, LOAD_FINISHED_VISUAL_DELAY_MS);
    }

    public void pageLoadingStarted() {
        // We consider loading started when the tab starts loading
        mCrashed = false;
        mPageLoading = true;
        updateContentFromTab(null, null);
        removeCallbacks(mPageLoadRunnable);
    }

    // We consider loading finished to come 100ms after Tab loading is complete (spinner on tab
    // stops, etc)
    public void pageLoadingFinished() {
        // Restarts the 100 ms wait before mPageLoading is cleared, in the same way as
        // loadingFinished.
        removeCallbacks(mPageLoadRunnable);
        postDelayed(mPageLoadRunnable, LOAD_FINISHED_VISUAL_DELAY_MS);
    }

    public float getTabWidth() {
        return mWidth;
    }

    /**
     * Ignored once closing, closed or dying. While OPENING the width is always set at once, even
     * if animate is true.
     */
    public void setTabWidth(float newWidth, boolean animate) {
        if (mTabState == TabState.CLOSED || mTabState == TabState.CLOSING
                || mTabState == TabState.DYING) {
            return;
        }

        if (animate && mTabState != TabState.OPENING) {
            animateWidth(newWidth, RESIZE_DURATION_MS);
        } else {
            // A running width animation is finished and dropped first, so a later update() can't
            // overwrite the new width with an old value.
            if (mCurrentWidthAnimation != null) {
                mCurrentWidthAnimation.updateAndFinish();
                mCurrentWidthAnimation = null;
            }

            mWidth = newWidth;
            // Passing true lets any close button fade set off by this call animate.
            updateVisualsFromLayoutParams(true);
        }
    }

    /**
     * Steps each running animation once and drops the ones that report done. It returns true if
     * any animation ran or the state is OPENING or CLOSING, so the owner keeps calling it. The
     * animations are stepped before the state checks, so the call that finishes a slide also
     * changes the state.
     */
    public boolean update() {
        boolean requireRefresh = false;
        if (mCurrentWidthAnimation != null) {
            boolean finished = mCurrentWidthAnimation.update();
            if (finished) {
                mCurrentWidthAnimation = null;
            }
            requireRefresh = true;
        }

        if (mCurrentTranslationYAnimation != null) {
            boolean finished = mCurrentTranslationYAnimation.update();
            if (finished) {
                mCurrentTranslationYAnimation = null;
            }
            requireRefresh = true;
        }

        if (mCurrentXOffsetAnimation != null) {
            boolean finished = mCurrentXOffsetAnimation.update();
            if (finished) {
                mCurrentXOffsetAnimation = null;
            }
            requireRefresh = true;
        }
        switch (mTabState) {
            case CLOSING:
                // The close slide has ended, so the view is hidden and CLOSED is final. IDLE,
                // CLOSED and DYING add nothing to the result.
                if (mCurrentTranslationYAnimation == null) {
                    setVisibility(View.INVISIBLE);
                    mTabState = TabState.CLOSED;
                }
                requireRefresh = true;
                break;
            case OPENING:
                if (mCurrentTranslationYAnimation == null) {
                    mTabState = TabState.IDLE;
                }
                requireRefresh = true;
                break;
        }
        return requireRefresh;
    }

    public float getTabVisibleAmount() {
        return mTabVisibleAmount;
    }

    public float getTabHeight() {
        return mHeight;
    }

    /**
     * Called by the owner on layout. It stores both fractions and redraws with them.
     */
    public void handleLayout(float leftSideHiddenAmount, float tabVisibleAmount,
            boolean animateInternals) {
        mTabVisibleAmount = tabVisibleAmount;
        mLeftSideHiddenAmount = leftSideHiddenAmount;
        updateVisualsFromLayoutParams(animateInternals);
    }

    /**
     * Moves the icon, spinner and title by the left hidden amount, and leaves the close button out
     * of that move. A fade starts only when the visibility flag disagrees with the threshold, so
     * calls that stay on the same side start nothing.
     */
    public void updateVisualsFromLayoutParams(boolean animateInternals) {
        // Translation
        float translationX = mLeftSideHiddenAmount * mWidth;
        mTabIcon.setTranslationX(translationX);
        mProgressBar.setTranslationX(translationX);
        mTabTitle.setTranslationX(translationX);

        // For example, a visible amount of 0.995 gives 0.005 hidden, which is under 0.01, so the
        // button shows. A visible amount of 0.98 gives 0.02, so it hides.
        float percentageHidden = (1.0f - mTabVisibleAmount);
        if (percentageHidden >= CLOSE_BUTTON_VISIBILITY_FADE_POINT_PERCENTAGE
                && mCloseButtonVisible) {
            mCloseButtonVisible = false;
            // Cancelling the old set fires its end listener, which may null the field, before the
            // field is set again just below. The two sets never fight over alpha or translationX.
            if (mCurrentCloseButtonAnimator != null) mCurrentCloseButtonAnimator.cancel();
            mCurrentCloseButtonAnimator = new AnimatorSet();
            // The hide fades alpha to 0 over 100 ms and slides the button right by its own width
            // over 200 ms. The end listener then makes it INVISIBLE.
            mCurrentCloseButtonAnimator.play(
                    ObjectAnimator.ofFloat(mCloseButton, "alpha", 0.0f)
                            .setDuration(CLOSE_BUTTON_FADE_DURATION_MS / 2));
            mCurrentCloseButtonAnimator.play(
                    ObjectAnimator.ofFloat(mCloseButton, "translationX", mCloseButton.getWidth())
                            .setDuration(CLOSE_BUTTON_FADE_DURATION_MS));
            mCurrentCloseButtonAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mCloseButton.setVisibility(View.INVISIBLE);
                    mCurrentCloseButtonAnimator = null;
                }
            });

            mCurrentCloseButtonAnimator.start();
            // Without animation, end() jumps to the final values and runs the end listener at
            // once.
            if (!animateInternals) {
                mCurrentCloseButtonAnimator.end();
            }
        } else if (percentageHidden < CLOSE_BUTTON_VISIBILITY_FADE_POINT_PERCENTAGE
                && !mCloseButtonVisible) {
            mCloseButtonVisible = true;
            if (mCurrentCloseButtonAnimator != null) mCurrentCloseButtonAnimator.cancel();
            mCurrentCloseButtonAnimator = new AnimatorSet();
            // The show waits 100 ms and then fades in over 100 ms, while sliding back to 0 over
            // 200 ms. This way the button is back in place before it is opaque, and it is made
            // VISIBLE when the set starts.
            ObjectAnimator opacityAnimator = ObjectAnimator.ofFloat(mCloseButton, "alpha", 1.0f)
                            .setDuration(CLOSE_BUTTON_FADE_DURATION_MS / 2);
            opacityAnimator.setStartDelay(CLOSE_BUTTON_FADE_DURATION_MS / 2);
            mCurrentCloseButtonAnimator.play(opacityAnimator);
            mCurrentCloseButtonAnimator.play(
                    ObjectAnimator.ofFloat(mCloseButton, "translationX", 0.0f)
                            .setDuration(CLOSE_BUTTON_FADE_DURATION_MS));
            mCurrentCloseButtonAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mCloseButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mCurrentCloseButtonAnimator = null;
                    mCloseButton.invalidate();
                }
            });

            mCurrentCloseButtonAnimator.start();
            if (!animateInternals) {
                mCurrentCloseButtonAnimator.end();
            }
        }

    }

    /**
     * Clips the title, icon and spinner at the close button's current left edge plus its left
     * padding, less 1. With left 150, padding 8 and no translation, the clip ends at x 157, and it
     * widens as the button slides out.
     */
    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Clip the title, icon and progress bar so they don't render behind the close button.
        boolean clipped = false;
        if (child == mTabTitle || child == mTabIcon || child == mProgressBar) {
            canvas.save();

            // Clip anything showing underneath the close button.
            canvas.clipRect(0, 0,
                    mCloseButton.getTranslationX() + mCloseButton.getLeft()
                            + mCloseButton.getPaddingLeft() - 1,
                    getMeasuredHeight());
            clipped = true;
        }

        boolean retVal = super.drawChild(canvas, child, drawingTime);

        // The restore pairs with the save above and is only done when a clip was pushed.
        if (clipped) canvas.restore();

        return retVal;
    }

    /**
     * Null arguments fall back to the Tab. A given favicon resource changes only the image, not
     * which of icon and spinner is shown. An empty title falls back to the Tab's title, then to
     * its URL unless the tab has crashed, then to a default string.
     */
    public void updateContentFromTab(String title, Integer faviconResource) {
        // Favicon
        if (faviconResource != null) {
            mTabIcon.setImageResource(faviconResource);
        } else if (!mLoading && !mPageLoading) {
            Bitmap favicon = mTab.getFavicon();
            if (favicon != null) {
                mTabIcon.setImageBitmap(favicon);
            } else {
                mTabIcon.setImageResource(R.drawable.globe_favicon);
            }
            mTabIcon.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.INVISIBLE);
        } else {
            mTabIcon.setVisibility(View.INVISIBLE);
            mProgressBar.setVisibility(View.VISIBLE);
        }

        // Title
        if (TextUtils.isEmpty(title)) {
            title = mTab.getTitle();
            if (TextUtils.isEmpty(title)) {
                if (!mCrashed) {
                    title = mTab.getUrl();
                    if (TextUtils.isEmpty(title)) {
                        title = getContext().getString(R.string.tab_loading_default_title);
                    }
                }
            }
        }

        // Text, description and padding are reset only when the title really changes. With
        // right-to-left text the padding keeps room for the close button's width.
        if (!title.equals(mTabTitle.getText())) {
            mTabTitle.setText(title);
            setContentDescription(
                    getContext().getString(R.string.accessibility_tabstrip_tab, title));

            if (mTabTitle.getLayout() != null
                    && mTabTitle.getLayout().getParagraphDirection(0) == Layout.DIR_RIGHT_TO_LEFT) {
                // Leave room for the close button with RTL text.
                mTabTitle.setPadding(0, 0, mCloseButton.getWidth(), 0);
            } else {
                mTabTitle.setPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * Posted so that it runs after the current call returns. It widens the close button's hit rect
     * by the slop values and sets it as the parent's touch delegate, replacing any delegate set
     * before. It runs when the open, width and slide animations finish.
     */
    private void setTouchDelegateForCloseButton() {
        post(new Runnable() {
            @Override
            public void run() {
                Rect closeButtonHitRect = new Rect();
                mCloseButton.getHitRect(closeButtonHitRect);
                // Increase slop.
                closeButtonHitRect.top -= CLOSE_BUTTON_SLOP_Y;
                closeButtonHitRect.bottom += CLOSE_BUTTON_SLOP_Y;
                closeButtonHitRect.left -= CLOSE_BUTTON_SLOP_X;
                closeButtonHitRect.right += CLOSE_BUTTON_SLOP_X;
                TouchDelegate touchDelegate = new TouchDelegate(closeButtonHitRect, mCloseButton);
                if (mCloseButton.getParent() instanceof View) {
                    ((View) mCloseButton.getParent()).setTouchDelegate(touchDelegate);
                }
            }

        });
    }

    /**
     * Non-zero only during animateSlideFrom. It goes from the start offset down to 0.
     */
    public float getOffsetX() {
        return mOffsetX;
    }

    /**
     * Finishes the three animations at once, but does not change the state, so OPENING and CLOSING
     * still need a call to update().
     */
    public void finishAnimation() {
        if (mCurrentWidthAnimation != null) {
            mCurrentWidthAnimation.updateAndFinish();
            mCurrentWidthAnimation = null;
        }
        if (mCurrentTranslationYAnimation != null) {
            mCurrentTranslationYAnimation.updateAndFinish();
            mCurrentTranslationYAnimation = null;
        }
        if (mCurrentXOffsetAnimation != null) {
            mCurrentXOffsetAnimation.updateAndFinish();
            mCurrentXOffsetAnimation = null;
        }
    }

    /**
     * Slides the offset from startX to 0 over 125 ms. For example, 40 falls linearly to 0, and any
     * slide already running is finished first.
     */
    public void animateSlideFrom(float startX) {
        if (mCurrentXOffsetAnimation != null) {
            mCurrentXOffsetAnimation.updateAndFinish();
            mCurrentXOffsetAnimation = null;
        }

        mCurrentXOffsetAnimation = new ChromeAnimation<TabView>() {
            @Override
            public void finish() {
                setTouchDelegateForCloseButton();
            }
        };
        mCurrentXOffsetAnimation.add(new ChromeAnimation.Animation<TabView>(this, startX, 0,
                SLIDE_DURATION_MS, 0, new LinearInterpolator()) {
            @Override
            public void setProperty(float xOff) {
                mOffsetX = xOff;
            }
        });
        mCurrentXOffsetAnimation.start();
    }

    /**
     * Slides the view up from the tab height to 0. Any Y slide still running is finished first.
     */
    private void animateOpen() {
        if (mCurrentTranslationYAnimation != null) {
            mCurrentTranslationYAnimation.updateAndFinish();
            mCurrentTranslationYAnimation = null;
        }

        mCurrentTranslationYAnimation = new ChromeAnimation<TabView>() {
            @Override
            protected void finish() {
                // Reset the touch delegate once the open animation is done.
                setTouchDelegateForCloseButton();
            }
        };
        mCurrentTranslationYAnimation.add(new ChromeAnimation.Animation<TabView>(this, mHeight, 0,
                OPEN_DURATION_MS, 0, new LinearInterpolator()) {
                    @Override
                    public void setProperty(float translationY) {
                        mAnimatedObject.setTranslationY(translationY);
                    }
                });

        mCurrentTranslationYAnimation.start();
    }

    /**
     * With a duration of 0, the width is set without redrawing. The animated path writes only
     * mWidth on each step and leaves the redraw to later layout calls.
     */
    private void animateWidth(float width, long duration) {
        if (mCurrentWidthAnimation != null) {
            mCurrentWidthAnimation.updateAndFinish();
            mCurrentWidthAnimation = null;
        }

        if (duration == 0) {
            mWidth = width;
        } else {
            mCurrentWidthAnimation = new ChromeAnimation<TabView>() {
                @Override
                protected void finish() {
                    // On finishing the animation update the touch delegate.
                    setTouchDelegateForCloseButton();
                }
            };
            mCurrentWidthAnimation.add(
                    new ChromeAnimation.Animation<TabView>(this, mWidth, width, duration, 0,
                            new LinearInterpolator()) {
                        @Override
                        public void setProperty(float width) {
                            mAnimatedObject.mWidth = width;
                        }
                    });
            mCurrentWidthAnimation.start();
        }
    }

    /**
     * Slides the view down from 0 to its measured height, getHeight(), not mHeight. It has no
     * finish hook, so the touch delegate is left unchanged.
     */
    private void animateClose() {
        if (mCurrentTranslationYAnimation != null) {
            mCurrentTranslationYAnimation.updateAndFinish();
            mCurrentTranslationYAnimation = null;
        }

        mCurrentTranslationYAnimation = new ChromeAnimation<TabView>();
        mCurrentTranslationYAnimation.add(new ChromeAnimation.Animation<TabView>(this, 0,
                getHeight(), CLOSE_DURATION_MS, 0, new LinearInterpolator()) {
                    @Override
                    public void setProperty(float translationY) {
                        mAnimatedObject.setTranslationY(translationY);
                    }
                });

        mCurrentTranslationYAnimation.start();
    }

    public boolean hasTabCrashed() {
        return mCrashed;
    }

    public boolean isTabSelected() {
        return mSelected;
    }

}
