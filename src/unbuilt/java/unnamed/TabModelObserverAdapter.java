/*
 * Forwards selection changes to the host and opens navigated URLs through TabLauncher, using the
 * host's activity and orchestrator.
 */
package unnamed;

import org.chromium.url.GURL;

public final class TabModelObserverAdapter implements SelectionListener, NavigationCallback {
    public ChromeActivityRef host;

    @Override
    public final void onSelectionChanged(final int n, final boolean b) {
        this.host.handleSelection(n, b);
    }

    @Override
    public final void onNavigate(final TabLaunchInfo tabLaunchInfo, final GURL gurl) {
        // The orchestrator holder's value is cast, so it must hold a TabModelOrchestrator, or a
        // ClassCastException is thrown.
        TabLauncher.launchUrl(this.host.activity,
                (TabModelOrchestrator) this.host.orchestratorHolder.value, tabLaunchInfo, gurl, 4, null);
    }
}
