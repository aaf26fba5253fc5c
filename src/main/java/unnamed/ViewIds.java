/*
 * Holds one view id, generated once when the class is first initialized.
 */
package unnamed;

import android.view.View;

public abstract class ViewIds {
  public static final int viewId = View.generateViewId();
}
