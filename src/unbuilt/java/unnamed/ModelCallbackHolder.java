/*
 * Behaviorless holder for a Callback, a ControllerHandle and a PropertyModel.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class ModelCallbackHolder {
  public Callback callback;
  public ControllerHandle host;
  public PropertyModel model;
}
