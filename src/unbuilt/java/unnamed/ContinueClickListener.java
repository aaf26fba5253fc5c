/*
 * Handles a click on a continue control by logging it, then acting on the controller's flow
 * session. If the session is ready, the stored tab continues right away. Otherwise a result token
 * for that tab is created and sent through the controller's subscription. Both fields must be set
 * before a click arrives.
 */
package unnamed;

import android.view.View;

public final class ContinueClickListener implements View.OnClickListener {
    public FlowController controller;

    public TabHandle tab;

    @Override
    public final void onClick(View view) {
        FlowController flowController = this.controller;
        TabHandle tabHandle = this.tab;
        flowController.log("Continued");
        FlowSession flowSession = flowController.session;
        // In the ready case the tab goes straight to onContinue and nothing else changes.
        if (flowSession.isReady()) {
            flowSession.onContinue(tabHandle);
        } else {
            // In the not-ready case the token comes from the original session. The active flag and
            // refresh, however, apply to the controller reached through subscription2.controller.
            Subscription2 subscription2 = flowController.subscription;
            ResultToken resultToken = flowSession.createToken(tabHandle);
            FlowController flowController2 = subscription2.controller;
            // The session is marked active and the controller refreshed before the token is
            // dispatched, so the dispatch happens after that state change.
            flowController2.session.active = true;
            flowController2.refresh();
            subscription2.delegate.dispatch(resultToken, null);
        }
    }
}
