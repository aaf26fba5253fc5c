/*
 * Command whose type byte decides what first and second hold and which session call sendTo makes.
 * Type 1 sends volumes, 2 a surface and 3 a timeline; any other type sends a track format bundle.
 * Each is addressed by the connection manager's window and the sequence number. dispatch ignores
 * the type and delivers audio session info to a PlayerEventListener.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.Surface;

public final class RemoteDrawCommand implements EventDispatcher, RemoteCallable {

    public Object first;
    public Object second;
    public final byte type;

    /**
     * Type is fixed here, but first and second are assigned later; they must match the type, or
     * the casts in sendTo throw ClassCastException.
     */
    public RemoteDrawCommand(byte type) {
        this.type = type;

    }

    @Override
    public final void dispatch(Object listener) {
        SerializedRequest request = (SerializedRequest) this.first;
        Integer sessionId = (Integer) this.second;

        PlayerEventListener eventListener = (PlayerEventListener) listener;
        eventListener.onAudioSessionInfo(sessionId, request);
    }

    @Override
    public final void sendTo(RemoteSession session, int seq) throws RemoteException {

        // Types are tested as 1, then 2, then 3; every other value, including 0, falls through to
        // the track format case.
        if (this.type != 1) {
            if (this.type != 2) {
                ConnectionManager connectionManager = (ConnectionManager) this.first;
                Object second3 = this.second;
                if (this.type != 3) {
                    TrackFormat trackFormat = (TrackFormat) second3;
                    // The track format bundle is built for the connection manager's protocol
                    // version.
                    session.onCommand(connectionManager.window, seq, trackFormat.toBundle(connectionManager.getProtocolVersion()));
                } else {
                    Timeline timeline = (Timeline) second3;
                    session.onTimelineChanged(connectionManager.window, seq, timeline.toBundle());
                }
            } else {
                ConnectionManager connectionManager2 = (ConnectionManager) this.first;
                Surface surface = (Surface) this.second;
                session.setSurface(connectionManager2.window, seq, surface);
            }
        } else {
            ConnectionManager connectionManager3 = (ConnectionManager) this.first;
            AudioSink audioSink = (AudioSink) this.second;
            ConnectionHandle window = connectionManager3.window;

            Bundle bundle = new Bundle();
            // Left and right volume travel as two floats under AudioSink's key constants.
            bundle.putFloat(AudioSink.LEFT_VOLUME_KEY, audioSink.leftVolume);
            bundle.putFloat(AudioSink.RIGHT_VOLUME_KEY, audioSink.rightVolume);
            session.setVolume(window, seq, bundle);
        }


    }
}
