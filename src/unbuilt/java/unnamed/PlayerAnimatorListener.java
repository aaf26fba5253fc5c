/*
 * One animator listener class whose mode byte, fixed at construction, selects what it does to a
 * PickerVideoPlayer. Mode 1 clears e0 at start and makes h0 unclickable at end. Mode 0 makes i0
 * and k0 unclickable and clears r0 at end. Any other mode makes h0 clickable at end. Cancel and
 * repeat do nothing, and player must be set before the animation runs.
 */
package unnamed;

import android.animation.Animator;

import org.chromium.components.browser_ui.photo_picker.PickerVideoPlayer;

public final class PlayerAnimatorListener implements Animator.AnimatorListener {
    public final byte mode;
    public PickerVideoPlayer player;

    public PlayerAnimatorListener(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        if (this.mode == 1) {
            this.player.e0 = false;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                PickerVideoPlayer pickerVideoPlayer = this.player;
                boolean assertionsDisabled = PickerVideoPlayer.$assertionsOff;
                pickerVideoPlayer.i0.setClickable(false);
                pickerVideoPlayer.k0.setClickable(false);
                pickerVideoPlayer.r0 = false;
                return;
            case 1:
                this.player.h0.setClickable(false);
                return;
            default:
                this.player.h0.setClickable(true);
                return;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
