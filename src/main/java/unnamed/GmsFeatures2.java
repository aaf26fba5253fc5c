/*
 * Three shared Feature constants, built once in the static initializer. They share the first and
 * last constructor arguments and differ only by name and long value.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class GmsFeatures2 {
    public static final Feature CLIENT_SIDE_BATCHING;
    public static final Feature GET_SAMPLER_DECISION;
    public static final Feature LOG_ERROR;

    static {
        LOG_ERROR = new Feature(-1, 1L, "log_error", true);
        GET_SAMPLER_DECISION = new Feature(-1, 1L, "get_sampler_decision", true);
        CLIENT_SIDE_BATCHING = new Feature(-1, 2L, "client_side_batching", true);
    }
}
