/*
 * Runnable for a transient bar whose mode byte picks the work. Mode 0 lifts a TransientSnackbar
 * clear of the bottom gesture inset, mode 1 shows the snackbar view, and any other mode animates
 * the bar in. owner must be set before run, and modes 0 and 1 require it to be a
 * TransientSnackbar.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarAnimator implements Runnable {
    public final byte mode;
    public TransientBar owner;

    public SnackbarAnimator(byte mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        byte b = this.mode;
        if (b != 0) {
            TransientBar bar = this.owner;
            if (b != 1) {
                Snackbar.SnackbarLayout layout = bar.view;
                if (layout != null) {
                    // The view is made visible only once it is attached to a parent; a null view
                    // ends the run with nothing done.
                    if (layout.getParent() != null) {
                        bar.view.setVisibility(View.VISIBLE);
                    }
                    // In this case the bar fades from alpha 0 to 1 and scales from 0.8 to 1
                    // together over fadeInDuration; otherwise it slides up.
                    if (bar.view.W == 1) {
                        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                        fadeAnimator.setInterpolator(bar.alphaInterpolator);
                        AnimatorUpdateHandler fadeListener = new AnimatorUpdateHandler((byte) 0);
                        fadeListener.owner = bar;
                        fadeAnimator.addUpdateListener(fadeListener);
                        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
                        scaleAnimator.setInterpolator(bar.scaleInterpolator);
                        AnimatorUpdateHandler scaleListener = new AnimatorUpdateHandler((byte) 1);
                        scaleListener.owner = bar;
                        scaleAnimator.addUpdateListener(scaleListener);
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(fadeAnimator, scaleAnimator);
                        animatorSet.setDuration(bar.fadeInDuration);
                        animatorSet.addListener(new BarAnimatorListener(bar, (byte) 3));
                        animatorSet.start();
                        return;
                    }
                    // The slide distance is the height plus any bottom margin, so a 120px bar with
                    // a 16px margin starts 136px down and animates to 0.
                    int height = bar.view.getHeight();
                    ViewGroup.LayoutParams layoutParams = bar.view.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        height += ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
                    }
                    // The offset is set before the animator starts, so the bar is already moved
                    // down before the first frame.
                    bar.view.setTranslationY((float) height);
                    ValueAnimator valueAnimator = new ValueAnimator();
                    valueAnimator.setIntValues(height, 0);
                    valueAnimator.setInterpolator(bar.slideInterpolator);
                    valueAnimator.setDuration(bar.slideInDuration);
                    valueAnimator.addListener(new BarAnimatorListener(bar, (byte) 1));
                    AnimatorUpdateHandler slideListener = new AnimatorUpdateHandler((byte) 2);
                    slideListener.owner = bar;
                    valueAnimator.addUpdateListener(slideListener);
                    valueAnimator.start();
                    return;
                }
                return;
            }
            ((TransientSnackbar) bar).showView();
            return;
        }
        TransientSnackbar snackbar = (TransientSnackbar) this.owner;
        View view = snackbar.view;
        if (view != null) {
            Context context = snackbar.context;
            if (context != null) {
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                Rect rect = null;
                // Window bounds come from the current window metrics on Android R and later, and
                // otherwise from the display's real size placed at the origin.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    rect = windowManager.getCurrentWindowMetrics().getBounds();
                } else {
                    Display defaultDisplay = windowManager.getDefaultDisplay();
                    Point point = new Point();
                    defaultDisplay.getRealSize(point);
                    rect = new Rect();
                    rect.right = point.x;
                    rect.bottom = point.y;
                }
                int windowHeight = rect.height();
                int[] location = new int[2];
                view.getLocationInWindow(location);
                // The window location includes any translation, which the next line adds back so
                // the gap is measured from the laid-out position.
                int top = location[1];
                // Space left between the bar's bottom edge and the bottom of the window.
                int bottomSpace = windowHeight - (view.getHeight() + top) + (int) view.getTranslationY();
                int gestureInset = snackbar.gestureInsetBottom;
                // Example: window height 2000, top 1800, height 120 and translation 0 give a gap
                // of 80; an inset of 48 fits and is only recorded.
                if (bottomSpace >= gestureInset) {
                    snackbar.appliedGestureInset = gestureInset;
                } else {
                    ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                    if (!(layoutParams2 instanceof ViewGroup.MarginLayoutParams)) {
                        Log.w(TransientBar.TAG, "Unable to apply gesture inset because layout params are not MarginLayoutParams");
                    } else {
                        int applied = snackbar.appliedGestureInset = snackbar.gestureInsetBottom;
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams2;
                        // The margin grows by the shortfall: an inset of 100 against a gap of 80
                        // adds 20 to bottomMargin, and a layout pass then applies it.
                        marginLayoutParams.bottomMargin = applied - bottomSpace + marginLayoutParams.bottomMargin;
                        view.requestLayout();
                    }
                }
            }
        }
    }
}
