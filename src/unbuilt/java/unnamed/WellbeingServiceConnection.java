/*
 * ServiceConnection that hands the bound IWellbeingService to the owning client's pending result,
 * then unbinds and clears that result so later callbacks do nothing.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class WellbeingServiceConnection implements ServiceConnection {
    public WellbeingServiceClient owner;

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        IWellbeingService service;
        WellbeingServiceClient client = this.owner;
        PendingResult pendingResult = client.pendingResult;
        // Without a pending result, the callback does nothing and no unbind happens.
        if (pendingResult != null) {
            if (iBinder == null) {
                service = null;
            } else {
                IInterface localInterface = iBinder.queryLocalInterface("org.chromium.chrome.browser.usage_stats.idl.IWellbeingService");
                // An in-process IWellbeingService is used directly; otherwise the binder is
                // wrapped in a BinderWrapper3 proxy.
                if (localInterface == null || !(localInterface instanceof IWellbeingService)) {
                    BinderWrapper3 proxy = new BinderWrapper3();
                    proxy.binder = iBinder;
                    service = proxy;
                } else {
                    service = (IWellbeingService) localInterface;
                }
            }
            // A null binder fulfills the result with null.
            pendingResult.fulfill(service);
            AppContextHolder.context.unbindService(this);
            // Cleared last, so a later onServiceConnected finds no pending result.
            client.pendingResult = null;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
