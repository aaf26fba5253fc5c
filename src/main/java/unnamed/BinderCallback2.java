/*
 * Callback contract that hands a received IBinder to its implementer.
 */
package unnamed;

import android.os.IBinder;

public interface BinderCallback2 {
    void onBinderReceived(IBinder iBinder);
}
