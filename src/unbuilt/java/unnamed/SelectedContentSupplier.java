/*
 * For a non-zero mode, supplies the host's selected content; for mode zero, supplies the popup
 * manager's sheet controller, or null if there is no manager.
 */
package unnamed;

import java.util.function.Supplier;

public final class SelectedContentSupplier implements Supplier {

  public SelectedContentSupplier(byte mode) {
    mMode = mode;
  }

  @Override
  public final Object get() {
    if (mMode != 0) {
      return mHost.getSelectedContent();
    }
    SelectionPopupManager helper = mHost.selectionPopupManager;
    return (helper != null) ? helper.mSheetController : null;
  }

  public ActivityUiHost mHost;
  public final byte mMode;
}
