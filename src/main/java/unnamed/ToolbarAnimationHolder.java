/*
 * Plain mutable holder that bundles a root view, an action button, enter and exit animators with
 * their sets, and an integer visibility state.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageButton;

public final class ToolbarAnimationHolder
{
    public View rootView;
    public AnimatorSet enterAnimatorSet;
    public AnimatorSet exitAnimatorSet;
    public ObjectAnimator enterAnimator;
    public ObjectAnimator exitAnimator;
    public ImageButton actionButton;
    public int visibilityState;
}
