/*
 * Lays out and drives a mini player bar. After inflation it looks up its child views, tints the
 * background and progress bar, and pushes that color to the mediator held in a shared field. Each
 * layout pass reports the background container's height to that mediator and builds a touch
 * delegate for the icon once the height is nonzero. Touches go first to that delegate, then to a
 * swipe detector that reports gestures back through this class. Alpha changes run either as a 300
 * ms animation or at once, and both paths finish with a follow-up action chosen by the target
 * alpha.
 */
package org.chromium.chrome.browser.readaloud.player.mini;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Objects;

import unnamed.ActionRunnable;
import unnamed.AnimationInterpolator;
import unnamed.FadeInEndAction;
import unnamed.GestureCallback;
import unnamed.InterpolatorSet;
import unnamed.MediaPlaybackController;
import unnamed.MiniPlayerAnimationEndListener;
import unnamed.MiniPlayerMediator;
import unnamed.MiniPlayerProperties;
import unnamed.PlayState;
import unnamed.SwipeDetector;
import unnamed.TouchDelegateUtil;
import unnamed.ViewStyler;

public class MiniPlayerLayout extends LinearLayout implements GestureCallback {
    public static final AnimationInterpolator ALPHA_INTERPOLATOR = InterpolatorSet.STANDARD;
    public MiniPlayerMediator controller;
    public TextView titleView;
    public TextView subtitleView;
    public LinearLayout pausedLayout;
    public TextView statusText;
    public LinearLayout playerLayout;
    public LinearLayout queueLayout;
    public MediaPlaybackController listener;
    public ProgressBar playButtonProgress;
    public ProgressBar progressBar;
    public ImageView iconView;
    public View paddedView;
    public FrameLayout backgroundContainer;
    public int cachedHeight;
    public TouchDelegate touchDelegate;
    public ObjectAnimator alphaAnimator;
    public int themeColor;
    public PlayState playbackState;
    /**
     * Last target alpha requested through setPlayerAlpha, used to skip repeated requests.
     */
    public float alpha;
    /**
     * When true, setPlayerAlpha animates; otherwise it applies the target alpha and runs the end
     * action at once.
     */
    public boolean animated;
    public final Context context;
    public final SwipeDetector gestureHandler;
    public int state;

    public MiniPlayerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.playbackState = PlayState.INITIAL;
        this.context = context;
        // The detector gets this layout as its GestureCallback, so gesture callbacks such as
        // onGestureCancel arrive here.
        gestureHandler = new SwipeDetector(context, this);
    }

    /**
     * playerAlpha is applied immediately as the starting value, then the view moves to
     * animationAlpha; for example setPlayerAlpha(0f, 1f) with animation on sets alpha 0, fades to
     * 1 over 300 ms, then runs the fade-in end action.
     */
    public final void setPlayerAlpha(float playerAlpha, float animationAlpha) {
        Runnable afterAnimation;
        // Compares against the last requested target rather than the view's current alpha, so
        // repeating a target does nothing, including the jump to playerAlpha.
        if (animationAlpha == alpha) {
            return;
        }
        alpha = animationAlpha;
        ((View) this).setAlpha(playerAlpha);
        // The fade-in end action gets paddedView only while the queue layout is hidden,
        // otherwise null.
        View pv = queueLayout.getVisibility() == View.GONE ? paddedView : null;
        if (animationAlpha == 1.0f) {
            afterAnimation = new FadeInEndAction();
            ((FadeInEndAction) afterAnimation).layout = this;
            ((FadeInEndAction) afterAnimation).targetView = pv;
        } else {
            MiniPlayerMediator controller = this.controller;
            // Any target other than exactly 1.0 needs a non-null mediator; requireNonNull throws
            // here after the starting alpha has already been applied.
            Objects.requireNonNull(controller);
            afterAnimation = new ActionRunnable(2);
            ((ActionRunnable) afterAnimation).target = controller;
        }
        if (animated) {
            Animator animator = alphaAnimator;
            // A running animation has its listeners removed before cancelling, so cancelling it
            // does not fire the old end action.
            if (animator != null) {
                animator.removeAllListeners();
                alphaAnimator.cancel();
                alphaAnimator = null;
            }
            // With a single value, ofFloat animates from the view's current alpha, which is the
            // playerAlpha just set, to the target.
            alphaAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, animationAlpha);
            alphaAnimator.setDuration(300L);
            alphaAnimator.setInterpolator(ALPHA_INTERPOLATOR);
            alphaAnimator.addListener(new MiniPlayerAnimationEndListener(this, afterAnimation));
            alphaAnimator.start();
            return;
        }
        ((View) this).setAlpha(animationAlpha);
        afterAnimation.run();
    }

    public final void updateSubtitle(PlayState playerState) {
        // Only ERROR selects the first string; every other state shares the second.
        subtitleView.setText(playerState == PlayState.ERROR ? context.getString(2132021203) : context.getString(2132021202));
    }

    public final void setPlaybackState(PlayState playerState) {
        // Stored for showPlayer, which repeats the same ERROR check for the status text and also
        // sets the play button description.
        playbackState = playerState;
        if (playerState == PlayState.ERROR) {
            statusText.setText(context.getString(2132021214));
            return;
        }
        statusText.setText(context.getString(2132021235));
    }

    public final void onGestureCancel(int event, MotionEvent e, float tX, float tY, float vX, float vY) {
        // Only event code 3 acts; other codes and the motion values are ignored, and a null
        // listener makes this a no-op.
        if (event == 3) {
            MediaPlaybackController playbackController = listener;
            if (playbackController != null) {
                playbackController.playback.dismiss();
            }
        }
    }

    public final void showPlayer() {
        // Only the player layout stays shown.
        playerLayout.setVisibility(View.VISIBLE);
        pausedLayout.setVisibility(View.GONE);
        queueLayout.setVisibility(View.GONE);
        if (playbackState == PlayState.ERROR) {
            statusText.setText(context.getString(2132021214));
            playButtonProgress.setContentDescription(context.getString(2132021216));
        } else {
            statusText.setText(context.getString(2132021235));
            playButtonProgress.setContentDescription(context.getString(2132021215));
        }
    }

    @Override // android.view.View
    public final void onFinishInflate() {
        // Child views are looked up once here; most other methods dereference these fields, so
        // they must not run before inflation finishes.
        super.onFinishInflate();
        titleView = (TextView) ((View) this).findViewById(R.id.title_text);
        subtitleView = (TextView) ((View) this).findViewById(R.id.subtitle_text);
        progressBar = (ProgressBar) ((View) this).findViewById(R.id.mini_player_progress_bar);
        iconView = (ImageView) ((View) this).findViewById(R.id.icon_view);
        backgroundContainer = (FrameLayout) ((View) this).findViewById(R.id.background_container);
        paddedView = ((View) this).findViewById(R.id.padded_view);
        pausedLayout = (LinearLayout) ((View) this).findViewById(R.id.paused_layout);
        playerLayout = (LinearLayout) ((View) this).findViewById(R.id.player_layout);
        queueLayout = (LinearLayout) ((View) this).findViewById(R.id.queue_layout);
        statusText = (TextView) ((View) this).findViewById(R.id.status_text);
        playButtonProgress = (ProgressBar) ((View) this).findViewById(R.id.play_button_progress);
        Context c = ((View) this).getContext();
        themeColor = ViewStyler.resolveTint(c);
        ViewStyler.applyProgressTint(progressBar);
        ((View) this).findViewById(R.id.background_container).setBackgroundColor(themeColor);
        // The mediator may not be attached yet at inflation; onLayout pushes the same color again
        // once it is.
        if (controller != null) {
            int tintColor = themeColor;
            controller.model.set(MiniPlayerProperties.BACKGROUND_COLOR, tintColor);
        }
        // Horizontal padding is added only when the integer resource is at least 2; vertical
        // padding is set to 0.
        if (c.getResources().getInteger(2131492988) >= 2) {
            int horizontalPadding = c.getResources().getDimensionPixelSize(2131233853);
            ((View) this).findViewById(R.id.padded_view).setPadding(horizontalPadding, 0, horizontalPadding, 0);
        }
        state = 0;
    }

    @Override // android.view.View
    public final boolean onHoverEvent(MotionEvent event) {
        // Returns true whatever the base class decides, so hover events are consumed here rather
        // than passed to views behind the player.
        super.onHoverEvent(event);
        return true;
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        SwipeDetector swipeDetector = gestureHandler;
        // Once the swipe detector claims an event, intercepting returns true and the rest of the
        // gesture goes to onTouchEvent instead of the children.
        if (swipeDetector == null || !swipeDetector.handleTouchEvent(ev)) {
            return super.onInterceptTouchEvent(ev);
        }
        return true;
    }

    @Override // android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int h = backgroundContainer.getHeight();
        // A zero height means the container has no size yet, so neither the mediator update nor
        // the delegate creation happens.
        if (h != 0) {
            if (controller != null) {
                int tintColor = themeColor;
                controller.model.set(MiniPlayerProperties.BACKGROUND_COLOR, tintColor);
                // Only a positive height that differs from the current one is pushed to the mediator.
                if (h > 0 && h != controller.height) {
                    // height and targetHeight both take the new value before updateHeight runs;
                    // for example, a layout at 120 px with the mediator height at 0 pushes 120 to
                    // the model.
                    controller.height = h;
                    controller.targetHeight = h;
                    controller.model.set(MiniPlayerProperties.HEIGHT, h);
                    controller.updateHeight();
                }
            }
            // The delegate is built once, on the first layout with a nonzero height, and kept
            // afterwards.
            if (touchDelegate == null) {
                touchDelegate = TouchDelegateUtil.createTouchDelegate(this, iconView);
            }
        }
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent ev) {
        TouchDelegate touchDelegate2 = touchDelegate;
        // The icon's touch delegate sees the event first, then the swipe detector, then the
        // default handling; the first one that handles it ends the chain.
        if (touchDelegate2 == null || !touchDelegate2.onTouchEvent(ev)) {
            SwipeDetector swipeDetector = gestureHandler;
            if (swipeDetector == null || !swipeDetector.handleTouchEvent(ev)) {
                return super.onTouchEvent(ev);
            }
            return true;
        }
        return true;
    }
}
