package unnamed;

import com.google.android.gms.common.Feature;

/** Holder for a client call, its required features and call options. */
public final class PlayServicesRequest {
    public short status;
    public boolean enabled;
    public dqm pendingTask;
    public Feature[] features;
    public kef client;
}
