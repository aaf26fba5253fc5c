/*
 * Builds a GestureListenerManagerImpl for a WebContents. The manager gets an empty listener list
 * with an iterator over it and a gesture-state map, and it observes the contents' event host. It
 * then registers with the shared ListenerRegistry, gets a native pointer and is indexed by that
 * pointer, and finally reads two feature flags.
 */
package unnamed;

import J.N;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.chromium.content.browser.GestureListenerManagerImpl;
import org.chromium.content.browser.webcontents.WebContentsImpl;

public final class GestureListenerManagerFactory implements GestureListenerFactory {
    @Override
    public final Object create(final WebContentsImpl webContents) {
        GestureListenerManagerImpl factory = new GestureListenerManagerImpl();
        factory.webContents = webContents;
        factory.listeners = new ListenerList();
        factory.listenerIterator = new ListenerIterator(factory.listeners);
        factory.gestureStates = new HashMap<>();
        factory.eventHost = webContents.getEventHost();
        factory.eventHost.observers.addObserver(factory);
        ((ListenerRegistry) webContents.getOrSetUserData(ListenerRegistry.class, SharedInstances.instance)).register(factory);
        // The pointer must be obtained before the instances entry, which uses it as its key.
        factory.nativePtr = N.JO(27, webContents);
        // The weak reference keeps this map from holding the manager alive.
        GestureListenerManagerImpl.instances.put(factory.nativePtr, new WeakReference<>(factory));
        FeatureChecker features = ContentFeatureFlags.instance;
        factory.hidePastePopupOnGsb = features.isEnabled("HidePastePopupOnGSB");
        // Inverted: gestures stop on focus loss unless ContinueGestureOnLosingFocus is enabled.
        factory.stopGestureOnLosingFocus = !features.isEnabled("ContinueGestureOnLosingFocus");
        return factory;
    }
}
