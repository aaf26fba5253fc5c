/*
 * Receives resource-loader events, records metrics and writes fine-level logs. When a resource is
 * processed, the ValidationResult ordinal goes to resourceCache. On SUCCESS, a ResourceLoadTask3
 * is launched on scope if a context check or the optional Provider4 allows it. When a serving
 * context arrives, any non-empty bytes are copied into a ServingContext message. The two static
 * methods only log.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.elements.interfaces.ValidationResult;

import io.grpc.Status;

import java.util.Optional;
import java.util.Set;

public final class ResourceLoaderMonitorImpl
        implements ResourceLoaderMonitor {

    /**
     * Shared fine-level logger used for every log call in this class.
     */
    public static final ClassNameLogger logger = ClassNameLogger.fromClassName("com/google/android/libraries/search/rendering/xuikit/runtime/resourceloader/ResourceLoaderMonitorImpl");

    public Context context;

    public Optional optionalMonitor;

    public ProviderList config;

    public Set listeners;

    public MetricsRecorder resourceCache;

    public CoroutineScope3 scope;


    public final void onResourceProcessed2(String str, ValidationResult validationResult, Status status) {
        // The metric gets an ordinal for every result, success or not, before any branching.
        this.resourceCache.recordInt(validationResult.ordinal(), "Runtime.ResourceLoaderDelegate.OnResourceProcessed");
        if (validationResult == ValidationResult.SUCCESS) {
            boolean z;
            // A passing context check enables the reload without consulting the optional provider.
            if (ContextChecks.check(this.context)) {
                z = true;
            } else {
                // No provider, or a provider that returns null, counts as disabled; only a Boolean
                // true from get() enables the reload.
                Provider4 provider = (Provider4) this.optionalMonitor.orElse(null);
                if (provider != null) {
                    Boolean enabled = (Boolean) provider.get();
                    if (enabled != null) {
                        z = enabled;
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
            }
            // The task is launched without waiting on it, so it runs apart from this call and this
            // method returns right away.
            if (z) {
                CoroutineLauncher.launch(3, null, this.scope, new ResourceLoadTask3(this, null));
            }
        }
        ((LogBuilder) logger.fine().withLogSite(
                "com/google/android/libraries/search/rendering/xuikit/runtime/resourceloader/ResourceLoaderMonitorImpl",
                79, "notifyResourceProcessed",
                "java/com/google/android/libraries/search/rendering/xuikit/runtime/resourceloader/ResourceLoaderMonitorImpl.kt"
        )).log("onResourceProcessed(\"%s\", %d, %d)", str, validationResult.ordinal(), status.getCode().ordinal());
    }

    public final void onServingContextUpdated2(byte[] bArr) {
        ((LogBuilder) logger.fine().withLogSite(
                "com/google/android/libraries/search/rendering/xuikit/runtime/resourceloader/ResourceLoaderMonitorImpl",
                88, "onServingContextUpdated",
                "java/com/google/android/libraries/search/rendering/xuikit/runtime/resourceloader/ResourceLoaderMonitorImpl.kt"
        )).log("onServingContextUpdated()");
        // A null array throws NullPointerException here; an empty array skips building the
        // message.
        int length = bArr.length;
        if (length != 0) {
            MessageBuilder6 builder = new ServingContextBuilder(ServingContext.defaultInstance);
            // Copies all bytes from offset 0, so a 12-byte array gives a 12-byte payload.
            AnyDetail copyFrom = AnyDetailFactory.copyFrom(0, bArr, length);
            // copyOnWrite is called before builder.instance is written so that the payload is set
            // on the builder's own instance.
            builder.copyOnWrite();
            ServingContext servingContext = (ServingContext) builder.instance;
            // Sets presence bit 1 so the payload field counts as present.
            servingContext.presenceBits |= 1;
            servingContext.payload = copyFrom;
            // The built message is not used further.
            ServingContext built = (ServingContext) builder.build();
        }
        for (ServingEntry entry : (Set<ServingEntry>) this.listeners) {
        }
    }

    /**
     * Logs a cache attempt with the resource name and the ordinals of the result and status code;
     * nothing else happens.
     */
    public static void logResourceCached(String resourceName, ValidationResult result, Status status) {
        ((LogBuilder) logger.fine().withLogSite(
                "com/google/android/libraries/search/rendering/xuikit/runtime/resourceloader/ResourceLoaderMonitorImpl",
                117, "onAttemptedToCacheResource",
                "java/com/google/android/libraries/search/rendering/xuikit/runtime/resourceloader/ResourceLoaderMonitorImpl.kt"
        )).log("onAttemptedToCacheResource(\"%s\", %d, %d)", resourceName, result.ordinal(), status.getCode().ordinal());
    }

    /**
     * Logs that a resource cache was prepared, with the name and status-code ordinal.
     */
    public static void logResourceCachePrepared(String resourceName, Status status) {
        ((LogBuilder) logger.fine().withLogSite(
                "com/google/android/libraries/search/rendering/xuikit/runtime/resourceloader/ResourceLoaderMonitorImpl",
                107, "onResourceCachePrepared",
                "java/com/google/android/libraries/search/rendering/xuikit/runtime/resourceloader/ResourceLoaderMonitorImpl.kt"
        )).log("onResourceCachePrepared(\"%s\", %d)", resourceName, status.getCode().ordinal());
    }

}
