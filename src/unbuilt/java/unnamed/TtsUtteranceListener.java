/*
 * Turns text-to-speech progress callbacks into TtsEventTask objects for the platform. Each task
 * carries a kind byte (0 done, 1 error, 2 start) and the utterance id, and is handed to PostTask.e
 * with 7. getClass() on the platform only forces a NullPointerException if it is null.
 */
package unnamed;

import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;

import org.chromium.base.task.PostTask;
import org.chromium.content.browser.TtsPlatformImpl;

public final class TtsUtteranceListener extends UtteranceProgressListener {
    public final TtsPlatformImpl tts;

    public TtsUtteranceListener(TtsPlatformImpl tts) {
        this.tts = tts;
    }

    @Override
    public final void onDone(String str) {
        TtsPlatformImpl ttsPlatformImpl = tts;
        ttsPlatformImpl.getClass();
        TtsEventTask task = new TtsEventTask((byte) 0);
        task.platform = ttsPlatformImpl;
        task.utteranceId = str;
        PostTask.e(7, task);
    }

    @Override
    public final void onError(String str) {
    }

    @Override
    public final void onError(String str, int errorCode) {
        TtsPlatformImpl ttsPlatformImpl = tts;
        ttsPlatformImpl.getClass();
        // Errors with an empty or null utterance id are dropped, while done and start post for any
        // id.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        TtsEventTask task = new TtsEventTask((byte) 1);
        task.platform = ttsPlatformImpl;
        task.utteranceId = str;
        PostTask.e(7, task);
    }

    @Override
    public final void onStart(String str) {
        TtsPlatformImpl ttsPlatformImpl = tts;
        ttsPlatformImpl.getClass();
        TtsEventTask task = new TtsEventTask((byte) 2);
        task.platform = ttsPlatformImpl;
        task.utteranceId = str;
        PostTask.e(7, task);
    }
}
