/*
 * Tracks animators per view holder in two maps: pending animators that are waiting to start and
 * running animators that have been started. startPendingWithDelay moves every pending animator
 * into the running map and starts it. endAllAnimations first starts the pending animators and then
 * ends every running one. runAnimator forces one holder's animator to finish at once. Entries are
 * only added to the running map in this class, so once a holder has an entry there, hasAnimations
 * keeps returning true.
 */
package unnamed;

import android.animation.Animator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TransitionAnimatorManager {
    public final HashMap pendingAnimators = new HashMap();
    public final HashMap runningAnimators = new HashMap();

    public final void runAnimator(ViewHolderBase holder) {
        HashMap pending = this.pendingAnimators;
        Animator animator = (Animator) pending.get(holder);
        pending.remove(holder);
        HashMap running = this.runningAnimators;
        if (animator != null) {
            running.put(holder, animator);
            // Starting and then immediately ending the animator jumps it to its final values.
            animator.start();
            animator.end();
        }
        // This also ends any animator already running for the holder, including one that was just
        // started above.
        Animator runningAnimator = (Animator) running.get(holder);
        if (runningAnimator != null) {
            runningAnimator.end();
        }
    }

    public final void endAllAnimations() {
        startPendingAnimators();
        // The values are copied first, so an end listener that edits runningAnimators cannot
        // disturb this loop.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.runningAnimators.values());
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            Object animator = arrayList.get(index);
            index++;
            ((Animator) animator).end();
        }
    }

    public final boolean hasAnimations() {
        return (this.pendingAnimators.isEmpty() && this.runningAnimators.isEmpty()) ? false : true;
    }

    public final void startPendingAnimators() {
        startPendingWithDelay(0L);
    }

    /**
     * Each started animator uses the given delay, and startPendingAnimators passes 0.
     */
    public final void startPendingWithDelay(long delay) {
        HashMap pending = this.pendingAnimators;
        for (Map.Entry entry : (Set<Map.Entry>) pending.entrySet()) {
            Animator animator = (Animator) entry.getValue();
            animator.setStartDelay(delay);
            this.runningAnimators.put((ViewHolderBase) entry.getKey(), animator);
            animator.start();
        }
        // The map is cleared only after the loop, so it is not modified while its entries are
        // being iterated.
        pending.clear();
    }
}
