/*
 * Keeps one process-wide cache object tied to a copy of the last Configuration passed in, and
 * replaces it whenever an unequal configuration arrives.
 */
package unnamed;

import android.content.res.Configuration;

import java.util.LinkedHashMap;

public final class ConfigurationCache {
    public Configuration configuration;
    public static ConfigurationCache instance;

    public static synchronized ConfigurationCache forConfiguration(Configuration configuration) {
        if (instance == null || !instance.configuration.equals(configuration)) {
            // Storing a copy means later changes to the caller's Configuration object cannot alter
            // the stored one or the equality check.
            Configuration configurationCopy = new Configuration(configuration);
            ConfigurationCache singleConfigurationCache = new ConfigurationCache();
            singleConfigurationCache.configuration = configurationCopy;
            new LinkedHashMap<>(0, 0.75f, true);
            instance = singleConfigurationCache;
        }
        return instance;
    }
}
