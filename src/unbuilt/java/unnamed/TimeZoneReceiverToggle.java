/*
 * Registers or unregisters monitor.c with bi6.a: any nonzero register value registers it with
 * monitor.a, no broadcast permission and flags 0, while zero unregisters it.
 */
package unnamed;

import org.chromium.base.ThreadUtils;
import org.chromium.device.time_zone_monitor.TimeZoneMonitor;

public final class TimeZoneReceiverToggle implements Runnable {
    public final byte register;

    public TimeZoneMonitor monitor;
    public TimeZoneReceiverToggle(byte register) { this.register = register; }

    @Override
    public final void run() {
        TimeZoneMonitor monitor = this.monitor;
        if (register != 0) {
            bi6.a.registerReceiver(monitor.c, monitor.a,
                    null /* broadcastPermission */, ThreadUtils.b(), 0);
            return;
        }
        bi6.a.unregisterReceiver(monitor.c);
    }
}
