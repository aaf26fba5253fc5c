package unnamed;

/** Dismisses a dialog and releases its lifecycle on dispose. */
public final class DialogDisposable implements Disposable2 {

  public ModalDialog dialog;

  @Override
  public final void dispose() {
    // The dialog is dismissed before its lifecycle is released.
    this.dialog.dismiss();
    dialog.lifecycle.release();
  }
}
