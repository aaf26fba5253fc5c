/*
 * Declares the calls for a hosted view: prepare, attach, bind, size, recycle, release and reset,
 * plus visibility and dismiss checks.
 */
package unnamed;

import android.view.ViewGroup;

public interface ViewHost {

  void recycleView(ViewGroup parent);

  void prepareView(ViewGroup parent);

  boolean isVisible();

  void bindItem(ListItem item, int parentPosition, int position, ItemCallback itemCallback);

  void releaseView(ViewGroup parent);

  void attachView(ViewGroup parent);

  boolean canDismiss();

  void reset();

  void setSize(int parentPosition, int position);
}
