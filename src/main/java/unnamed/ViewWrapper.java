/*
 * Mutable holder for a single Android View reference, with no behavior.
 */
package unnamed;

import android.view.View;

public final class ViewWrapper {
  public View view;
}
