/*
 * Bridges VolumeProvider callbacks to the owner by posting a VolumeTask on the handler of the
 * owner session's callbackHandler, so the work runs on that handler's thread rather than the
 * caller's.
 */
package unnamed;

import android.media.VolumeProvider;
import android.os.Handler;

public final class VolumeProviderAdapter extends VolumeProvider {
    public final VolumeController owner;

    public VolumeProviderAdapter(VolumeController owner, int controlType, int maxVolume, int currentVolume, String controlLabel) {
        super(controlType, maxVolume, currentVolume, controlLabel);
        this.owner = owner;
    }

    @Override
    public final void onAdjustVolume(int numIncrements) {
        Handler handler = this.owner.session.callbackHandler.handler;
        // Byte 1 is used for adjustments and byte 0 for onSetVolumeTo; value carries the step
        // count or the absolute volume.
        VolumeTask task = new VolumeTask((byte) 1);
        task.owner = this.owner;
        task.value = numIncrements;
        handler.post(task);
    }

    @Override
    public final void onSetVolumeTo(int volume) {
        Handler handler = this.owner.session.callbackHandler.handler;
        VolumeTask task = new VolumeTask((byte) 0);
        task.owner = this.owner;
        task.value = volume;
        handler.post(task);
    }
}
