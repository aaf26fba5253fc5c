/*
 * Maps a Profile to a new HistoryDeletionBridge. It attaches a fresh observer list, then calls
 * into native code with the bridge and profile and stores the returned long on the bridge.
 */
package unnamed;

import J.N;

import java.util.function.Function;

import org.chromium.chrome.browser.history.HistoryDeletionBridge;
import org.chromium.chrome.browser.profiles.Profile;

public final class HistoryDeletionBridgeFactory implements Function {
    @Override
    public final Object apply(Object t) {
        Profile profile = (Profile) t;
        HistoryDeletionBridge bridge = new HistoryDeletionBridge();
        ObserverList2 observer = new ObserverList2();
        bridge.U = observer;
        long nativePtr = N.JOO(7, bridge, profile);
        bridge.V = nativePtr;
        return bridge;
    }
}
