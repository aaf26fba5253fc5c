/*
 * Holds one mutable reference to a view and has no behaviour of its own.
 */
package unnamed;

import android.view.View;

public final class ViewSlot {
  public View itemView;
}
