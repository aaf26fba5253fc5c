/*
 * Saves or loads an update-tracking proto in shared preferences as a Base64 string, chosen by a
 * mode byte. Mode 0 serializes the payload proto and writes it under UpdateProtos_Tracking. Any
 * other mode reads that key, parses it, and posts a task that passes the result to the load
 * callback.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

import com.google.protobuf.InvalidProtocolBufferException;

import org.chromium.base.task.PostTask;

public final class TrackingPrefsTask implements Runnable {
    public Object payload;
    public final byte mode;

    public TrackingPrefsTask(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        Object obj = this.payload;
        if (mode != 0) {
            TrackingLoadCallback loadCallback = (TrackingLoadCallback) obj;
            SharedPreferences preferences = TrackingPreferences.get();
            UpdateTrackingProto tracking = null;
            String string = preferences.getString("UpdateProtos_Tracking", null);
            // A missing key leaves tracking null, and the callback still runs, with null.
            if (string != null) {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // Flag 0 is Base64.DEFAULT for both decoding and encoding, so stored strings
                    // round-trip.
                    byte[] bytes = Base64.decode(string, 0);
                    tracking = (UpdateTrackingProto) GeneratedMessageLite.parseFrom(UpdateTrackingProto.DEFAULT_INSTANCE, bytes);
                } catch (InvalidProtocolBufferException e) {
                    // Unparsable stored data is treated as absent.
                }
            }
            TrackingLoadedTask loadedTask = new TrackingLoadedTask();
            loadedTask.callback = loadCallback;
            loadedTask.tracking = tracking;
            // The result is delivered through a posted task of type 7, not by calling the callback
            // inline.
            PostTask.postTask(7, loadedTask);
        } else {
            String encodeToString = Base64.encodeToString(((UpdateTrackingProto) obj).toByteArray(), 0);
            // apply writes the preference in the background without waiting for it to finish.
            TrackingPreferences.get().edit().putString("UpdateProtos_Tracking", encodeToString).apply();
        }
    }
}
