/*
 * One function whose behavior is picked by the state byte: 0 logs a failed cache read made for
 * metrics, 1 maps any registry to the shared ResourceRegistry.Z, and other values log a failed
 * purge.
 */
package unnamed;

import java.io.IOException;

public final class ResourceRegistryCacheCallback implements pbb {
    public byte state;

    @Override
    public final Object apply(Object input) {
        // The state must be set before apply is called; case 0 and the default expect an
        // IOException input and case 1 a ResourceRegistry, or the cast throws.
        switch (this.state) {
            case 0:
                ((x0c)
                        ((x0c) ((x0c) ResourceRegistryCache.c.e()).j((IOException) input))
                                .l("com/google/android/libraries/search/rendering/xuikit/runtime/resourceloader/SrsResourceRegistryCacheImpl", 133, "logCacheMetrics", "java/com/google/android/libraries/search/rendering/xuikit/runtime/resourceloader/SrsResourceRegistryCacheImpl.java"))
                        .n("Failed to read SRS resource registry cache for logging");
                return null;
            case 1:
                ResourceRegistry registry = (ResourceRegistry) input;
                // The input is only cast and otherwise ignored.
                return ResourceRegistry.Z;
            default:
                ((x0c)
                        ((x0c) ((x0c) ResourceRegistryCache.c.e()).j((IOException) input))
                                .l("com/google/android/libraries/search/rendering/xuikit/runtime/resourceloader/SrsResourceRegistryCacheImpl", 114, "purge", "java/com/google/android/libraries/search/rendering/xuikit/runtime/resourceloader/SrsResourceRegistryCacheImpl.java"))
                        .n("Failed to purge SRS resource registry cache");
                return null;
        }
    }
}
