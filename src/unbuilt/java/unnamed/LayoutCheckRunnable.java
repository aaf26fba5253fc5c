/*
 * Repeatedly posts itself to the RecyclerView until the item's holder can be reported ready to the
 * host's listener. It stops without reporting when the view is null, its s0 flag is false, the
 * item is cancelled or the holder's position is -1. While an item animator is running or any host
 * item is not done, it reposts instead.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class LayoutCheckRunnable implements Runnable {
    public AutoScrollItem item;

    public AutoScrollHost host;

    @Override
    public final void run() {
        AutoScrollItem item = this.item;
        ViewHolderBase holder = item.holder;
        AutoScrollHost host = this.host;
        RecyclerView recyclerView = host.recyclerView;
        if (recyclerView != null && recyclerView.s0 && !item.cancelled && holder.getPosition() != -1) {
            ListItemAnimator animator = host.recyclerView.Q0;
            if (animator == null || !animator.isRunning()) {
                ArrayList list = host.items;
                int size = list.size();
                boolean allDone = true;
                // A single unfinished item in the host's list is enough to postpone the callback
                // to a later pass.
                for (int i = 0; i < size; i++) {
                    if (!((AutoScrollItem) list.get(i)).done) {
                        allDone = false;
                        break;
                    }
                }
                if (allDone) {
                    host.listener.onReady(holder);
                    return;
                }
            }
            // Try again later while animations or other items are still pending.
            host.recyclerView.post(this);
        }
    }
}
