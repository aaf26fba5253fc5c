/*
 * Reacts to the end of an animation on an ExpandablePanel, with the kind byte chosen at
 * construction selecting the reaction. For kind 0, a running panel shows and starts its progress
 * drawable at full opacity, may notify its listener and records the image's top. A panel that is
 * not running is reset instead. Any other kind replaces the panel's fade animation with a 150 ms
 * NotificationFadeAnimation and starts it on the image view. The panel field must be set first.
 */
package unnamed;

import android.view.animation.Animation;

public final class PanelAnimationListener implements Animation.AnimationListener {
    public ExpandablePanel panel;
    public final byte kind;

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (kind) {
            case 0:
                {
                    {
                        ExpandablePanel view = panel;
                        if (view.running) {
                            view.progressDrawable.setAlpha(255);
                            view.progressDrawable.start();
                            // The listener is called only when notifyListener is set and a
                            // listener exists.
                            if (view.notifyListener) {
                                ActionCallback2 callback2 = view.listener;
                                if (callback2 != null) {
                                    callback2.onComplete();
                                }
                            }
                            // The image view's top is stored after the drawable starts, so
                            // currentTop reflects where the image ended.
                            view.currentTop = view.imageView.getTop();
                        } else {
                            view.reset();
                        }
                        // This break leaves the switch, so kind 0 never falls through to the fade
                        // branch.
                        break;
                    }
                }
            default:
                {
                    {
                        ExpandablePanel view = panel;
                        view.fadeAnimation = new NotificationFadeAnimation(view, (byte) 1);
                        view.fadeAnimation.setDuration(150L);
                        AnimatedImageView imageView = view.imageView;
                        // The image view's listener and current animation are cleared before the
                        // new fade is started on it.
                        imageView.animationListener = null;
                        imageView.clearAnimation();
                        view.imageView.startAnimation(view.fadeAnimation);
                        break;
                    }
                }
        }
    }

    public PanelAnimationListener(byte b) {
        kind = b;
    }

    private final void handleEvent(Animation animation) {}

    private final void handleRepeat(Animation animation) {}

    private final void handleFinish(Animation animation) {}

    private final void handleStart(Animation animation) {}

    /**
     * Only the end of an animation triggers work; start and repeat events are ignored.
     */
    @Override
    public final void onAnimationRepeat(Animation animation) {}

    @Override
    public final void onAnimationStart(Animation animation) {}
}
