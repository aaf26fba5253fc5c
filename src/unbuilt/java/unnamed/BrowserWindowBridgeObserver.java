/*
 * Reacts when browser windows are added or removed, but only for events that come from the
 * registry held by the bridge. On add it logs the incognito state and registers bridges for the
 * new window. On remove it logs the same state and drops the window's entry from
 * perProfileBridges.
 */
package unnamed;

public final class BrowserWindowBridgeObserver implements BrowserWindowListener {
    public SidePanelRegistry bridge;

    @Override
    public final void onBrowserWindowAdded(BrowserWindowEvent event) {
        // Compared by identity, so events from any other registry instance are ignored.
        if (event.registry == this.bridge.windowRegistry) {
            logWindowState("AndroidBrowserWindowObserver.onBrowserWindowAdded", event,
                this.bridge.dispatcher);
            this.bridge.registerBridges(event.browserWindow);
        }
    }

    @Override
    public final void onBrowserWindowRemoved(BrowserWindowEvent event) {
        if (event.registry == this.bridge.windowRegistry) {
            logWindowState("AndroidBrowserWindowObserver.onBrowserWindowRemoved", event,
                this.bridge.dispatcher);
            this.bridge.perProfileBridges.remove(event.browserWindow);
        }
    }

    /**
     * Logs under the given tag whether the event's window is off the record and whether the
     * dispatcher's current tab model is incognito.
     */
    public static void logWindowState(String tag, BrowserWindowEvent event,
                               TabModelOrchestrator model) {
        SidePanelLogger.log(
            "SPBridgeSelector",
            tag,
            "isBrowserWindowIncognito="
                + event.browserWindow.isOffTheRecord()
                + ", isCurrentTabModelIncognito="
                + model.getCurrentModel().isIncognito());
    }
}
