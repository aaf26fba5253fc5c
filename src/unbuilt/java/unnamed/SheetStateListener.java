/*
 * Relays state notifications to host. On update, if the content is not yet hidden and the display
 * state is active, it hides the content view and posts showContentTask with a 5 ms delay. On
 * update or restore with an active state, it applies the mobile user agent and then calls
 * onStateReady.
 */
package unnamed;

import android.view.View;

public final class SheetStateListener implements StateObserver {
    public ObserverHost2 host;

    @Override
    public final void onUpdated() {
        ObserverHost2 core = host;
        if (!core.contentHidden && core.getDisplayState().active) {
            core.contentHidden = true;
            core.findViewById(android.R.id.content).setVisibility(View.INVISIBLE);
            if (core.contentHidden) {
                Runnable delayedVisTask = core.showContentTask;
                if (delayedVisTask != null) {
                    core.handler.postDelayed(delayedVisTask, 5);
                }
            }
        }
        if (core.getDisplayState().active) {
            MobileUserAgentHelper.applyMobileUserAgent(core);
            core.onStateReady();
        }
    }

    @Override
    public final void onRestored() {
        ObserverHost2 core = host;
        if (core.getDisplayState().active) {
            MobileUserAgentHelper.applyMobileUserAgent(core);
            core.onStateReady();
        }
    }
}
