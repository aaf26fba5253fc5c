/*
 * Runnable that records the store key in the shared PermissionRegistry, together with a permission
 * decoded from originCode and the settings value. It does so only when the job's settings exist
 * and their mode is 1.
 */
package unnamed;

import java.util.HashSet;

public final class PendingCacheWriter implements Runnable {
    public ServiceBundle5 job;

    @Override
    public final void run() {
        ServiceBundle5 bundle = this.job;
        ServiceConfig settings = bundle.config.settings;
        if (settings == null) {
            return;
        }

        if (settings.mode != 1) {
            return;
        }

        String key = bundle.store.key;
        OriginPermission permission = OriginPermission.fromCode(settings.originCode);
        // If no shared registry exists yet, one is created with an empty entry set and stored
        // before the record is made.
        PermissionRegistry registry = PermissionRegistry.INSTANCE;
        if (registry == null) {
            registry = new PermissionRegistry();
            registry.entries = new HashSet();
            PermissionRegistry.INSTANCE = registry;
        }

        registry.record(key, permission, settings.value);
    }
}
