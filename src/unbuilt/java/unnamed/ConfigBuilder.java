/*
 * Collects logger settings and turns them into LoggerOptions once every required part is present;
 * otherwise it reports each missing part by name.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ConfigBuilder {
    public boolean dumpable;
    public String loggerName;
    public TokenProvider settingsProvider;
    public ImmutableHashSet settings;
    public Executor listenerExecutor;
    public CallStateHolder callerIdentity;
    /**
     * Bit 0 marks dumpable as set and bit 1 marks a second required property as set; both bits are
     * required.
     */
    public byte flags;

    public final LoggerOptions build() {
        TokenProvider tokenProvider = this.settingsProvider;
        if (tokenProvider != null) {
            // A provider overrides any settings assigned directly, and EMPTY is used only when
            // neither is given.
            this.settings = tokenProvider.getSettings();
        } else if (this.settings == null) {
            boolean z = ImmutableHashSet.assertionsOff;
            this.settings = EmptySettingsSet.EMPTY;
        }
        // The value 3 means both bits are set. callerIdentity is the only field allowed to stay
        // null.
        if (this.flags == 3) {
            String str = this.loggerName;
            if (str != null && this.listenerExecutor != null) {
                boolean isDumpable = this.dumpable;
                ImmutableHashSet immutableHashSet = this.settings;
                Executor executor = this.listenerExecutor;
                CallStateHolder callStateHolder = this.callerIdentity;
                LoggerOptions loggerOptions = new LoggerOptions();
                loggerOptions.dumpable = isDumpable;
                loggerOptions.loggerName = str;
                loggerOptions.settings = immutableHashSet;
                loggerOptions.listenerExecutor = executor;
                loggerOptions.callerIdentity = callStateHolder;
                return loggerOptions;
            }
        }
        StringBuilder sb = new StringBuilder();
        if ((this.flags & 1) == 0) {
            sb.append(" dumpable");
        }
        if (this.loggerName == null) {
            sb.append(" loggerName");
        }
        if ((this.flags & 2) == 0) {
            sb.append(" enableTikTokIntegration");
        }
        if (this.listenerExecutor == null) {
            sb.append(" listenerExecutor");
        }
        // Example: flags 1 with loggerName set and no executor appends the bit-1 name and
        // listenerExecutor. If Checks.fail returns, build returns null.
        Checks.fail("Missing required properties:".concat(String.valueOf(sb)));
        return null;
    }
}
