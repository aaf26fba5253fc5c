/*
 * Sheet content with a main menu and a submenu that slide against each other, tracked by a byte
 * state. animateToState restarts one shared AnimatorSet after configureSlideAnimators sets its
 * slide-in and slide-out values from the menu's width. Back, the scroll offset and re-showing the
 * sheet all branch on state, and updateVisibility returns to state 3.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;

import org.chromium.chrome.browser.readaloud.player.expanded.Menu;
import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;

public final class PlayerExpandedSheetContent extends ReadAloudMenuContent  {
    public TtsPlaybackController controller;
    public FrameLayout container;
    public Menu menu;
    public ReadAloudSubmenu submenu;
    /**
     * Values 0 to 3 are used; 2 routes scrolling and Back to the submenu, 3 is where
     * updateVisibility returns, and updateVisibility ignores 0.
     */
    public byte state;
    public AnimatorSet animatorSet;
    public ObjectAnimator slideInAnimator;
    public ObjectAnimator slideOutAnimator;
    public AnimatorListenerAdapter animatorListener;

    public PlayerExpandedSheetContent(df3 bottomSheetContent, BottomSheetController bottomSheetController) {
        super(bottomSheetContent, bottomSheetController);
    }

    @Override
    public final void showIfRequested(df3 bottomSheetContent) {
        super.showIfRequested(bottomSheetContent);
        if (bottomSheetContent == this) {
            // Only when this content is the one shown, in state 1 or 2 and with a controller:
            // animate back to state 3, end() to jump straight to the final values, then collapse
            // the controller and notify its host.
            if ((this.state == (byte)1 || this.state == (byte)2) && this.controller != null) {
                this.updateVisibility();
                this.animatorSet.end();
                TtsPlaybackController controller = this.controller;
                controller.collapse();
                controller.controllerHost.notifyChanged();
            }
        }
    }

    public final void updateVisibility() {
        if (this.state != (byte)3) {
            if (this.state != (byte)0) {
                this.menu.setVisibility(View.VISIBLE);
                this.animateToState(3);
            }
        }
    }

    public final void animateToState(int newState) {
        AnimatorSet animatorSet = this.animatorSet;
        animatorSet.pause();
        // Measured while paused: with a 300 ms set at 100 ms, remaining is 200, so a reversed run
        // starts at 200 ms and takes the 100 ms needed to come back.
        long remaining = animatorSet.getTotalDuration() - animatorSet.getCurrentPlayTime();
        // Detaching the listener around cancel keeps it from seeing the cancel of the old run.
        animatorSet.removeListener(this.animatorListener);
        animatorSet.cancel();
        animatorSet.addListener(this.animatorListener);
        this.configureSlideAnimators(newState);
        // Reversing direction resumes from the mirrored position
        if (newState == 1 && this.state == (byte)3 || newState == 3 && this.state == (byte)1) {
            animatorSet.setCurrentPlayTime(remaining);
        }
        animatorSet.start();
        this.state = ((byte)newState);
    }

    public final void configureSlideAnimators(int targetState) {
        ObjectAnimator slideOut = this.slideOutAnimator;
        ObjectAnimator slideIn = this.slideInAnimator;
        float width = ((float)this.menu.getWidth());
        // Targets 1 and 2 slide in from width to 0 and out from 0 to -width; 3 and 0 use the
        // mirrored ranges; other targets leave the values as they were. With width 400, target 2
        // gives 400 to 0 and 0 to -400.
        if(targetState != 1 && targetState != 2) {
            if(targetState != 3 && targetState != 0) {
                return;
            }

            slideIn.setFloatValues(new float[]{0f, width});
            slideOut.setFloatValues(new float[]{-width, 0f});
        }
        else {
            slideIn.setFloatValues(new float[]{width, 0f});
            slideOut.setFloatValues(new float[]{0f, -width});
        }
    }

    @Override
    public final View getContentView() {
        return this.container;
    }

    @Override
    public final int getVerticalScrollOffset() {
        int offset;
        if(this.state == 2) {
            offset = this.submenu.menu.f0.getScrollY();
        }
        else {
            offset = this.menu.f0.getScrollY();
        }

        return offset;
    }

    @Override
    public final void onBackPressed() {
        if(this.state == 2) {
            this.updateVisibility();
        }
        else {
            super.onBackPressed();
        }
    }
}
