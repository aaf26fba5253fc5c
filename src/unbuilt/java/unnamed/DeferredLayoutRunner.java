/*
 * Re-posts itself on the RecyclerView until the item animator is idle and every recover animation
 * has ended. This happens only while the view exists, its s0 flag is set, the item isn't canceled
 * and its start item still has a position.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class DeferredLayoutRunner implements Runnable {
    public ViewAnimationListener2 item;
    public AnimationHost3 owner;

    @Override
    public final void run() {
        ViewAnimationListener2 viewAnimationListener2 = this.item;
        AnimationHost3 animationHost3 = this.owner;
        RecyclerView recyclerView = animationHost3.recyclerView;
        if (recyclerView != null && recyclerView.s0 && !viewAnimationListener2.canceled) {
            if (viewAnimationListener2.startItem.getPosition() != -1) {
                ItemAnimatorBase itemAnimatorBase = animationHost3.recyclerView.Q0;
                // While the animator is running, the scan is skipped and the runnable goes
                // straight to re-posting.
                if (itemAnimatorBase == null || !itemAnimatorBase.isRunning()) {
                    ArrayList arrayList = animationHost3.recoverAnimations;
                    int size = arrayList.size();
                    int i = 0;
                    while (true) {
                        if (i < size) {
                            if (!((ViewAnimationListener2) arrayList.get(i)).ended) {
                                break;
                            }
                            i++;
                        } else {
                            return;
                        }
                    }
                }
                animationHost3.recyclerView.post(this);
            }
        }
    }
}
