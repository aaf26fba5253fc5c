/*
 * Adapts dialog events. A dismissal boxes its int and passes it to the callback, which must be an
 * IntegerCallback. Action 0 becomes handleAction(model, 1), and any other action becomes
 * handleAction(model, 2).
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class PropertyObserverAdapter implements ModelChangeListener {
  public PropertyObserverAdapter() {
    super();
  }

  public final void onDialogDismissed(PropertyModel model, int n) {
    ((IntegerCallback) callback).onResult(Integer.valueOf(n));
  }

  public final void onDialogAction(PropertyModel model, int i) {
    BookmarkListener listener = this.listener;
    if (i == 0) {
      listener.handleAction(model, 1);
    }
    else {
      listener.handleAction(model, 2);
    }
  }

  public Callback callback;
  public BookmarkListener listener;
}
