/*
 * Moves the tab snapshot overlay through a grid tab switcher transition and records frame metrics,
 * using state shared on the TabHolder. onCancel restores the starting alpha, makes the container
 * and snapshot visible and starts a fresh FrameStats on the frame tracker. onFocusChanged crops
 * the snapshot to the target rect, then records histograms from those stats for each listener and
 * clears them. onBack removes the snapshot and overlay views and applies the final alpha. No
 * metrics are recorded unless onCancel has created stats first.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

public final class GridTabSwitcherAnimationListener implements TransitionCallbacks {
    public View view;
    public float startAlpha;
    public TransitionRects target;
    public float finalValue;
    public TabHolder tabHolder;

    @Override
    public final void onFocusChanged(boolean animating) {
        TabHolder holder = tabHolder;
        holder.snapshotView.applyCropRect(target.targetRect);
        RequestResponsePair helper = holder.frameTracker;
        if (helper == null) {
            return;
        }
        // interrupted is stored before the stats check, so it is updated even when no measurement
        // is running.
        holder.interrupted = animating;
        FrameStats stats = helper.response;
        if (stats == null) {
            return;
        }
        // Elapsed time runs from the startTime set when the stats were created.
        stats.elapsedTime = SystemClock.elapsedRealtime() - stats.startTime;
        ObserverList2 listeners = helper.request;
        ObserverIterator iterator = new ObserverIterator(listeners);
        while (iterator.hasNext()) {
            FrameStatsListener listener = (FrameStatsListener) iterator.next();
            FrameStats fs = helper.response;
            TabHolder gtsHolder = ((DelegateHolder6) listener).delegate;
            // Interrupted holders and runs with no counted frames record nothing.
            if (!gtsHolder.interrupted && fs.frameCount != 0) {
                // Total duration is measured from the listener holder's own start time to the last
                // frame.
                long first = fs.lastFrameTime - gtsHolder.startTime;
                // Transition type 3 selects the Shrink histograms, and every other type selects
                // Expand.
                String suffix = gtsHolder.transitionType == 3 ? ".Shrink" : ".Expand";
                // Frames per second is frames times 1000 over elapsed milliseconds; for example,
                // 30 frames over 500 ms records 60.
                HistogramRecorder.recordCount(Math.round((fs.frameCount * 1000.0f) / fs.elapsedTime),
                        "GridTabSwitcher.FramePerSecond" + suffix);
                HistogramRecorder.recordTimes(fs.maxFrameInterval, "GridTabSwitcher.MaxFrameInterval" + suffix);
                HistogramRecorder.recordTimes(first, "Android.GridTabSwitcher.Animation.TotalDuration" + suffix);
                HistogramRecorder.recordTimes(fs.firstFrameLatency, "Android.GridTabSwitcher.Animation.FirstFrameLatency" + suffix);
            }
        }
        // Clearing the stats makes a repeat call stop at the null check, so metrics are recorded
        // once per run.
        helper.response = null;
    }

    @Override
    public final void onBack() {
        TabHolder holder = tabHolder;
        holder.container.removeView(holder.snapshotView);
        // The bitmap is released from the view before the reference is dropped.
        holder.snapshotView.setImageBitmap(null);
        holder.snapshotView = null;
        View overlay = holder.overlayView;
        if (overlay != null) {
            holder.container.removeView(overlay);
            holder.overlayView = null;
        }
        View v = view;
        if (v != null) {
            v.setAlpha(1.0f);
        }
        // The consumer receives the end alpha even when there is no view to update.
        holder.alphaConsumer.accept(finalValue);
    }

    @Override
    public final void onCancel() {
        float v1 = startAlpha;
        TabHolder holder = tabHolder;
        View v3 = view;
        if (v3 != null) {
            v3.setAlpha(v1);
        }
        // The consumer gets the same starting alpha as the view, so both begin at one value.
        holder.alphaConsumer.accept(v1);
        holder.container.setVisibility(View.VISIBLE);
        holder.snapshotView.setVisibility(View.VISIBLE);
        RequestResponsePair helper = holder.frameTracker;
        if (helper == null) {
            return;
        }
        FrameStats newStats = new FrameStats();
        newStats.startTime = SystemClock.elapsedRealtime();
        // -1 marks each measurement not yet taken; only startTime holds a real value.
        newStats.lastFrameTime = -1L;
        newStats.firstFrameLatency = -1L;
        newStats.maxFrameInterval = -1L;
        newStats.elapsedTime = -1L;
        helper.response = newStats;
    }
}
