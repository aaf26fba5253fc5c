/*
 * Sends a SET_VOLUME request that changes only the muted state on the session's media channel. The
 * constructor keeps the api handle for both the base class and session. doExecute builds the JSON
 * message with a fresh request id and the current media session id, sends it, and then tracks the
 * result handler under that same id.
 */
package unnamed;

import com.google.android.gms.cast.internal.MediaControlChannel$NoMediaSessionException;

import org.json.JSONException;
import org.json.JSONObject;

public final class SetMutedVolumeCommand extends CastPendingResult {
    public final boolean muted;
    public final CastSessionHandle session;

    public SetMutedVolumeCommand(CastSessionHandle api, boolean muted) {
        super(api, false);
        this.muted = muted;
        this.session = api;
    }

    @Override
    public final void doExecute() throws MediaControlChannel$NoMediaSessionException {
        MediaChannel mediaChannel = session.channel;
        RequestResultHandler resultHandler = createResultHandler();
        boolean z = this.muted;
        JSONObject jSONObject = new JSONObject();
        // The same id goes into the message and into pendingRequests.track, which ties the reply
        // to resultHandler.
        long id = mediaChannel.nextRequestId();
        try {
            jSONObject.put("requestId", id);
            jSONObject.put("type", "SET_VOLUME");
            jSONObject.put("mediaSessionId", mediaChannel.getMediaSessionId());
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("muted", z);
            jSONObject.put("volume", jSONObject2);
        } catch (JSONException unused) {
        }
        mediaChannel.sendMessage(id, jSONObject.toString());
        mediaChannel.pendingRequests.track(id, resultHandler);
    }
}
