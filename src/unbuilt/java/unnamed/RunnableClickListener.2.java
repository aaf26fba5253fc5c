/*
 * On each click, runs the stored runnable after casting it to PendingClickAction; a runnable of
 * another type throws ClassCastException.
 */
package unnamed;

import android.view.View;

public final class RunnableClickListener implements View.OnClickListener {
    public Runnable runnable;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PendingClickAction wrapper = (PendingClickAction) this.runnable;
        wrapper.run();
    }
}
