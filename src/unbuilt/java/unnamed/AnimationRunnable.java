/*
 * Polls an animation once per animation frame: the runnable re-posts itself to the view while the
 * animator runs, and once it has stopped it calls the end listener if pending is set. view and
 * animationState must be set before the first run.
 */
package unnamed;

import android.view.View;

public final class AnimationRunnable implements Runnable
{
    public View view;

    public AnimationState animationState;

    public boolean pending;

    @Override
    public final void run()
    {
        View v = this.view;
        AnimationState difference = this.animationState;

        AnimatorHolder animator = difference.animator;
        // A null animator counts as finished, so the end path runs at once without re-posting.
        if (animator == null || !animator
                .isRunning())
        {
            if (this.pending)
            {
                AnimationEndListener listener = difference.listener;
                if (listener != null)
                {
                    listener.onFinished(v);
                }
            }
        }
        else
        {
            v.postOnAnimation(this);
        }
    }
}
