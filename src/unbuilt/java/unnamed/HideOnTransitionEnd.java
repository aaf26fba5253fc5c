/*
 * Hides the host's visibility controller once a transition finishes. Cancellation is routed to the
 * end handler, so a cancelled transition still hides it instead of leaving it visible.
 */
package unnamed;

import android.transition.Transition;
import android.transition.TransitionListenerAdapter;

public final class HideOnTransitionEnd extends TransitionListenerAdapter {
    public final TransitionHost host;

    public HideOnTransitionEnd(TransitionHost host) {
        this.host = host;
    }

    @Override // android.transition.TransitionListenerAdapter, android.transition.Transition.TransitionListener
    public final void onTransitionCancel(Transition transition) {
        onTransitionEnd(transition);
    }

    @Override // android.transition.TransitionListenerAdapter, android.transition.Transition.TransitionListener
    public final void onTransitionEnd(Transition transition) {
        this.host.visibilityController.setVisible(false);
    }
}
