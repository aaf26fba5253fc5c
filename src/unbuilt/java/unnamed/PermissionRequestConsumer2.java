/*
 * On accept, passes the given PropertyModel to windowAndroid.B().c with argument 1, then requests
 * the stored permissions through AndroidPermissionRequester with the stored callback.
 */
package unnamed;

import java.util.function.Consumer;

import org.chromium.components.permissions.AndroidPermissionRequester;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.modelutil.PropertyModel;

public final class PermissionRequestConsumer2 implements Consumer {

    public PermissionResultCallback callback;

    public int[] permissions;

    public WindowAndroid window;

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        WindowAndroid windowAndroid = this.window;
        int[] iArr = this.permissions;
        PermissionResultCallback resultCallback = this.callback;
        // obj must be a PropertyModel, or the cast throws ClassCastException before any permission
        // request starts.
        windowAndroid.B().c((PropertyModel) obj, 1);
        AndroidPermissionRequester.a(windowAndroid, iArr, resultCallback, null);
    }
}
