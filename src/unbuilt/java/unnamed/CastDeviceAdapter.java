/*
 * Forwards each cast device event, with its application id and status text, unchanged to the
 * controller, which must be set before any event arrives.
 */
package unnamed;

import com.google.android.gms.cast.CastDevice;

public final class CastDeviceAdapter implements CastDeviceListener {
    public ControllerHandler controller;

    @Override
    public final void onDeviceEvent(
        final CastDevice castDevice,
        final String applicationId,
        final String applicationStatusText) {
      this.controller.handleEvent(castDevice, applicationId, applicationStatusText);
    }
  }
