/*
 * Horizontal, non-reversed linear layout manager for an activity that calls its ScrollController's
 * notifyLayoutCompleted after every q0 call.
 */
package unnamed;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class LayoutNotifyingLinearLayoutManager extends LinearLayoutManager {
  public final ScrollController listener;

  public LayoutNotifyingLinearLayoutManager(ScrollController listener, Activity activity) {
    super(activity, HORIZONTAL, false);
    this.listener = listener;
  }

  @Override
  public final void q0(RecyclerState state) {
    // The superclass q0 runs first, so the listener is told only after it has finished.
    super.q0(state);
    this.listener.notifyLayoutCompleted();
  }
}
