/*
 * Runs one UrlChipController action chosen by step: 0 caps the chip's width to the screen, 1 fades
 * the chip out over 200 ms, and any other value updates its position.
 */
package unnamed;

import android.view.ViewPropertyAnimator;

/**
 * A {@link Runnable} that runs the {@link UrlChipController} step selected by {@link #step}.
 */
public final class AnimationStepRunnable implements Runnable {
    public final byte step;
    public UrlChipController owner;

    public AnimationStepRunnable(byte s) {step = s;}

    @Override
    public void run() {
        byte step = this.step;
        UrlChipController controller = owner;
        if (step != 0) {
            if (step != 1) {
                controller.updatePosition();
            } else {
                ViewPropertyAnimator animator = controller.chipView.animate().alpha(0.0F).setDuration(200L)
                        .setListener(new ViewHideAnimatorListener(controller, (byte) 1));

                controller.fadeAnimator = animator;

                animator.start();
            }
        } else {
            int mWidth = controller.context.getResources().getDisplayMetrics().widthPixels;
            // Shifting left by one doubles the inset so both edges are covered; for example, a
            // 1080 px wide screen with an inset of 24 gives a maximum width of 1032.
            int maxWidth = mWidth - (controller.edgeInset << 1);

            controller.chipView.setMaxWidth(maxWidth);
        }
    }
}
