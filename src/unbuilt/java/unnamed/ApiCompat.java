/*
 * Forwards single calls to Android platform APIs for clip classification, building ContentInfo,
 * audio device routing and OutcomeReceiver callbacks, taking the target object as the first
 * argument. No method checks its arguments, so null values and failures surface from the platform
 * call itself.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;

public abstract class ApiCompat {
    public static float getUrlConfidence(ClipDescription description) {
        // Asks for the score of the "url" entity type and returns it unchanged.
        return description.getConfidenceScore("url");
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setCommunicationDevice(AudioManager audioManager, AudioDeviceInfo device) {
        audioManager.setCommunicationDevice(device);
    }

    public static void onResultValue(OutcomeReceiver receiver, HidDeviceAdapter device) {
        // receiver is a raw OutcomeReceiver, so onResult takes a HidDeviceAdapter or any other
        // object with no type check here; onResultObject does the same for arbitrary values.
        receiver.onResult(device);
    }

    public static void onErrorValue(OutcomeReceiver receiver, Exception error) {
        receiver.onError(error);
    }

    public static void onResultObject(OutcomeReceiver receiver, Object result) {
        receiver.onResult(result);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        // The builder is changed in place, and the builder returned by setFlags is dropped.
        builder.setFlags(flags);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }
}
