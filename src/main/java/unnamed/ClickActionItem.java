/*
 * Holds a click listener together with a flag saying whether the action is enabled; both fields
 * are fixed at construction.
 */
package unnamed;

import android.view.View;

public final class ClickActionItem {
  public final boolean enabled;
  public final View.OnClickListener clickListener;

  public ClickActionItem(boolean enabled, View.OnClickListener clickListener) {
    this.enabled = enabled;
    this.clickListener = clickListener;
  }
}
