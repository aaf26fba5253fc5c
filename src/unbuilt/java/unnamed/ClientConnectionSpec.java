/*
 * Turns the stored connection settings into a ConnectionPlan. The plan holds a PlayServicesRequest
 * built from the client core, the required features, autoManage and flags, plus
 * ConnectionCallbacks pointing back at this spec, plus the client settings.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class ClientConnectionSpec {
    public PairCallback connectedListener;
    public PairCallback failedListener;
    public NoOpRunnable2 clientSettings;
    public ListenerHolder clientCore;
    public Feature[] requiredFeatures;
    public boolean autoManage;
    public short flags;

    public final ConnectionPlan build() {
        ListenerHolder core = this.clientCore;
        ListenerKey listenerKey = core.listenerKey;
        ListenerHolder features = this.clientCore;
        Feature[] features2 = this.requiredFeatures;
        boolean autoManage = this.autoManage;
        short s = this.flags;
        PlayServicesRequest request = new PlayServicesRequest();
        // The request and the callbacks both hold this spec, so the plan keeps the spec and its
        // listeners reachable.
        request.pendingTask = this;
        request.client = features;
        // The features array is handed over as is, not copied, so later changes to the spec's
        // array show through.
        request.features = features2;
        request.enabled = autoManage;
        request.status = s;
        ConnectionCallbacks callbacks = new ConnectionCallbacks();
        callbacks.owner = this;
        NoOpRunnable2 clientSettings = this.clientSettings;
        ConnectionPlan plan = new ConnectionPlan();
        plan.request = request;
        plan.callbacks = callbacks;
        plan.settings = clientSettings;
        // Each call makes new request, callbacks and plan objects, filled from the spec's fields
        // as they are at call time.
        return plan;
    }
}
