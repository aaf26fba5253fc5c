package com.google.android.apps.chrome.widgetcontroller.fullscreen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.apps.chrome.ChromeActivity;
import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.utilities.MathUtils;

/**
 * Slides the control container, which hosts surfaces like the toolbar and the infobars,
 * out of view in persistent fullscreen mode.
 *
 * ControlContainer can switch to the roughly three states:
 *   1. Normal - the control container is fully shown,
 *   2.   PersistentFullscreen - the control container is hidden,
 *   3.   TemporarilyShowing - the control container shows temporarily while in persistent fullscreen.
 */
public class Fullscreen {

    /** Control Container controlled here. */
    private ViewGroup mControlContainer;

    /** Container of the GL/Browser View */
    private ViewGroup mContentContainer;

    /** Context of the window */
    protected Context mContext;

    /** Height of Control Container with no translation */
    protected final int mControlContainerHeight;

    /** Handler for the delayed hide and commit runnables */
    private Handler mHideHandler;

    private final long ANIMATION_DURATION = 500;
    private final long MINIMUM_SHOW_DURATION = 3000;
    private final long COMMIT_DELAY = 60;

    /** True if the control container is hidden persistently */
    private boolean mPersistentFullscreen = false;

    /** True if fullscreen is disabled temporarily for extra screens. */
    private boolean mForceDisable = false;

    /** Ref counting for temporarily show / hide to disable auto-hide fullscreen */
    private int mShowControlCounter = 0;

    /** True if commitBar is requested and pending */
    private boolean mCommitRequested = false;

    /** Currently running animation for Control Container  */
    private ObjectAnimator mControlAnimation;

    /** Linear (unsmoothed) bottom position of the Control Container. */
    protected float mLinearControlBottom;

    /** Currently running animation for Content Container */
    private ObjectAnimator mContentAnimation;

    /** Linear (unsmoothed) top position of the Content Container. */
    protected float mLinearContentTop;

    /** Decrements the show counter and hides the control container once it reaches zero. */
    private Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            // Each pushControl adds two but posts only one of these decrements, so the container
            // hides only after both the minimum show time has passed and popControl is called. For
            // example, push sets 2, this timer sets 1, and pop reaches 0 and hides.
            synchronized (Fullscreen.this) {
                // Clamped at zero because popControl or cancelDelayedRunnables may already have
                // lowered the counter.
                mShowControlCounter = Math.max(0, mShowControlCounter - 1);
                // The mode is checked again because it may have changed during the delay.
                if (mShowControlCounter == 0 && mPersistentFullscreen && !mForceDisable) {
                    animateControlUp(ANIMATION_DURATION);
                }
            }
        }
    };
    private Runnable mCommitRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (Fullscreen.this) {
                mCommitRequested = false;
                // Unequal positions mean only the control container was moved over the content, as
                // in overlay mode.
                boolean isTemporarilyShowing = mLinearContentTop != mLinearControlBottom;
                // Snaps to the nearer end. With a height of 100, a bottom of 40 hides and a bottom
                // of 60 shows.
                if (mLinearControlBottom < mControlContainerHeight / 2) {
                    // Hide
                    if (isTemporarilyShowing) animateControlUp(ANIMATION_DURATION);
                    else animateAllUp(ANIMATION_DURATION);
                } else {
                    // Show
                    if (isTemporarilyShowing) animateControlDown(ANIMATION_DURATION);
                    else animateAllDown(ANIMATION_DURATION);
                }
            }
        }
    };

    /** Use Factory to create Fullscreen */
    public Fullscreen(Window window, ViewGroup controlContainer, ViewGroup contentContainer) {
        mContext = window.getContext();
        mContentContainer = contentContainer;
        mControlContainer = controlContainer;
        mHideHandler = new Handler();
        mControlContainerHeight = mContext.getResources().getDimensionPixelSize(
                R.dimen.control_container_height);
    }

    /**
     * @return True if the control container is hidden persistently
     */
    public boolean getPersistentMode() {
        return mPersistentFullscreen;
    }
    /**
     * Set if the control container is hidden persistently
     * @param fullscreen
     */
    public void setPersistentMode(boolean fullscreen) {
        // Clears any pending hide or commit so a stale runnable cannot undo the new mode.
        cancelDelayedRunnables();
        if (fullscreen && !mForceDisable) {
            // Linear positions are reset from the views' current positions so the animation starts
            // where the views are.
            mLinearControlBottom = getFinalControlBottom();
            mLinearContentTop = getFinalContentTop();
            animateAllUp(ANIMATION_DURATION);
        } else {
            animateAllDown(ANIMATION_DURATION);
        }
        mPersistentFullscreen = fullscreen;
    }

    /**
     * @param disable True if fullscreen will be disabled temporarily for extra screens
     */
    public void setForceDisable(boolean disable) {
        cancelDelayedRunnables();
        if (!disable && mPersistentFullscreen) {
            mLinearControlBottom = getFinalControlBottom();
            mLinearContentTop = getFinalContentTop();
            animateAllUp(ANIMATION_DURATION);
        } else {
            // A duration of zero jumps to the shown position at once, with no animation.
            animateAllDown(0);
        }
        mForceDisable = disable;
    }

    /**
     * Temporarily show the control container for a few seconds.
     * Each pushControl call adds two to the counter
     * and posts a decrement after MINIMUM_SHOW_DURATION ms.
     * Call popControl when the control container is no longer required.
     *
     * @param overlayMode If true, the control bar does NOT affect the location of content container
     */
    public void pushControl(boolean overlayMode) {
        // Has no effect outside persistent fullscreen, so the counter only grows there.
        if (!mPersistentFullscreen || mForceDisable) return;
        if (overlayMode) animateControlDown(ANIMATION_DURATION);
        else animateAllDown(ANIMATION_DURATION);
        synchronized (this) {
            mShowControlCounter += 2;
            mHideHandler.postDelayed(mHideRunnable, MINIMUM_SHOW_DURATION);
        }
    }

    public boolean isControlShowing() {
        // Any linear bottom above zero counts as at least partly shown.
        return !mPersistentFullscreen || mForceDisable || mLinearControlBottom > 0;
    }

    /** Pop the counter for temporarily show. */
    public void popControl() {
        if (!mPersistentFullscreen || mForceDisable) return;
        synchronized (this) {
            mShowControlCounter = Math.max(0, mShowControlCounter - 1);
            if (mShowControlCounter == 0) {
                animateControlUp(ANIMATION_DURATION);
            }
        }
    }

    /**
     * Handles a scroll.
     *
     * @return true if overridden; control bar should not scroll.
     */
    public boolean overrideScroll(float deltaX, float deltaY, float scrollX, float scrollY) {
        // While the control is shown temporarily, scrolling never moves it.
        if (!mPersistentFullscreen || mForceDisable || mShowControlCounter > 0) return false;

        synchronized (this) {
            // Each scroll pushes a pending commit back, so the snap happens COMMIT_DELAY ms after
            // the last scroll.
            if (mCommitRequested) {
                mHideHandler.removeCallbacks(mCommitRunnable);
                mHideHandler.postDelayed(mCommitRunnable, COMMIT_DELAY);
            }
        }

        // && binds tighter than ||, so each commented line is a separate case.
        if (scrollY == 0 && deltaY > 0 && mLinearContentTop == 0 ||         // Pulling down content container
                deltaY < 0 && mLinearContentTop == mControlContainerHeight ||     // Pushing up content container
                0 < mLinearContentTop && mLinearContentTop < mControlContainerHeight) {  // Rubber band draw
            // Clamped to the container height. With a height of 100, a top of 80 and deltaY 30
            // give 100.
            float newBottom = MathUtils.clamp(
                    mLinearContentTop + deltaY, 0, mControlContainerHeight);
            // Moving the content down drags the control down. Moving the control up drags the
            // content up.
            if (deltaY > 0) setContentTop(newBottom);
            else setControlBottom(newBottom);
            return true;
        }
        return false;
    }

    /**
     * Sets the control bar position directly while in persistent fullscreen.
     *
     * @param position
     */
    public void setControlBarPosition(float position) {
        if (!mPersistentFullscreen || mForceDisable)  return;
        setControlBottom(position);
    }

    public float getControlBottomInContent() {
        // Positive when the control container overlaps the content container.
        return getFinalControlBottom() - getFinalContentTop();
    }

    public void commitBar() {
        if (!mPersistentFullscreen || mForceDisable) return;
        // No snapping while the control is shown temporarily.
        if (mShowControlCounter > 0) return;
        cancelDelayedRunnables();
        mCommitRequested = true;
        mHideHandler.postDelayed(mCommitRunnable, COMMIT_DELAY);
    }

    /**
     * Cancel pending commit and auto-hide
     */
    private void cancelDelayedRunnables() {
        synchronized (this) {
            // Resetting the counter makes earlier pushControl calls stop keeping the control
            // shown.
            mShowControlCounter = 0;
            mHideHandler.removeCallbacks(mHideRunnable);
            mCommitRequested = false;
            mHideHandler.removeCallbacks(mCommitRunnable);
        }
    }

    protected int getFinalControlBottom() {
        // The translation is 0 when fully shown, giving the height, and -height when hidden,
        // giving 0.
        return (int) (mControlContainerHeight + mControlContainer.getTranslationY());
    }

    protected int getFinalContentTop() {
        return  (int) (((FrameLayout.LayoutParams)
                mContentContainer.getLayoutParams()).topMargin +
                mContentContainer.getTranslationY());
    }

    private void animateAllUp(long maxDuration) {
        // Only the control is animated, because setControlBottom pulls the content up with it.
        animateControlUp(maxDuration);
    }

    private void animateAllDown(long maxDuration) {
        // Only the content is animated, because setContentTop pushes the control down with it.
        animateContentTo(maxDuration, mControlContainerHeight);
    }

    private void animateControlUp(long maxDuration) {
        animateControlTo(maxDuration, 0);
    }

    private void animateControlDown(long maxDuration) {
        animateControlTo(maxDuration, mControlContainerHeight);
    }

    private void finishAnimations() {
        // Cancelling runs onAnimationCancel, which jumps to that animation's target, so the next
        // animation starts from a settled position.
        if (mContentAnimation != null) mContentAnimation.cancel();
        if (mControlAnimation != null) mControlAnimation.cancel();
    }

    private void animateControlTo(long maxDuration, final float to) {
        finishAnimations();
        final float from = mLinearControlBottom;
        if (from == to) return;
        if (maxDuration == 0) {
            setControlBottom(to);
            return;
        }
        // Duration scales with distance. With a height of 100, moving from 25 to 0 takes 500 *
        // 0.25 = 125 ms.
        final long duration =
                (long) (maxDuration * Math.abs((to - from) / mControlContainerHeight));
        mControlAnimation = ObjectAnimator.ofFloat(this, "controlBottom", from, to);
        mControlAnimation.setDuration(duration);
        mControlAnimation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animator) {
                    // A cancelled animation still lands on its target value.
                    mControlAnimation = null;
                    setControlBottom(to);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    mControlAnimation = null;
                }
        });

        mControlAnimation.start();
    }

    private void animateContentTo(long maxDuration, final float to) {
        finishAnimations();
        final float from = mLinearContentTop;
        if (from == to) return;
        if (maxDuration == 0) {
             setContentTop(to);
             return;
        }
        final long duration =
                (long) (maxDuration * Math.abs((to - from) / mControlContainerHeight));
        mContentAnimation = ObjectAnimator.ofFloat(this, "contentTop", from, to);
        mContentAnimation.setDuration(duration);
        mContentAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animator) {
                mContentAnimation = null;
                setContentTop(to);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mContentAnimation = null;
            }
        });

        mContentAnimation.start();
    }

    /**
     * Moves the content container's translation into its top margin once it rests at
     * either end, keeping its visible position unchanged.
     */
    private void relayoutIfNeeded() {
        int contentMarginTop = ((FrameLayout.LayoutParams)
                mContentContainer.getLayoutParams()).topMargin;
        int targetContentMarginTop = contentMarginTop;
        int currentTranslationY = (int) mContentContainer.getTranslationY();
        // The margin moves only at the two resting ends. margin + translation stays the same, so
        // margin 0 with translation 100 becomes margin 100 with translation 0.
        if (currentTranslationY == mControlContainerHeight) {
            targetContentMarginTop = mControlContainerHeight;
        } else if (currentTranslationY < 0) {
            targetContentMarginTop = 0;
        }

        if (contentMarginTop != targetContentMarginTop) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)
                    mContentContainer.getLayoutParams();
            lp.topMargin = targetContentMarginTop;
            mContentContainer.setLayoutParams(lp);
            mContentContainer.setTranslationY(
                    currentTranslationY + contentMarginTop - targetContentMarginTop);
        }
    }

    /**
     * Translate linear shift into bar shift
     */
    private float linearToFinal(float linear) {
        // Applying smoothstep twice keeps 0, 0.5 and 1 fixed and eases motion near both ends.
        float y = MathUtils.clamp( linear / mControlContainerHeight, 0.0f, 1.0f);
        y = MathUtils.smoothstep(MathUtils.smoothstep(y));
        return y * mControlContainerHeight;
    }

    protected void setContentTop(float contentTop) {
        mLinearContentTop = contentTop;
        int contentMarginTop = ((FrameLayout.LayoutParams)
                mContentContainer.getLayoutParams()).topMargin;
        // The translation subtracts the margin so that margin plus translation equals the eased
        // position.
        mContentContainer.setTranslationY(linearToFinal(contentTop) - contentMarginTop);
        relayoutIfNeeded();
        // Keeps the linear content top at or below the linear control bottom. The recursion stops
        // because the two values are equal after one call.
        if (contentTop > mLinearControlBottom) setControlBottom(contentTop);
    }

    protected void setControlBottom(float controlBottom) {
        mLinearControlBottom = controlBottom;
        // A bottom equal to the height gives translation 0. A bottom of 0 gives -height, which is
        // fully hidden.
        mControlContainer.setTranslationY(linearToFinal(controlBottom) - mControlContainerHeight);
        if (mLinearContentTop > controlBottom) setContentTop(controlBottom);
    }


    /** Factory class for Fullscreen */
    public static class Factory {
        protected static Factory mFactoryInstance;

        public static Factory getInstance() {
            // Created lazily on the first call, without locking.
            if (mFactoryInstance == null) mFactoryInstance = new Factory();
            return mFactoryInstance;
        }

        /**
         * Creates a Fullscreen for tablet UI, a FullscreenPhone otherwise.
         */
        public Fullscreen newFullscreen(Window window,
                ViewGroup controlContainer, ViewGroup contentContainer) {
            // Tablets get the base class and all other devices get the phone subclass.
            return ChromeActivity.isTabletUi(window.getContext()) ?
                    new Fullscreen(window, controlContainer, contentContainer) :
                    new FullscreenPhone(window, controlContainer, contentContainer);
        }
    }
}
