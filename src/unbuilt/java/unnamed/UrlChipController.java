/*
 * Shows the URL given to onTabUrlChanged in a chip view. The chip fades in when it was hidden, and
 * a task is posted 1600 ms later. When the URL is empty or no mouse device is present, a hide step
 * is posted after 250 ms instead. updateObservedTab keeps this controller registered as an
 * observer of the current tab's state object, moving that registration whenever the tab changes.
 * Hover events record the raw pointer position and post the reposition runnable. That
 * repositioning moves the chip to the opposite bottom corner while the pointer is close to it.
 * release cancels the tasks and the animation and removes every registration.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import org.chromium.base.Callback;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.url.GURL;

public final class UrlChipController implements TabObserver3, View.OnHoverListener {

    public Context context;
    public TextView chipView;
    public int hitSlop;
    public int maxWidth;
    public int edgeInset;
    public float touchX;
    public float touchY;
    public GURL currentUrl;
    public TabObservationHandle chipHelper;
    public CardObserver tabTracker;
    public Callback tabCallback;
    public ContainerLayoutParams observedTabState;
    public NullSafeRunnable hideTask;
    public NullSafeRunnable delayedHideTask;
    public ViewPropertyAnimator fadeAnimator;
    public Runnable reposition;

    @Override
    public final void onTabDestroyed2(Tab tab) {
        updateObservedTab();
    }

    @Override
    public final void onTabUrlChanged(Tab tab, GURL newUrl) {
        TextView chip = this.chipView;
        // A repeated URL returns early, so pending tasks and animations keep running.
        if (newUrl.equals(this.currentUrl)) {
            return;
        }
        this.currentUrl = newUrl;
        // Before the new URL is handled, the running fade is cancelled and both posted hide
        // wrappers have their delegates cleared and their references dropped.
        if (this.fadeAnimator != null) {
            this.fadeAnimator.cancel();
            this.fadeAnimator = null;
        }
        if (this.delayedHideTask != null) {
            this.delayedHideTask.delegate = null;
            this.delayedHideTask = null;
        }
        if (this.hideTask != null) {
            this.hideTask.delegate = null;
            this.hideTask = null;
        }
        // When the URL is empty or there is no mouse device, the chip is not shown. A HideTask
        // that wraps a step runnable with flag 1 is posted 250 ms later.
        if (newUrl.a.isEmpty() || !PointerDevices.hasMouseDevice()) {
            AnimationStepRunnable runnable = new AnimationStepRunnable((byte) 1);
            runnable.owner = this;
            HideTask task = new HideTask();
            task.owner = this;
            task.hideStep = runnable;
            this.delayedHideTask = new NullSafeRunnable(task);
            PostTask.postDelayedTask(7, this.delayedHideTask, 250L);
            return;
        }
        chip.setText(this.currentUrl.k());
        // The tab's e() flag chooses between two background colors and two text appearances.
        boolean incognito = tab.e();
        Context ctx = this.context;
        int bgColor = incognito ? ctx.getColor(2131165296) : ColorUtils3.resolveColor(2131034587, ctx, "SemanticColorUtils");
        chip.getBackground().setTint(bgColor);
        int textAppearance = incognito ? 2132084382 : 2132084381;
        chip.setTextAppearance(textAppearance);
        chip.setMaxWidth(this.maxWidth);
        // A hidden chip starts transparent and fades in over 120 ms, while an already shown chip
        // snaps to full opacity.
        if (chip.getVisibility() != View.VISIBLE) {
            chip.setAlpha(0.0f);
            chip.setVisibility(View.VISIBLE);
            this.fadeAnimator = chip.animate().alpha(1.0f).setDuration(120L).setListener(new ViewHideAnimatorListener(this, (byte) 0));
            this.fadeAnimator.start();
        } else {
            chip.setAlpha(1.0f);
        }
        // After the chip is shown, a step runnable with flag 0 is posted to run 1600 ms later.
        AnimationStepRunnable runnable2 = new AnimationStepRunnable((byte) 0);
        runnable2.owner = this;
        this.hideTask = new NullSafeRunnable(runnable2);
        PostTask.postDelayedTask(7, this.hideTask, 1600L);
        LayoutChangeListener2 listener = new LayoutChangeListener2();
        listener.owner = this;
        chip.addOnLayoutChangeListener(listener);
    }

    @Override
    public final void onNavigationStarted(Tab tab, NavigationHandle navigation) {
        // A navigation clears the chip by routing the empty URL through onTabUrlChanged, unless
        // nothing is shown or the handle's d flag is set.
        if (this.currentUrl.a.isEmpty() || navigation.d) {
            return;
        }
        this.onTabUrlChanged(tab, EmptyUrl.emptyUrl);
    }

    // Moves the chip to the bottom-end corner while the pointer is near it, otherwise keeps it at bottom-start.
    public final void updatePosition() {
        TextView chip = this.chipView;
        // Nothing happens until the chip is visible and laid out with a nonzero width.
        if (chip.getVisibility() != View.VISIBLE || chip.getWidth() == 0) {
            return;
        }
        View parent = (View) chip.getParent();
        int[] loc = new int[2];
        parent.getLocationOnScreen(loc);
        int chipWidth = chip.getWidth();
        int chipHeight = chip.getHeight();
        int parentWidth = parent.getWidth();
        int parentHeight = parent.getHeight();
        // The default chip rect is computed in screen coordinates, edgeInset from the parent's
        // start edge (the right edge under RTL) and from its bottom. Example: parent at (100,
        // 200), 800 by 600, inset 16, chip 200 by 40, LTR: x = 116, y = 816, and the rect is (116,
        // 776, 316, 816).
        int x = chip.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
            ? loc[0] + parentWidth - this.edgeInset - chipWidth
            : loc[0] + this.edgeInset;
        int y = loc[1] + parentHeight - this.edgeInset;
        Rect chipRect = new Rect(x, y - chipHeight, x + chipWidth, y);
        Rect hitArea = new Rect(chipRect);
        // A negative inset grows the rect by hitSlop on every side.
        hitArea.inset(-this.hitSlop, -this.hitSlop);
        if (hitArea.contains((int)this.touchX, (int)this.touchY)) {
            ChipLayoutParams params = (ChipLayoutParams)chip.getLayoutParams();
            // Layout params are reassigned only when the gravity actually changes, which avoids
            // requesting a layout on every hover move.
            if (params.gravity != 8388693) {
                params.gravity = 8388693;
                chip.setLayoutParams(params);
            }
        } else {
            ChipLayoutParams params = (ChipLayoutParams)chip.getLayoutParams();
            if (params.gravity != 8388691) {
                params.gravity = 8388691;
                chip.setLayoutParams(params);
            }
        }
    }

    /**
     * Clears both hide wrappers, releases chipHelper, unregisters tabCallback from tabTracker,
     * cancels the fade and stops observing the tab state.
     */
    public final void release() {
        if (this.hideTask != null) {
            this.hideTask.delegate = null;
            this.hideTask = null;
        }
        this.chipHelper.release();
        this.tabTracker.removeObserver(this.tabCallback);
        if (this.fadeAnimator != null) {
            this.fadeAnimator.cancel();
            this.fadeAnimator = null;
        }
        if (this.delayedHideTask != null) {
            this.delayedHideTask.delegate = null;
            this.delayedHideTask = null;
        }
        if (this.observedTabState != null) {
            this.observedTabState.observers.removeObserver(this);
            this.observedTabState = null;
        }
    }

    /**
     * Returns early when the state is unchanged, so this controller is never added twice. A null
     * tab only removes the old registration.
     */
    public final void updateObservedTab() {
        Tab tab = (Tab)this.tabTracker.value;
        ContainerLayoutParams state = tab != null ? tab.g() : null;
        if (this.observedTabState == state) {
            return;
        }
        if (this.observedTabState != null) {
            this.observedTabState.observers.removeObserver(this);
        }
        this.observedTabState = state;
        if (this.observedTabState != null) {
            this.observedTabState.observers.addObserver(this);
        }
    }

    @Override
    public final boolean onHover(View view, MotionEvent event) {
        // When the pointer leaves, the chip is cleared by passing the empty URL.
        if (event.getActionMasked() == MotionEvent.ACTION_HOVER_EXIT) {
            Tab tab = (Tab)this.tabTracker.value;
            if (tab != null) {
                this.onTabUrlChanged(tab, EmptyUrl.emptyUrl);
            }
        }
        // Raw screen coordinates are used because updatePosition compares them against screen
        // positions.
        float x = event.getRawX();
        float y = event.getRawY();
        Runnable reposition = this.reposition;
        TextView chip = this.chipView;
        // Repositioning runs only when the position changes. Removing the pending runnable before
        // posting keeps at most one queued copy.
        if (this.touchX != x || this.touchY != y) {
            this.touchX = x;
            this.touchY = y;
            chip.removeCallbacks(reposition);
            chip.post(reposition);
        }
        // Returns false so the hover event is not consumed.
        return false;
    }
}
