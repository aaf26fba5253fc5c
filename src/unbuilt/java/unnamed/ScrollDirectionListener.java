/*
 * Runs one of two actions when a single RecyclerView scroll step is large enough in one direction.
 * It then sets scheduled, which blocks further triggers, and posts a ScrollCooldownTask after
 * delayMs.
 */
package unnamed;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollDirectionListener extends ScrollListenerBase {
    public Runnable scrollUpAction;
    public Runnable scrollDownAction;
    public byte delayMs;
    public byte minDistance;
    public byte threshold;
    public Handler handler;
    public boolean scheduled;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!this.scheduled) {
            // A downward step needs dy of at least threshold, and an upward step needs |dy| of at
            // least minDistance; dy of 0 never triggers. Example: with threshold 10, dy of 12 runs
            // the down action.
            if (dy > 0) {
                if (dy < this.threshold) return;
                ((ScrollAction) this.scrollDownAction).run();
            } else {
                if (dy >= 0 || Math.abs(dy) < this.minDistance) {
                    return;
                }
                ((ScrollAction) this.scrollUpAction).run();
            }
            this.scheduled = true;
            Handler handler = this.handler;
            ScrollCooldownTask task = new ScrollCooldownTask();
            task.listener = this;
            handler.postDelayed(task, this.delayMs);
        }
    }
}
