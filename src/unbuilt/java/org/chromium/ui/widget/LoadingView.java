package org.chromium.ui.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import java.util.ArrayList;

import unnamed.LoadingListener;
import unnamed.LoadingRunnable;

/**
 * A simple progress bar that delays its appearance to avoid a flash of content when the page loads
 * quickly.
 */
public class LoadingView extends ProgressBar {
    /**
     * These same instances are posted and later passed to removeCallbacks, so they must not be
     * recreated per call.
     */
    public final LoadingRunnable showRunnable;
    public final LoadingRunnable hideRunnable;

    /**
     * Stays -1 until set; scheduleHide measures the 500 ms minimum visible period from this time.
     */
    public long startTime = -1;
    public boolean isHidden;
    public final ArrayList<LoadingListener> listeners = new ArrayList<>();

    /**
     * Constructor for inflating from XML.
     *
     * @param context The context used to inflate the LoadingView.
     * @param attrs The attribute set used to inflate the LoadingView.
     */
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Variant 0 is the show action, variant 1 the hide action.
        LoadingRunnable show = new LoadingRunnable((byte) 0);
        show.target = this;
        showRunnable = show;
        LoadingRunnable hide = new LoadingRunnable((byte) 1);
        hide.target = this;
        hideRunnable = hide;
    }

    /**
     * Creates a LoadingView without attributes.
     *
     * @param context The context in which the LoadingView is created.
     */
    public LoadingView(Context context) {
        super(context);
        LoadingRunnable show = new LoadingRunnable((byte) 0);
        show.target = this;
        showRunnable = show;
        LoadingRunnable hide = new LoadingRunnable((byte) 1);
        hide.target = this;
        hideRunnable = hide;
    }

    /** Cancels any pending tasks related to showing/hiding the view. */
    public final void cancelPendingCallbacks() {
        removeCallbacks(showRunnable);
        removeCallbacks(hideRunnable);

        // Listeners are dropped as well, so a hide that happens afterwards notifies no one.
        listeners.clear();
    }

    /**
     * Schedules the view to be hidden. If the view is visible, it is hidden once half a second has
     * passed since {@link #startTime}.
     *
     * @param immediate Whether or not there should be a delay before the view starts animating.
     */
    public final void scheduleHide(boolean immediate) {
        // Cancel any pending shows that may have been requested if the view hadn't fully been
        // hidden yet.
        removeCallbacks(showRunnable);
        removeCallbacks(hideRunnable);
        isHidden = false;

        // If the LoadingView isn't visible, hide it immediately. Otherwise hide it once half a
        // second has passed since startTime.
        if (immediate || getVisibility() != VISIBLE) {
            // A view that is not showing has nothing to flash, so it is hidden and listeners are
            // told at once.
            hideAndNotify();
        } else {
            // Example: shown 200 ms ago waits 300 ms more; shown 700 ms ago gets delay 0 and hides
            // on the next post.
            long elapsedTime = SystemClock.elapsedRealtime() - startTime;
            postDelayed(hideRunnable, Math.max(0, 500 - elapsedTime));
        }
    }

    /** Hides the view without animating and notifies any observers that hiding the view is done. */
    public final void hideAndNotify() {
        // Cancel any animation.
        animate().cancel();

        // Quickly hide the loading bar.
        setVisibility(GONE);

        // Fire callbacks indicating that the hiding is done
        for (int i = 0; i < listeners.size(); i++) listeners.get(i).onLoadingHidden();
    }

    /**
     * Schedules the view to be shown after half a second.
     *
     * @param immediate Whether or not to immediately show the LoadingView.
     */
    public final void scheduleShow(boolean immediate) {
        // Cancel any pending show or hide.
        removeCallbacks(showRunnable);
        removeCallbacks(hideRunnable);
        isHidden = true;
        // Starts gone, so the show runnable is the first thing that makes it appear.
        setVisibility(GONE);

        // Show the view, potentially after a delay.
        if (immediate) {
            // Runs on the calling thread instead of being posted, so the show happens before this
            // method returns.
            showRunnable.run();
        } else {
            postDelayed(showRunnable, 500);
        }
    }
}
