package unnamed;

/**
 * Forwards the events of a {@link ProgressBase} to a {@link ProgressController} and dispatches
 * {@link ProgressUpdate}s to the controller's {@link ProgressListener}.
 */
public final class ProgressBridge extends ProgressBase {
  public final ProgressController controller;

  public ProgressBridge(ProgressController delegate, ProgressCallback progressCallback) {
    super(progressCallback, false, 0);
    this.controller = delegate;
  }

  public final void dispatchEvent(ProgressEvent event) {
    ProgressUpdate update = new ProgressUpdate(event);
    ProgressListener progressListener = controller.listener;
    if (progressListener != null) {
      progressListener.onUpdate(update);
    }
  }

  public final void onStart() {
    controller.start();
  }

  public final void onStop() {
    controller.stop();
  }

  public final void onCancel(ProgressEvent cancelEvent) {
    controller.cancel();
  }
}
