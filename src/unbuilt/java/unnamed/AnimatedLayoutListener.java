/*
 * Rebuilds the host sheet's slide animators for its current state whenever the laid-out width
 * changes, then ends the animator set so the views take their final values at once. Height changes
 * alone do nothing. An idle set is started before end(), so end() acts on a set that has started.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

public final class AnimatedLayoutListener implements View.OnLayoutChangeListener
{
    public PlayerExpandedSheetContent host;
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
    {
        PlayerExpandedSheetContent host = this.host;
        AnimatorSet animatorSet = host.animatorSet;
        if (right - left != oldRight - oldLeft)
        {
            host.configureSlideAnimators(host.state);
            if(!animatorSet.isRunning())
                animatorSet.start();
            animatorSet.end();
        }
    }
}
