/*
 * Keeps a dropdown popup in step with its adapter data. Changed data shows the popup again only
 * while it is already showing, and invalidated data dismisses it.
 */
package unnamed;

import android.database.DataSetObserver;

public final class PopupDataSetObserver extends DataSetObserver {
  public final DropdownPopup popup;

  public PopupDataSetObserver(DropdownPopup popup) {
    this.popup = popup;
  }

  @Override
  public final void onChanged() {
    // A data change never opens a hidden popup.
    if (this.popup.popup.isShowing()) {
      this.popup.show();
    }
  }

  @Override
  public final void onInvalidated() {
    this.popup.dismiss();
  }
}
