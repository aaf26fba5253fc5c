/*
 * Mutable holder that groups an anchor view, a transition name, transition values, a window id, a
 * transition set and an animator; it has no behavior of its own.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class AnimationState3 {
    public View anchorView;
    public String transitionName;
    public TransitionValuesHolder transition;
    public WindowId windowId;
    public Transition2 transitionSet;
    public Animator animator;
}
