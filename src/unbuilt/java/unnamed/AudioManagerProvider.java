package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;

import java.util.concurrent.Executor;

public abstract class AudioManagerProvider {
    public static AudioManager cachedAudioManager;

    /**
     * Synchronized, so callers are serialized, and a worker-thread caller keeps the lock while it
     * waits.
     */
    public static synchronized AudioManager getAudioManager(Context context) {
        AudioManager audioManager;
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            cachedAudioManager = null;
        }
        audioManager = cachedAudioManager;
        if (audioManager == null) {
            Looper looperMyLooper = Looper.myLooper();
            if (looperMyLooper == null || looperMyLooper == Looper.getMainLooper()) {
                // The caller is on the main thread or on a thread without a looper; fetch the audio manager directly.
                audioManager = (AudioManager) applicationContext.getSystemService("audio");
                cachedAudioManager = audioManager;
            } else {
                // The caller is on a worker thread, block until we get the audio manager.
                x56 conditionVariable = new x56();
                Executor executor = ef2.a();
                tk1 fetchTask = new tk1();
                fetchTask.U = applicationContext;
                fetchTask.V = conditionVariable;
                executor.execute(fetchTask);
                // Blocks until fetchTask opens the condition. The result is then read from
                // cachedAudioManager.
                conditionVariable.a();
                audioManager = cachedAudioManager;
            }
        }
        return audioManager;
    }
}
