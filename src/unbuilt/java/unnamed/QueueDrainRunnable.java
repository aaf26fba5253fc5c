/*
 * Applies queued positions to animated presenters one entry per run, passing a fresh runnable on
 * the same queue to ThreadUtils.d after each entry. Once the queue is empty, it clears the queue's
 * scheduled flag.
 */
package unnamed;

import org.chromium.base.ThreadUtils;

public final class QueueDrainRunnable implements Runnable {
    public AnimationQueue queue;

    @Override // java.lang.Runnable
    public final void run() {
        AnimationQueue animationQueue = this.queue;
        // A stopped queue returns without clearing scheduled.
        if (animationQueue.stopped) {
            return;
        }
        IntPair8 entry = (IntPair8) animationQueue.queue.poll();
        if (entry != null) {
            int presenterKey = entry.first;
            int position = entry.second;
            AnimatedPresenter animatedPresenter = animationQueue.presenters.get(presenterKey);
            // An entry whose key has no presenter is dropped, but draining still continues.
            if (animatedPresenter != null) {
                animatedPresenter.setPosition(position);
            }
            QueueDrainRunnable queueDrainRunnable = new QueueDrainRunnable();
            queueDrainRunnable.queue = animationQueue;
            ThreadUtils.d(queueDrainRunnable);
            return;
        }
        animationQueue.scheduled = false;
    }
}
