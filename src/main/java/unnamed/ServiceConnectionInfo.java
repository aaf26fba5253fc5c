/*
 * Mutable pair of an IBinder and its ComponentName, set directly.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceConnectionInfo {
    public IBinder binder;
    public ComponentName componentName;
}
