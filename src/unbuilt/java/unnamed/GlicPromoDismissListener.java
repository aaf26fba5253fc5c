/*
 * Click handler that records a dismiss reason once, runs a dismiss task, then hides the
 * presenter's content.
 */
package unnamed;

import android.view.View;

public final class GlicPromoDismissListener implements View.OnClickListener {
    public AnimationHolder2 presenter;
    public Runnable dismissAction;

    @Override
    public final void onClick(View view) {
        AnimationHolder2 animationHolder2 = this.presenter;
        Runnable runnable = this.dismissAction;
        // The ready flag means repeated clicks record only one histogram sample, sample 0 in a
        // range of 3.
        if (!animationHolder2.ready) {
            animationHolder2.ready = true;
            HistogramRecorder.recordEnumerated(0, 3, "Android.GlicPromoBottomSheet.DismissReason");
        }
        ((PromoDismissTask) runnable).run();
        animationHolder2.animator.hideContent(animationHolder2.presenter, true, 0);
    }
}
