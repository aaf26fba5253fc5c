/*
 * Acts on a TabModelBridge according to a mode byte fixed at construction. Mode 0 slides the
 * archived-tabs dialog in beside its content, and any other mode resets the owner's colors to
 * Colors.DEFAULT. The owner field is set after construction and must be non-null before run, since
 * both branches dereference it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;

import org.chromium.ui.base.LocalizationUtils;

public final class ArchivedTabsAnimationRunnable implements Runnable
{
    public final byte mode;
    public TabModelBridge owner;
    
    public ArchivedTabsAnimationRunnable(final byte mode) {
        this.mode = mode;
    }
    
    @Override
    public final void run() {
        final byte mode = this.mode;
        final TabModelBridge owner = this.owner;
        if (mode == 0) {
            final View dialogView = owner.dialogView;
            // The pending task is cleared first, so it counts as done even when the checks below
            // stop the animation.
            owner.pendingShowTask = null;
            if (owner.showRequested) {
                if (owner.dismissed) {
                    return;
                }
                // Nothing animates unless a show was requested, the dialog was not dismissed, and
                // its view has a parent.
                if (dialogView.getParent() == null) {
                    return;
                }
                final int width = dialogView.getWidth();
                int startOffset;
                // The dialog starts one full width to one side and the content moves a full width
                // the other way. For example, with LocalizationUtils.a() false and both widths
                // 400, the dialog starts at +400 and slides to 0 while the content goes to -400.
                if (LocalizationUtils.a()) {
                    startOffset = -width;
                }
                else {
                    startOffset = width;
                }
                dialogView.setVisibility(View.VISIBLE);
                dialogView.setTranslationX((float)startOffset);
                final AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(250L);
                final View contentView = owner.contentView;
                final int contentWidth = contentView.getWidth();
                int contentOffset;
                if (LocalizationUtils.a()) {
                    contentOffset = contentWidth;
                }
                else {
                    contentOffset = -contentWidth;
                }
                final ArrayList<Animator> list = new ArrayList<>(2);
                final float[] values = new float[1];
                values[0] = 0.0f;
                final Animator dialogAnimator = ObjectAnimator.ofFloat(dialogView, View.TRANSLATION_X, values);
                dialogAnimator.setInterpolator(MotionInterpolators.accelerateInterpolator);
                list.add(dialogAnimator);
                final Animator contentAnimator = ObjectAnimator.ofFloat(contentView, View.TRANSLATION_X, new float[] { (float)contentOffset });
                contentAnimator.setInterpolator(MotionInterpolators.accelerateInterpolator);
                list.add(contentAnimator);
                animatorSet.playTogether(list);
                animatorSet.addListener(new DialogShowAnimatorListener(owner));
                // Stored on the owner before start so the running set can be reached from there;
                // the 250 ms duration set above applies to both animators, which share one
                // interpolator.
                owner.showAnimator = animatorSet;
                animatorSet.start();
                EventLogger.logEvent("Tabs.ArchivedTabsDialogShown");
            }
        }
        else {
            owner.updateColors(Colors.DEFAULT);
        }
    }
}
