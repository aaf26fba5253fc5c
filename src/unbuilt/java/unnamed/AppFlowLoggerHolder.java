/*
 * Wraps one AppFlowLoggerConfiguration as a value object whose equality is the identity of the
 * wrapped configuration. createDefault builds a holder around a fresh configuration with a
 * SerialExecutor, a count of zero and logging disabled.
 */
package unnamed;

public final class AppFlowLoggerHolder {
    public static AppFlowLoggerHolder createDefault() {
        AppFlowLoggerConfiguration appFlowLoggerConfiguration = new AppFlowLoggerConfiguration();
        appFlowLoggerConfiguration.executor = new SerialExecutor();
        appFlowLoggerConfiguration.count = 0;
        appFlowLoggerConfiguration.enabled = false;
        AppFlowLoggerHolder appFlowLoggerHolder = new AppFlowLoggerHolder();
        appFlowLoggerHolder.config = appFlowLoggerConfiguration;
        return appFlowLoggerHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares config by reference, so two holders around distinct but equal configurations
        // are not equal.
        return (obj instanceof AppFlowLoggerHolder) && this.config == ((AppFlowLoggerHolder) obj).config;
    }

    public AppFlowLoggerConfiguration config;

    @Override
    public final int hashCode() {
        // Only config feeds the hash, so holders that are equal under equals share one config and
        // also share one hash.
        return ((0xe6e2440d ^ this.config.hashCode()) * 1000003) ^ 0x79a31aac;
    }

    @Override
    public final String toString() {
        // The figure 300 is fixed text and is not read from config.
        return "AppFlowLoggerConfiguration{maxEventsInMemory=300, loggingExecutorService=" + this.config + ", backgroundExecutorService=" + AccountNames.DEFAULT_EXECUTOR + "}";
    }
}
