/*
 * Acts only on state 2: the owner's bridge, if any, is destroyed and cleared, so a repeated call
 * does nothing.
 */
package unnamed;

public final class ControllerListener implements StateListener6 {
  public ModelState owner;

  @Override
  public final void onStateChanged(int i) {
    if (i != 2) {
      return;
    }

    ModelState modelState = this.owner;
    if (modelState.bridge != null) {
      TabModelBridge bridge = modelState.bridge;
      bridge.destroy();
      modelState.bridge = null;
    }
  }
}
