/*
 * Forwards system volume requests to the host's session by posting a VolumeCommandRunnable to the
 * host's handler rather than acting on the calling thread. The command's kind byte is 1 for a
 * relative adjustment and 0 for an absolute volume, and the requested value goes in index.
 */
package unnamed;

import android.media.VolumeProvider;
import android.os.Handler;

public final class RemoteVolumeProvider extends VolumeProvider {
    public final Host host;

    public RemoteVolumeProvider(Host host, int volumeControl, int maxVolume, int currentVolume, String controlId) {
        super(volumeControl, maxVolume, currentVolume, controlId);
        this.host = host;
    }

    @Override // android.media.VolumeProvider
    public final void onAdjustVolume(int i) {
        Handler handler = this.host.handler;
        Session session = this.host.session;
        VolumeCommandRunnable command = new VolumeCommandRunnable((byte) 1);
        command.session = session;
        command.index = i;
        Posting.post(handler, command);
    }

    @Override // android.media.VolumeProvider
    public final void onSetVolumeTo(int i) {
        Handler handler = this.host.handler;
        Session session = this.host.session;
        VolumeCommandRunnable command = new VolumeCommandRunnable((byte) 0);
        command.session = session;
        command.index = i;
        Posting.post(handler, command);
    }
}
