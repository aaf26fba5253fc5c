/*
 * Declares a panel client that passes its context, activity, payload, controller and scheduler
 * unchanged to ApiClientBase. Every instance shares one static fo0 and one
 * ContextualPanelClientBuilder.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ContextualPanel extends ApiClientBase {
    public static final fo0 stateFactory;
    public static final ClientBuilder2 stateCallbacks;

    static {
        stateFactory = new fo0();
        stateCallbacks = new ContextualPanelClientBuilder();
    }

    public ContextualPanel(Context context, Activity activity, NamedPair payload, ActivityComponents controller, MainLooperScheduler scheduler) {
        super(context, activity, payload, controller, scheduler);
    }
}
