/*
 * Plain state holder for a view's animation: the handler, the listener, a byte state, the target
 * view, and the enter and exit animators.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;

public final class ViewAnimationState {
    public Handler handler;
    public ViewAnimationListener listener;
    public byte state;
    public View view;
    public ObjectAnimator enterAnimator;
    public ObjectAnimator exitAnimator;
}
