/*
 * Handles a device compliance response. When the response's V is true, it records result 1 and
 * stops. Otherwise it records result 2, hands one StartupTask to PostTask.c and another, with a
 * 4000L argument, to PostTask.b, both with trait 7.
 */
package unnamed;

import com.google.android.gms.gmscompliance.GmsDeviceComplianceResponse;

import org.chromium.base.task.PostTask;

public final class StartupComplianceListener implements ProtoResultHandler {
    public ComplianceCheckOwner delegate;

    @Override
    public final void onComplianceResult(Object result) {
        if (((GmsDeviceComplianceResponse) result).V) {
            HistogramRecorder.recordEnumerated(1, 3, "Android.ChromeStartupDelegate.Result");
            return;
        }
        HistogramRecorder.recordEnumerated(2, 3, "Android.ChromeStartupDelegate.Result");

        PostTask.c(7, new StartupTask((byte) 0));

        PostTask.b(7, new StartupTask((byte) 1), 4000L);
    }
}
