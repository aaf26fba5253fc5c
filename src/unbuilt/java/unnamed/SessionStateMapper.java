/*
 * Builds a new Messenger2 around the given LooperHandlers. It binds the dispatcher to the current
 * looper's thread and wires a fresh period, timeline and position resolver.
 */
package unnamed;

import android.os.Looper;
import android.util.SparseArray;

public final class SessionStateMapper implements pbb {
    @Override // unnamed.pbb
    public final Object apply(Object obj) {
        LooperHandlers looperHandlers = (LooperHandlers) obj;
        Messenger2 messenger2 = new Messenger2();
        messenger2.handlers = looperHandlers;
        Looper myLooper = Looper.myLooper();
        // On a thread without a looper it falls back to the main looper, so the dispatcher is then
        // tied to the main thread.
        if (myLooper == null) {
            myLooper = Looper.getMainLooper();
        }
        messenger2.dispatcher = new EventDispatcher4(myLooper.getThread());
        messenger2.period = new c4t();
        messenger2.timeline = new TimelineWindow();
        PlaybackPositionResolver playbackPositionResolver = new PlaybackPositionResolver();
        // The resolver shares the same period object stored on messenger2, not a copy.
        playbackPositionResolver.window = messenger2.period;
        playbackPositionResolver.queue = mqm.Y;
        playbackPositionResolver.timeline = rqm.X;
        messenger2.playbackResolver = playbackPositionResolver;
        messenger2.pendingItems = new SparseArray<>();
        return messenger2;
    }
}
