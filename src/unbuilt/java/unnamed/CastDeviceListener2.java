/*
 * Passes each Cast device event (device, namespace, message) unchanged to the delegate's
 * handleDeviceEvent.
 */
package unnamed;

import com.google.android.gms.cast.CastDevice;

public final class CastDeviceListener2 implements CastDeviceListener {
    /**
     * This field must be assigned before the first event arrives, since it is dereferenced without
     * a check.
     */
    public RemotingSessionController delegate;

    @Override
    public final void onDeviceEvent(CastDevice castDevice, String namespace, String message) {
        this.delegate.handleDeviceEvent(castDevice, namespace, message);
    }
}
