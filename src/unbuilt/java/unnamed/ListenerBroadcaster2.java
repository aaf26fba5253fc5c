/*
 * Relays progress and completion values to every observer in its list and records the latest
 * value. Completion is delivered at most once, while notifyProgress keeps updating and relaying
 * even after completion.
 */
package unnamed;

import android.os.Handler;

public final class ListenerBroadcaster2 implements ProgressListener {
    @Override
    public final void notifyProgress(int value) {
        this.currentValue = value;
        ObserverList2 observers = this.listeners;
        // A fresh iterator per call walks the observers as they are now.
        ObserverIterator iterator = new ObserverIterator(observers);
        while(iterator.hasNext()) {
            ((ProgressListener)iterator.next()).notifyProgress(value);
        }

    }

    @Override
    public final void notifyCompleted(int value) {
        // One-shot guard: a second notifyCompleted, even with another value, changes neither
        // currentValue nor the observers.
        if(!this.completed) {
            this.currentValue = value;
            this.completed = true;
            ObserverList2 observers = this.listeners;
            ObserverIterator iterator = new ObserverIterator(observers);
            while(iterator.hasNext()) {
                ((ProgressListener)iterator.next()).notifyCompleted(value);
            }
        }
    }

    public int currentValue;

    public UpdateSink updateSink;

    public ObserverList2 listeners;

    public Handler handler;

    public boolean completed;
}
