/*
 * Takes a PropertyModel, packs it with the stored window and callback into
 * PermissionRequestParams, and passes those params to permissionWindow.d with an array naming only
 * the WRITE_EXTERNAL_STORAGE permission.
 */
package unnamed;

import java.util.function.Consumer;

import org.chromium.base.Callback;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.modelutil.PropertyModel;

public final class PermissionRequestConsumer implements Consumer {

  public WindowAndroid window;
  public Callback callback;
  public WindowAndroid permissionWindow;

  @Override
  public final void accept(Object obj) {
    PermissionRequestParams params = new PermissionRequestParams();
    params.window = this.window;
    // The consumed value must be a PropertyModel or the cast throws.
    params.model = (PropertyModel) obj;
    params.callback = this.callback;
    this.permissionWindow.d(
        new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"}, params);
  }
}
