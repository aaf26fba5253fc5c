/*
 * When the host is still waiting, stores the delivered overlay, registers the host's sheet
 * observer on it and clears the flag, so later results are ignored.
 */
package unnamed;

import org.chromium.base.Callback;

public final class TabReadyCallback implements Callback {
    public TabReadyHost host;

    @Override
    public final void onResult(Object obj) {
        TabReadyHost tabReadyHost = this.host;
        SceneOverlayListener sceneOverlayListener = (SceneOverlayListener) obj;
        if (tabReadyHost.isWaiting) {
            tabReadyHost.sceneOverlay = sceneOverlayListener;
            ((SheetManager) sceneOverlayListener).addSheetObserver(tabReadyHost.sheetObserver);
            tabReadyHost.isWaiting = false;
        }
    }
}
