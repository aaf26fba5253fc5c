/*
 * Label view that, on the first onShown, animates the owner's content animation target from 0 to 1
 * over 218 ms with the fade-out interpolator, reporting updates to a LabelUpdateListener that
 * points back at this view. findViews also looks up the label TextView that getLabelView returns,
 * so that value is null until findViews has run.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A {@link BaseLabelView} that animates its label once when first shown.
 */
public final class LabelFadeView extends BaseLabelView {
    public FloatAnimator animator;
    public boolean isHidden;
    public float progress;
    public boolean animationStarted;
    public boolean isCollapsed;
    public TextView labelView;

    public LabelFadeView(ContentView labelController, int expandedHeight, int collapsedHeight, Context context, ViewGroup parent, ModelBundle persistedState, int mode) {
        super(labelController, expandedHeight, collapsedHeight, context, parent, persistedState, mode);
    }

    @Override
    public void onShown() {
        super.onShown();
        // The flag is set before the animator is built, so each later onShown skips this block and
        // the animation runs at most once per instance.
        if (!this.animationStarted) {
            this.animationStarted = true;
            this.animator = FloatAnimator.createAnimator(this.owner.content.animationTarget, 0.0F, 1.0F, 218L, null);
            LabelUpdateListener listener = new LabelUpdateListener();
            listener.view = this;
            this.animator.addUpdateListener(listener);
            // The interpolator is set before start so that it governs the whole run.
            this.animator.interpolator = MotionInterpolators.fadeOutInterpolator;
            this.animator.start();
        }

    }

    @Override
    public void findViews() {
        super.findViews();
        // The label lookup runs after the base class has done its own lookups.
        this.labelView = (TextView) this.rootView.findViewById(2130772886);
    }

    @Override
    public final TextView getLabelView() {
        return this.labelView;
    }
}
