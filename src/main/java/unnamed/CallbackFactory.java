package unnamed;

import java.util.HashMap;

public abstract class CallbackFactory {
    /**
     * Sessions handed on to a service start, keyed by the tracing id that the start intent carries
     * (extra "tracing_intent_id"); the started service takes its session out under this map's lock.
     */
    public static final HashMap pendingSessions = new HashMap();
}
