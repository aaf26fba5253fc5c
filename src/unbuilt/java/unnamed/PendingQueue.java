/*
 * Accumulates ServiceConfig entries from staged fields. flushPending packages the current owner,
 * source, state, primary, secondary and extra into one entry, then clears the staging.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingQueue extends InterpolatorUtil {
    public ArrayList entries;
    public InterpolatorFactory owner;
    public ObjectHolder2 source;
    public StateRef state;
    public PrimaryRef primary;
    public PrimaryRef secondary;
    public CommandExecutor extra;

    public final void flushPending() {
        // Nothing is queued while source is null, so two flushes in a row add only one entry.
        if (source != null) {
            RequestPair request = new RequestPair();
            request.owner = owner;
            request.source = source;
            ServiceConfig config = new ServiceConfig();
            config.request = request;
            config.state = state;
            config.primary = primary;
            config.secondary = secondary;
            config.extra = extra;
            entries.add(config);
            source = null;
            // state is reset to the shared default transformer rather than to null.
            state = InterpolatorUtil.defaultTransformer;
            primary = null;
            secondary = null;
            extra = null;
        }
    }
}
