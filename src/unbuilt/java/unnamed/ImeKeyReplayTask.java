/*
 * Runnable for an IME host that performs one of four native text operations, chosen by the action
 * byte fixed at construction. Action 0 and the default branch send a start/end pair with the
 * smaller index first. Actions 1 and 2 first make a native call when composingState is non-zero,
 * then call adapter.u(), then either replay a single backward delete from the queued key events or
 * send the native edit between two bracketing native calls. The caller must set imeTarget,
 * startIndex and endIndex before run; every native call is skipped when adapter.s() is false.
 */
package unnamed;

import J.N;

import android.os.SystemClock;

import org.chromium.content.browser.input.ImeAdapterImpl;

public final class ImeKeyReplayTask implements Runnable {
    /**
     * Selects the branch in run: 0, 1 and 2 have their own branches and any other value takes the
     * default branch.
     */
    public final byte action;
    public ImeHost imeTarget;
    /**
     * With endIndex, the range the action applies to; actions 0 and default accept the two in
     * either order.
     */
    public int startIndex;
    public int endIndex;

    public ImeKeyReplayTask(byte action) {
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                ImeHost host = this.imeTarget;
                int priority = this.startIndex;
                int reason = this.endIndex;
                ImeAdapterImpl imeAdapter = host.imeAdapter;
                if (imeAdapter.s()) {
                    long j = imeAdapter.U;
                    // Orders the pair, e.g. start 8 and end 3 are sent as 3, 8.
                    if (priority <= reason) {
                        N.VIIJ(20, priority, reason, j);
                        return;
                    } else {
                        N.VIIJ(20, reason, priority, j);
                        return;
                    }
                }
                return;
            }

            case 1: {
                ImeHost host = this.imeTarget;
                int start = this.startIndex;
                int end = this.endIndex;

                ImeAdapterImpl adapter = host.imeAdapter;
                boolean replayed = false;

                // This native call comes before adapter.u() and before the edit below.
                if (host.composingState != 0 && adapter.s()) {
                    N.VJ(374, adapter.U);
                }

                // Runs even when s() is false, unlike every native call in this branch.
                adapter.u();

                if (adapter.s()) {
                    KeyEventQueue queue = adapter.z0;
                    // A single backward delete may be replayed from the queued key events instead.
                    if (FeatureFlags.featureMap.isEnabled("AndroidReplayDelKeyEvent") && start == 1 && end == 0) {
                        DeleteKeyPredicate predicate = new DeleteKeyPredicate();

                        // Replay is tried only for exactly start 1 and end 0; a true result from
                        // the queue marks the delete as done and skips the native edit.
                        if (queue.dispatchFirstMatch(predicate)) {
                            replayed = true;
                        }
                    }

                    // Without a replay, the edit with code 18 is sent between native calls 7 and
                    // 9, each stamped with the current uptime in milliseconds.
                    if (!replayed) {
                        N.ZIIIIIJJOZ(7, 0, 0xE5, 0, 0, adapter.U, SystemClock.uptimeMillis(), null, false);
                        N.VIIJ(18, start, end, adapter.U);
                        N.ZIIIIIJJOZ(9, 0, 0xE5, 0, 0, adapter.U, SystemClock.uptimeMillis(), null, false);
                    }
                }
                return;

            }

            // Same sequence as action 1, except that the native edit uses code 19 and replayed
            // takes the dispatch result directly.
            case 2: {
                ImeHost host = this.imeTarget;

                int start = this.startIndex;
                int end = this.endIndex;
                ImeAdapterImpl adapter = host.imeAdapter;
                if (host.composingState != 0 && adapter.s()) {
                    N.VJ(374, adapter.U);
                }
                adapter.u();
                boolean replayed = false;
                if (adapter.s()) {
                    KeyEventQueue keyQueue = adapter.z0;
                    if (FeatureFlags.featureMap.isEnabled("AndroidReplayDelKeyEvent") && start == 1 && end == 0) {
                        DeleteKeyPredicate predicate = new DeleteKeyPredicate();
                        replayed = keyQueue.dispatchFirstMatch(predicate);
                    }
                    if (!replayed) {
                        N.ZIIIIIJJOZ(7, 0, 0xE5, 0, 0, adapter.U, SystemClock.uptimeMillis(), null, false);
                        N.VIIJ(19, start, end, adapter.U);
                        N.ZIIIIIJJOZ(9, 0, 0xE5, 0, 0, adapter.U, SystemClock.uptimeMillis(), null, false);
                    }
                }
                break;
            }

            // Action 3 and any other unlisted value land here, sending code 21 with the range in
            // ascending order.
            default: {
                ImeHost host = this.imeTarget;
                int start = this.startIndex;
                int end = this.endIndex;
                ImeAdapterImpl adapter = host.imeAdapter;
                if (adapter.s()) {
                    long ptr = adapter.U;
                    if (start <= end) {
                        N.VIIJ(21, start, end, ptr);
                    } else {
                        N.VIIJ(21, end, start, ptr);
                    }
                }
                break;
            }
        }
    }
}
