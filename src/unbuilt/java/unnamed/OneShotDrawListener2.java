/*
 * Draw listener that runs its action on the first onDraw only, then posts a ListenerRunnable that
 * holds this listener to the view.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotDrawListener2 implements ViewTreeObserver.OnDrawListener {
    public boolean fired;
    public Runnable action;
    public View view;

    @Override
    public final void onDraw() {
        if(!this.fired) {
            // fired is set before the action runs, so a draw triggered from inside the action does
            // not run it again.
            this.fired = true;
            this.action.run();
            View view = this.view;
            ListenerRunnable listenerRunnable = new ListenerRunnable((byte) 2);
            listenerRunnable.listener = this;
            view.post(listenerRunnable);
        }
    }
}
