/*
 * Keeps the latest WindowLayout built from incoming WindowLayoutInfo values and forwards it to
 * registered listeners. Both methods hold lock, so a listener registering while an update arrives
 * cannot miss it.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.reflection.Consumer2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowLayoutTracker implements ValueConsumer, Consumer2 {
    public LinkedHashSet listeners;
    public ReentrantLock lock;
    public Context context;
    public WindowLayout windowLayout;

    public final void addListener(ValueConsumer listener) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            WindowLayout windowLayout = this.windowLayout;
            if (windowLayout != null) {
                // A late listener receives the current layout at once, before it joins the set,
                // and must be a ContextRegistry for this cast.
                ContextRegistry contextRegistry = (ContextRegistry) listener;
                contextRegistry.accept(windowLayout);
            }
            LinkedHashSet listeners = this.listeners;
            // LinkedHashSet keeps registration order for delivery and ignores a duplicate, though
            // a duplicate still received the replay above.
            listeners.add(listener);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void accept(Object value) {
        WindowLayoutInfo windowLayoutInfo = WindowLayoutInfoExtractor.extract(value);
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // Each update rebuilds the layout from context and the new info before it is stored
            // and delivered.
            WindowLayout windowLayout = WindowLayoutFactory.create(this.context, windowLayoutInfo);
            this.windowLayout = windowLayout;
            LinkedHashSet listeners = this.listeners;
            Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) {
                ValueConsumer listener = (ValueConsumer) iterator.next();
                // Listeners run while lock is held, so a slow listener delays registration and
                // later updates.
                listener.accept(windowLayout);
            }
        } finally {
            lock.unlock();
        }
    }
}
