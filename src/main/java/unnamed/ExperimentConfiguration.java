/*
 * Field-free value type: every instance equals every other, all share one constant hash code, and
 * toString prints a fixed list of seven flags, all false.
 */
package unnamed;

public final class ExperimentConfiguration {
    @Override
    public final boolean equals(Object o) {
        return o == this || o instanceof ExperimentConfiguration;
    }

    @Override
    public final int hashCode() {
        return -1671358044;
    }

    @Override
    public final String toString() {
        return "ExperimentConfiguration{tiktokIntegrationEnabled=false, throwExceptionForEventsLoggedInFuture=false, throwExceptionForEventsLoggedInFutureInCollector=false, enableIndividualFlowEventsSending=false, loggerIdMatchingEnabled=false, throwExceptionForLoggerIdMismatch=false, severeLoggingForFailuresEnabled=false}";
    }
}
