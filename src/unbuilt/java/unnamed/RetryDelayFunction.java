package unnamed;

import java.util.function.Function;

// Maps a retry count to a step: 1 up to the threshold, beyond it the excess
// capped at the policy's maximum (3 when no maximum is set).
public final class RetryDelayFunction implements Function {
    @Override
    public final Object apply(Object retryCount) {
        RetryPolicy policy = this.policy;
        int minDelay = this.minDelay;
        int count = (Integer) retryCount;
        int maxDelay = policy.settings.params.maxDelay;
        // With threshold 2 and maximum 0: count 2 gives 1, count 7 gives min(5, 3) = 3.
        return count <= minDelay ? 1 : Math.min(count - minDelay, maxDelay <= 0 ? 3 : maxDelay);
    }

    public RetryPolicy policy;
    public int minDelay;
}
