/*
 * Builds a new LoggerConfig on every get from injected providers and optional flag holders. It
 * reads the log client, time source and flag values, fills the config with zero or false defaults,
 * links it to a ConfigRef, and attaches a FilterSettings with empty collections and the new
 * LogSink. Each optional flag that is present then overrides one default.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ConfigProvider implements InstanceProvider {
    public InstanceProvider clockProvider;
    public InstanceProvider profileProvider;
    public Holder profileFlag;
    public Holder featureFlagE;
    public InstanceProvider sessionProvider;
    public Holder featureFlagF;
    public Holder featureFlagG;
    public Holder featureFlagH;
    public Holder featureFlagI;
    public Holder featureFlagJ;
    public Holder featureFlagK;

    @Override
    public final Object get() {
        LogClient logClient = (LogClient) this.profileProvider.get();
        Optional2 optional2 = (Optional2) this.profileFlag.value;
        // sessionProvider must be a CachedProvider, or this cast fails.
        ImageDecoderFactory imageDecoderFactory = (ImageDecoderFactory) ((CachedProvider) this.sessionProvider).get();
        TimeSource timeSource = (TimeSource) this.clockProvider.get();
        Optional2 optional22 = (Optional2) this.featureFlagE.value;
        Optional2 optional23 = (Optional2) this.featureFlagF.value;
        Optional2 optional24 = (Optional2) this.featureFlagG.value;
        Optional2 optional25 = (Optional2) this.featureFlagH.value;
        Optional2 optional26 = (Optional2) this.featureFlagI.value;
        Optional2 optional27 = (Optional2) this.featureFlagJ.value;
        Optional2 optional28 = (Optional2) this.featureFlagK.value;
        LogSink logSink = new LogSink();
        // An empty profileFlag falls back to a new default LogOptions.
        LogOptions logOptions = (LogOptions) optional2.or(new LogOptions());
        LoggerConfig loggerConfig = new LoggerConfig();
        loggerConfig.extraLoggingEnabled = false;
        loggerConfig.directUploadEnabled = false;
        // The config and its ConfigRef refer to each other, so either can reach the other.
        ConfigRef configRef = new ConfigRef();
        configRef.config = loggerConfig;
        loggerConfig.configRef = configRef;
        loggerConfig.batchSize = 0;
        loggerConfig.pendingBatch = null;
        loggerConfig.maxRetries = 0;
        loggerConfig.lastError = null;
        loggerConfig.client = logClient;
        loggerConfig.options = logOptions;
        FilterSettings filterSettings = new FilterSettings();
        filterSettings.includedNames = new LinkedHashSet();
        filterSettings.excludedNames = new LinkedHashSet();
        filterSettings.overrides = new HashMap();
        filterSettings.preFilters = new ArrayList();
        filterSettings.postFilters = new ArrayList();
        filterSettings.sampleRates = new HashMap();
        filterSettings.listener = null;
        filterSettings.enabled = true;
        boolean assertionsOff = SetSupport.$assertionsOff;
        // Starts as the shared empty set and is replaced only when featureFlagG holds a set.
        filterSettings.allowedTypes = SetConstants.EMPTY_SET;
        filterSettings.strictMode = false;
        filterSettings.sink = logSink;
        loggerConfig.filterSettings = filterSettings;
        loggerConfig.timeSource = timeSource;
        // Batch size stays 0 under Robolectric and on builds tagged dev-keys or test-keys;
        // elsewhere it takes featureFlagE or 500, so a release-keyed device with featureFlagE
        // empty gets 500.
        if (!"robolectric".equals(Build.FINGERPRINT) && !Build.TAGS.contains("dev-keys") && !Build.TAGS.contains("test-keys")) {
            loggerConfig.batchSize = (Integer) optional22.or(500);
        }
        // featureFlagH sets maxRetries; without it the value stays 0.
        if (optional25.isPresent()) {
            loggerConfig.maxRetries = ((Integer) optional25.get()).intValue();
        }
        // featureFlagF can turn filtering off; it defaults to true.
        if (optional23.isPresent()) {
            filterSettings.enabled = ((Boolean) optional23.get()).booleanValue();
        }
        if (optional24.isPresent()) {
            filterSettings.allowedTypes = (Set) optional24.get();
        }
        // featureFlagI, J and K set strictMode, extra logging and direct upload; each stays false
        // when its flag is empty.
        if (optional26.isPresent()) {
            filterSettings.strictMode = ((Boolean) optional26.get()).booleanValue();
        }
        if (optional27.isPresent()) {
            loggerConfig.extraLoggingEnabled = ((Boolean) optional27.get()).booleanValue();
        }
        if (optional28.isPresent()) {
            loggerConfig.directUploadEnabled = ((Boolean) optional28.get()).booleanValue();
        }
        return loggerConfig;
    }
}
