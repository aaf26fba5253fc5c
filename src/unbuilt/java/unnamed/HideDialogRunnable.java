package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

/** A task that sets the dialog not visible. */
public final class HideDialogRunnable implements Runnable {
  public DialogOwner host;

  public HideDialogRunnable() {
  }

  @Override
  public final void run() {
    PropertyModel model = host.dialog.model;
    // A null model leaves nothing to change. Host and its dialog must be set.
    if (model != null) {
      model.o(DialogProperties.VISIBLE, false);
    }
  }
}
