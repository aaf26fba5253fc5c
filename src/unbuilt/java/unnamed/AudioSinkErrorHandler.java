/*
 * Logs an audio sink error. If the renderer's event dispatcher has a handler, it also posts a
 * DispatchErrorTask bound to that dispatcher.
 */
package unnamed;

import android.os.Handler;

public final class AudioSinkErrorHandler {

    public AudioRenderer renderer;

    public final void onAudioSinkError(Exception exc) {
        Logger2.logError("MediaCodecAudioRenderer", "Audio sink error", exc);
        MainThreadDispatcher dispatcher = this.renderer.eventDispatcher;
        Handler handler = dispatcher.handler;
        // Without a handler, the error is only logged and nothing is dispatched.
        if (handler != null) {
            DispatchErrorTask task = new DispatchErrorTask((byte) 8);
            task.owner = dispatcher;
            handler.post(task);
        }
    }
}
