/*
 * Requires a presenter getter, and by default wraps a view in an AnchorViewAdapter that starts
 * enabled.
 */
package unnamed;

import android.view.View;

public interface ViewAdapterFactory  {
  ScrollHost getPresenter();

  default ViewBoundsTracker createViewAdapter(View view) {
    AnchorViewAdapter viewAdapter = new AnchorViewAdapter(view);
    viewAdapter.setEnabled(true);
    return viewAdapter;
  }
}
