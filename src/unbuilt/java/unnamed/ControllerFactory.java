/*
 * Each call fills a new instance's view holder, window and request options fields from its
 * arguments. Nothing is validated, so null arguments are stored as given.
 */
package unnamed;

import org.chromium.chrome.browser.compositor.CompositorViewHolder;
import org.chromium.ui.base.WindowAndroid;

// Factory for CompositorControllerState.
public abstract class ControllerFactory {

  public static CompositorControllerState createController(
      CompositorViewHolder compositorViewHolder,
      WindowAndroid windowAndroid,
      ActorRequestOptions options) {
    // A fresh instance for every call, so two callers never share controller state.
    CompositorControllerState compositorController = new CompositorControllerState();
    compositorController.compositorViewHolder = compositorViewHolder;
    compositorController.windowAndroid = windowAndroid;
    compositorController.requestOptions = options;
    return compositorController;
  }
}
