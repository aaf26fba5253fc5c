/*
 * Turns dialog callbacks into one result code: a button action gives 1 for index 0 and 2
 * otherwise, a dismissal gives 0. The handled flag lets only the first code through.
 */
package unnamed;

import android.widget.CompoundButton;

import java.util.ArrayList;

import org.chromium.ui.modelutil.PropertyModel;

public final class CompoundButtonController implements ModelChangeListener {
  public Runnable pendingAction;
  public PropertyModel model;
  public BookmarkListener listener;
  public ChunkReader2 reader;
  public ContentCoordinator coordinator;
  public CheckboxHolder checkboxHolder;
  public ArrayList items;
  public boolean handled = false;

  public final void a(int i) {
    if (this.handled) {
      return;
    }
    this.handled = true;
    CompoundButton checkbox = this.checkboxHolder.checkbox;
    // The checkbox state is passed only for non-zero codes. A non-zero reply from readChunk, or
    // code 0, stops here; otherwise the dialog is dismissed with cause 1 for code 1 and cause 2
    // for code 2.
    if (this.reader.readChunk(this, i, i != 0 && checkbox.isChecked()) != 0 || i == 0) {
      return;
    }
    this.pendingAction = null;
    this.listener.dismissDialog(this.model, i != 1 ? 2 : 1);
  }

  @Override
  public final void onDialogAction(PropertyModel propertyModel, int i) {
    a(i == 0 ? 1 : 2);
  }

  @Override
  public final void onDialogDismissed(PropertyModel propertyModel, int i) {
    // Dismissal always clears the pending action and notifies the coordinator, even if an action
    // was handled earlier.
    a(0);
    this.pendingAction = null;
    this.coordinator.onDismissed();
  }
}
