/*
 * On lifecycle destroy, it drops the observed controller's host and listener, then releases its
 * tracker before clearing that reference.
 */
package unnamed;

public final class ControllerDestroyObserver implements LifecycleCallbacks {
  public ObservedController controller;

  @Override
  public final void onDestroy(LifecycleSource lifecycleSource) {
    ObservedController observedController = this.controller;
    observedController.host = null;
    observedController.listener = null;
    observedController.tracker.release();
    observedController.tracker = null;
  }
}
