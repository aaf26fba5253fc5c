/*
 * Moves the host view's tab image from (startX, startY) along a curve or a line until it is
 * centred on the host's fake tab switcher button, then fades it out and animates the button. run
 * first gives up if the tab is destroyed. Otherwise it builds an AnimationState whose listeners
 * watch the tab switcher, the tab supplier, the tab's close events and card visibility. It then
 * assembles the path, fade and button animator sets and starts the combined set with a completion
 * listener. The controller's pendingRunnable, deferredAction and animatorSet fields are read or
 * written here.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;
import android.view.View;
import android.widget.ImageView;

import org.chromium.chrome.browser.compositor.layouts.phone.NewBackgroundTabAnimationHostView;
import org.chromium.chrome.browser.compositor.layouts.phone.NewBackgroundTabFakeTabSwitcherButton;
import org.chromium.chrome.browser.tab.Tab;

public final class BackgroundTabAnimationStarter implements Runnable {
    public BackgroundTabController controller;
    public Tab tab;
    public boolean observeFade;
    public byte animationType;
    public int startX;
    public int startY;

    @Override
    public final void run() {
        BackgroundTabController backgroundTabController = this.controller;
        Tab tab = this.tab;
        boolean fadeRequested = this.observeFade;
        byte b = this.animationType;
        int fromX = this.startX;
        int fromY = this.startY;
        // Clearing pendingRunnable first marks this scheduled start as consumed, whichever branch
        // follows.
        backgroundTabController.pendingRunnable = null;
        // A destroyed tab gets no animation; only a pending deferredAction runs, and in this
        // branch it stays set on the controller.
        if (tab.isDestroyed()) {
            Runnable runnable = backgroundTabController.deferredAction;
            if (runnable != null) {
                ((DeferredRunnable) runnable).run();
            }
            return;
        }
        // On the animating path the deferred action is dropped here rather than run.
        backgroundTabController.deferredAction = null;
        // The fade cell is watched only for animation type 1 with fade requested and reduced
        // motion off; any other combination skips the endPhase registration below.
        boolean observeFadeCell = fadeRequested && b == 1 && !backgroundTabController.config.reduceMotion;
        TabSwitcherSource tabSwitcherSource = backgroundTabController.tabSwitcher;
        ResultSupplier resultSupplier = backgroundTabController.tabModel.tabSupplier;
        CardObserver cardObserver = backgroundTabController.incognitoCell;
        CardObserver cardObserver2 = backgroundTabController.fadeCell;
        AnimationFinishHandler finishHandler = new AnimationFinishHandler();
        finishHandler.controller = backgroundTabController;
        // Each listener points back to this shared state and the state holds each listener, so any
        // phase callback can reach the others through it.
        AnimationState animationState = new AnimationState();
        TabSwitcherObserver tabSwitcherObserver = new TabSwitcherObserver();
        tabSwitcherObserver.state = animationState;
        animationState.tabSwitcherObserver = tabSwitcherObserver;
        PhaseListener startPhase = new PhaseListener((byte) 0);
        startPhase.state = animationState;
        animationState.startPhase = startPhase;
        TabCloseObserver closeObserver = new TabCloseObserver();
        closeObserver.state = animationState;
        animationState.closeListener = closeObserver;
        PhaseListener showPhase = new PhaseListener((byte) 1);
        showPhase.state = animationState;
        animationState.showPhase = showPhase;
        PhaseListener endPhase = new PhaseListener((byte) 2);
        endPhase.state = animationState;
        animationState.endPhase = endPhase;
        animationState.tabSwitcher = tabSwitcherSource;
        animationState.tabCreator = resultSupplier;
        animationState.tab = tab;
        animationState.incognitoCell = cardObserver;
        animationState.fadeCell = cardObserver2;
        ViewAnchor viewAnchor = (ViewAnchor) tab.getUserDataHost().b(ViewAnchor.class);
        CardObserver cardVisible;
        // A tab without a ViewAnchor gets a constant false flow, so showPhase still has a second
        // source to observe.
        if (viewAnchor == null) {
            cardVisible = Flows.of(Boolean.FALSE);
            animationState.cardVisible = cardVisible;
        } else {
            cardVisible = viewAnchor.helper;
            animationState.cardVisible = cardVisible;
        }
        animationState.host = finishHandler;
        // Every state field is set before the first observer is registered, so no callback can see
        // a half-built state.
        tabSwitcherSource.addObserver(tabSwitcherObserver);
        resultSupplier.addObserver(startPhase, 0);
        tab.a0(closeObserver);
        cardObserver.addObserver(showPhase, 0);
        cardVisible.addObserver(showPhase, 0);
        if (observeFadeCell) {
            cardObserver2.addObserver(endPhase, 3);
        }
        NewBackgroundTabAnimationHostView hostView = backgroundTabController.hostView;
        float x0 = fromX;
        float y0 = fromY;
        int[] iArr = new int[2];
        NewBackgroundTabFakeTabSwitcherButton button = hostView.V;
        int offsetX = hostView.d0;
        int offsetY = hostView.c0;
        // iArr ends as the top-left that centres the image on the button: a button at window (500,
        // 100), 40 by 40, with d0 of 0 and c0 of 24 gives the centre (520, 96), and a 100 by 60
        // image then gives (470, 66).
        button.W.getLocationInWindow(iArr);
        iArr[0] += button.W.getMeasuredWidth() / 2 - offsetX;
        iArr[1] += button.W.getMeasuredHeight() / 2 - offsetY;
        iArr[0] -= Math.round(hostView.W.getWidth() / 2.0F);
        iArr[1] -= Math.round(hostView.W.getHeight() / 2.0F);
        AnimatorSet fadeSet = new AnimatorSet();
        ImageView tabImage = hostView.W;
        Property alpha = View.ALPHA;
        // Both branches below use this image fade-out; only its partners, duration and timing
        // differ.
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(tabImage, alpha, new float[]{1.0F, 0.0F});
        byte hostAnimationType = hostView.a0;
        Property scaleY = View.SCALE_Y;
        Property scaleX = View.SCALE_X;
        // Host type 1 shrinks the image to nothing around its centre while it fades, over 192 ms;
        // other types instead pop the button in from half size to 1.15 alongside a 150 ms fade.
        if (hostAnimationType == 1) {
            View pivotView = hostView.W;
            pivotView.setPivotX(pivotView.getMeasuredWidth() / 2.0F);
            View pivotView2 = hostView.W;
            pivotView2.setPivotY(pivotView2.getMeasuredHeight() / 2.0F);
            fadeSet.playTogether(ObjectAnimator.ofFloat(hostView.W, scaleX, new float[]{1.0F, 0.0F}),
                    ObjectAnimator.ofFloat(hostView.W, scaleY, new float[]{1.0F, 0.0F}), fadeOut);
            fadeSet.setDuration(192L);
            fadeSet.setInterpolator(Interpolators.SCALE_DOWN);
        } else {
            NewBackgroundTabFakeTabSwitcherButton button1 = hostView.V;
            Animator[] animators = {ObjectAnimator.ofFloat(button1.W, alpha, new float[]{0.0F, 1.0F}),
                    ObjectAnimator.ofFloat(button1.W, scaleX, new float[]{0.5F, 1.15F}),
                    ObjectAnimator.ofFloat(button1.W, scaleY, new float[]{0.5F, 1.15F})};
            AnimatorSet buttonSet = new AnimatorSet();
            buttonSet.playTogether(animators);
            buttonSet.setDuration(150L);
            buttonSet.addListener(new ButtonAnimationListener(button1, (byte) 2));
            fadeSet.playTogether(buttonSet, fadeOut);
            fadeSet.setDuration(150L);
        }
        float x1 = iArr[0];
        float y1 = iArr[1];
        // curveBackward equals x0 > x1 when hostView.b0 is false and x0 < x1 when it is true, so
        // equal x values never curve backward.
        boolean curveBackward = !(hostView.b0 ? x0 >= x1 : x0 <= x1);
        ImageView movingView = hostView.W;
        Path path = new Path();
        // If either axis barely changes, a quarter ellipse would collapse, so a straight line is
        // drawn instead.
        if (!FloatUtils.approximatelyEqual(x0, x1) && !FloatUtils.approximatelyEqual(y0, y1)) {
            // Move along a quarter of an ellipse spanning the start and target points.
            float radiusX = Math.abs(x0 - x1);
            float radiusY = Math.abs(y0 - y1);
            float centerX;
            float centerY;
            // The centre is the corner that puts both points on the quarter ellipse: from (100,
            // 400) to (470, 66) with b0 false, curveBackward is false and x0 > x1 differs from y0
            // > y1, so the centre is (470, 400) with radii 370 and 334.
            if (curveBackward && (x0 > x1) == (y0 > y1) || !curveBackward && (x0 > x1) != (y0 > y1)) {
                centerX = x1;
                centerY = y0;
            } else {
                centerY = y1;
                centerX = x0;
            }
            boolean curveForward = !curveBackward;
            // The start angle places the arc's start on (x0, y0): in the example, 180 degrees
            // gives (100, 400), and the +90 sweep, clockwise on screen, ends at 270, which is
            // (470, 66). Backward curves sweep -90, and the final true starts a fresh contour
            // there.
            path.arcTo(centerX - radiusX, centerY - radiusY, centerX + radiusX, centerY + radiusY,
                    x0 > x1 && (curveForward ^ (y0 > y1)) ? 0
                    : y0 > y1 && (curveForward ^ (x0 < x1)) ? 90
                    : x0 < x1 && (curveForward ^ (y0 < y1)) ? 180 : 270,
                    curveBackward ? -90 : 90, true);
        } else {
            path.moveTo(x0, y0);
            path.lineTo(x1, y1);
        }
        // X and Y are driven together from the path's points over 400 ms.
        Animator pathAnimator = ObjectAnimator.ofFloat(movingView, View.X, View.Y, path);
        pathAnimator.setDuration(400L);
        pathAnimator.setInterpolator(Interpolators.ARC_PATH);
        pathAnimator.addListener(new HostAnimationListener(hostView));
        AnimatorSet fullSet = new AnimatorSet();
        // Type 1: after the path ends, the fade and a button settle from 1.6 to 1.0 scale both
        // start after a 50 ms delay, so the whole set ends 750 ms after it starts.
        if (hostView.a0 == 1) {
            NewBackgroundTabFakeTabSwitcherButton button1 = hostView.V;
            button1.W.setAlpha(1.0F);
            Animator[] animators = {ObjectAnimator.ofFloat(button1.W, scaleX, new float[]{1.6F, 1.0F}),
                    ObjectAnimator.ofFloat(button1.W, scaleY, new float[]{1.6F, 1.0F})};
            AnimatorSet settleSet = new AnimatorSet();
            settleSet.playTogether(animators);
            settleSet.setDuration(300L);
            settleSet.setInterpolator(Interpolators.SCALE_SETTLE);
            settleSet.addListener(new ButtonAnimationListener(button1, (byte) 0));
            settleSet.setStartDelay(50L);
            fadeSet.setStartDelay(50L);
            fullSet.play(fadeSet).with(settleSet).after(pathAnimator);
        } else {
            // Other types: the fade plays with the path but waits 250 ms, so its 150 ms ends with
            // the path at 400 ms. After the path, the button shrinks back from 1.15 and, after
            // another 100 ms, slides up by half the summed heights of button V and W; for example,
            // 48 and 32 give -40.
            fadeSet.setStartDelay(250L);
            NewBackgroundTabFakeTabSwitcherButton button1 = hostView.V;
            float translation = ((float) button1.V.getHeight() + button1.W.getHeight()) / 2.0F * -1.0F;
            ImageView buttonImage = button1.W;
            float[] fs = {0.0F, translation};
            Animator[] animators = {ObjectAnimator.ofFloat(buttonImage, View.TRANSLATION_Y, fs)};
            AnimatorSet slideSet = new AnimatorSet();
            slideSet.playTogether(animators);
            slideSet.setDuration(200L);
            slideSet.setInterpolator(Interpolators.SLIDE_UP);
            slideSet.addListener(new ButtonAnimationListener(button1, (byte) 1));
            slideSet.setStartDelay(100L);
            NewBackgroundTabFakeTabSwitcherButton button2 = hostView.V;
            Animator[] animators1 = {ObjectAnimator.ofFloat(button2.W, scaleX, new float[]{1.15F, 1.0F}),
                    ObjectAnimator.ofFloat(button2.W, scaleY, new float[]{1.15F, 1.0F})};
            AnimatorSet shrinkSet = new AnimatorSet();
            shrinkSet.playTogether(animators1);
            shrinkSet.setDuration(50L);
            shrinkSet.addListener(new ButtonAnimationListener(button2, (byte) 3));
            // Both before calls order their sets after pathAnimator, so shrinkSet and slideSet
            // start together, not one after the other.
            fullSet.play(pathAnimator).with(fadeSet).before(shrinkSet).before(slideSet);
        }
        backgroundTabController.animatorSet = fullSet;
        TimedAnimationObserver timedAnimationObserver = new TimedAnimationObserver("BackgroundAnimation");
        backgroundTabController.animatorSet.addListener(new AnimationCompletionListener(backgroundTabController, animationState, timedAnimationObserver));
        // The host view is made visible before the set starts, so the first frame is shown.
        backgroundTabController.hostView.setVisibility(View.VISIBLE);
        backgroundTabController.animatorSet.start();
    }
}
