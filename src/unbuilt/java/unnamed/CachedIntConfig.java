/*
 * Integer config value read lazily from its source and cached after the first read that happens
 * while config access is ready.
 */
package unnamed;

public final class CachedIntConfig extends AbstractCallbackTask {
    public final int getValue() {
        Object obj = this.cachedValue;
        if (obj == null) {
            // While ConfigAccess is not ready, the default is returned without caching, so later
            // calls retry the source.
            boolean ready = ConfigAccess.isReady();
            obj = defaultValue;
            if (ready) {
                int intValue = (Integer) obj;
                obj = this.source.getInt(intValue, group, name);
                this.cachedValue = obj;
            }
        }
        return (Integer) obj;
    }

    public CachedIntConfig(ConfigSource configSource, String group, String name, Object defaultValue) {
        super(configSource, group, name, defaultValue);
    }
}
