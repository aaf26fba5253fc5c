/*
 * Moves a custom tab's window while an animator runs, writing each animated integer into the
 * window's layout position. Mode 0 sets the y offset. Mode 1 and every other mode set the x
 * offset, so the two nonzero branches act the same.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.WindowManager;

public final class WindowXAnimationListener
    implements android.animation.ValueAnimator.AnimatorUpdateListener
{

    public PartialCustomTabBaseStrategy activity;
    public final byte mode;

    public WindowXAnimationListener(byte mode)
    {
        this.mode = mode;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueanimator)
    {
        byte b = mode;
        // The strategy field is read through its WindowStrategy base to reach the host activity.
        WindowStrategy strategy = activity;
        if (b != 0)
        {
            if (b != 1)
            {
                // The animated value must be an Integer; any other type fails the cast.
                int intValue = (Integer)valueanimator.getAnimatedValue();
                Activity hostActivity = strategy.activity;
                // Attributes are read, changed and written back on each frame, because a changed
                // LayoutParams takes effect only through setAttributes.
                WindowManager.LayoutParams attributes = hostActivity.getWindow().getAttributes();
                attributes.x = intValue;
                hostActivity.getWindow().setAttributes(attributes);
            } else
            {
                int intValue = (Integer)valueanimator.getAnimatedValue();
                Activity hostActivity = strategy.activity;
                WindowManager.LayoutParams attributes = hostActivity.getWindow().getAttributes();
                attributes.x = intValue;
                hostActivity.getWindow().setAttributes(attributes);
            }
        } else
        {
            int intValue = (Integer)valueanimator.getAnimatedValue();
            Activity hostActivity = strategy.activity;
            WindowManager.LayoutParams attributes = hostActivity.getWindow().getAttributes();
            attributes.y = intValue;
            hostActivity.getWindow().setAttributes(attributes);
        }
    }
}
