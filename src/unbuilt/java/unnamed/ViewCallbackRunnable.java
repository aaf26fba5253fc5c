/*
 * Runnable that defers a call to the updater, with the stored host and view, until it runs.
 */
package unnamed;

import android.view.View;

public final class ViewCallbackRunnable implements Runnable {

  public ViewUpdater mCallback;
  public BarLayoutHost mArgument;
  public View mView;

  @Override
  public final void run() {
    mCallback.update(mArgument, mView);
  }
}
