/*
 * Tracks a position read from the host's positionSource; when it changes, it repositions the host
 * and, if scheduled, pushes back the update runnable.
 */
package unnamed;

import android.view.View;

public final class AnchorUpdateController {
    public FocusState state;
    public View anchorView;
    public Runnable updateRunnable;
    public Runnable hideRunnable;
    public PopupHost host;
    public int lastValue;
    public int endOffset;
    public int startOffset;
    public boolean scheduled;

    public final void refresh() {
        int position;
        Runnable runnable = this.updateRunnable;
        View anchor = this.anchorView;
        // Nothing happens unless an anchor view and a position source exist and the position
        // differs from lastValue.
        if (anchor != null && this.host.positionSource != null
                && (position = this.host.positionSource.currentPosition()) != this.lastValue) {
            this.lastValue = position;
            if (this.scheduled) {
                // Removing before reposting keeps a single pending update, which moves back 30 ms
                // on every change.
                anchor.removeCallbacks(runnable);
                anchor.postDelayed(runnable, 30);
            }
            this.host.updatePosition();
        }
    }
}
