/*
 * Value object for logger settings, with equals, hashCode and toString over its five fields.
 * defaultBuilder returns a ConfigBuilder preset with an empty listener set, dumpable true,
 * executor l58.INSTANCE and the name "Unknown", and it sets two bits in the builder's flags.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class LoggerOptions {
    public boolean dumpable;
    public String loggerName;
    public ListenerSet appFlowListeners;
    public Executor listenerExecutor;
    public CallStateHolder loggerId;

    static {
        // Builds the default options once when the class loads and discards the result, so any
        // exception from build surfaces as a class initialization error.
        defaultBuilder().build();
    }

    public static ConfigBuilder defaultBuilder() {
        ConfigBuilder defaultBuilder = new ConfigBuilder();
        defaultBuilder.appFlowListeners = AccountNames.EMPTY;
        // Bit 2 is set right after appFlowListeners is assigned, and bit 1 right after dumpable.
        defaultBuilder.flags = (byte) (defaultBuilder.flags | 2);
        defaultBuilder.dumpable = true;
        defaultBuilder.flags = (byte) (defaultBuilder.flags | 1);
        defaultBuilder.listenerExecutor = l58.INSTANCE;
        defaultBuilder.loggerName = "Unknown";
        return defaultBuilder;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof LoggerOptions)) {
            return false;
        }
        LoggerOptions other = (LoggerOptions) object;
        // Every reference field is compared with equals, so a null loggerName, appFlowListeners,
        // listenerExecutor or loggerId in this object throws NullPointerException.
        if (this.dumpable == other.dumpable && this.loggerName.equals(other.loggerName) && this.appFlowListeners.equals(other.appFlowListeners) && this.listenerExecutor.equals(other.listenerExecutor) && this.loggerId.equals(other.loggerId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in a value and then multiplies by 1000003. dumpable contributes 1231 or
        // 1237, the Boolean hash codes for true and false. The constants 1237 and 2040732332 sit
        // in positions that no field changes.
        return (((((((((((((((this.dumpable ? 1231 : 1237) ^ 1000003) * 1000003) ^ this.loggerName.hashCode()) * 1000003) ^ 1237) * 1000003) ^ 2040732332) * 1000003) ^ 2040732332) * 1000003) ^ this.appFlowListeners.hashCode()) * 1000003) ^ this.listenerExecutor.hashCode()) * 1000003) ^ this.loggerId.hashCode();
    }

    @Override
    public final String toString() {
        boolean z = this.dumpable;
        String str = this.loggerName;
        AccountNames accountNames = AccountNames.EMPTY;
        // Three of the printed entries are fixed text or AccountNames.EMPTY rather than values
        // read from fields.
        return "LoggerOptions{dumpable=" + z + ", loggerName=" + str + ", enableTikTokIntegration=false, appIdOverrideForProducts=" + accountNames + ", maxEventsInMemory=" + accountNames + ", appFlowListeners=" + this.appFlowListeners + ", listenerExecutor=" + this.listenerExecutor + ", loggerId=" + this.loggerId + "}";
    }
}
