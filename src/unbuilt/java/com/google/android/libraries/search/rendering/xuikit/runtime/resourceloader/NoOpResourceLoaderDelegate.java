/*
 * Answers every resource-loader callback by checking its arguments for null and writing one log
 * entry; no caching or resource handling is done. All methods share the static logger, turn enum
 * arguments into their ordinals, and tag each entry with a fixed class, method and file name.
 * Calls keep no state between them and may come in any order.
 */
package com.google.android.libraries.search.rendering.xuikit.runtime.resourceloader;

import com.google.android.libraries.elements.interfaces.ResourceLoaderDelegate;
import com.google.android.libraries.elements.interfaces.ValidationResult;

import io.grpc.Status;

import unnamed.DelegateCompanion;
import unnamed.LogCalls;
import unnamed.Logger;
import unnamed.LoggerHolder;
import unnamed.NullChecks;

public final class NoOpResourceLoaderDelegate extends ResourceLoaderDelegate {
    public static final DelegateCompanion Companion = new DelegateCompanion(null);
    /**
     * One static logger holder shared by every callback and every instance of this delegate.
     */
    public static final LoggerHolder logger = LoggerHolder.create();

    @Override
    public void onAttemptedToCacheResource(String identifier, ValidationResult validationResult, Status status) {
        // Arguments are checked before the logger is fetched, so if a check rejects an argument no
        // entry is written for that call.
        NullChecks.checkNotNull(identifier, "identifier");
        NullChecks.checkNotNull(validationResult, "validationResult");
        NullChecks.checkNotNull(status, "status");
        Logger api = (Logger) logger.atLevel();
        // Enums are logged as ordinals through %d, for example a gRPC NOT_FOUND status code logs
        // as 5; the number follows declaration order, so reordering ValidationResult changes what
        // existing entries mean.
        Integer resultOrdinal = validationResult.ordinal();
        Integer codeOrdinal = status.getCode().ordinal();
        // The log site is passed in explicitly as fixed strings, so entries carry these names
        // however the call is reached.
        LogCalls.withInjectedLogSite(api,
                "com/google/android/libraries/search/rendering/xuikit/runtime/resourceloader/NoOpResourceLoaderDelegate",
                "onAttemptedToCacheResource", 48, "NoOpResourceLoaderDelegate.kt")
                .log("onAttemptedToCacheResource(\"%s\", %d, %d)", identifier, resultOrdinal, codeOrdinal);
    }

    @Override
    public void onMissingCacheDependency(String identifier) {
        NullChecks.checkNotNull(identifier, "identifier");
        // Only the identifier is logged here, quoted so empty or space-padded identifiers stay
        // visible.
        LogCalls.withInjectedLogSite((Logger) logger.atLevel(),
                "com/google/android/libraries/search/rendering/xuikit/runtime/resourceloader/NoOpResourceLoaderDelegate",
                "onMissingCacheDependency", 57, "NoOpResourceLoaderDelegate.kt")
                .log("onMissingCacheDependency(\"%s\")", identifier);
    }

    @Override
    public void onResourceCachePrepared(String identifier, Status status) {
        NullChecks.checkNotNull(identifier, "identifier");
        NullChecks.checkNotNull(status, "status");
        Logger api = (Logger) logger.atLevel();
        // Kept as a primitive int and boxed when passed to the varargs log call, unlike the
        // Integer locals in the other callbacks.
        int codeOrdinal = status.getCode().ordinal();
        LogCalls.withInjectedLogSite(api,
                "com/google/android/libraries/search/rendering/xuikit/runtime/resourceloader/NoOpResourceLoaderDelegate",
                "onResourceCachePrepared", 38, "NoOpResourceLoaderDelegate.kt")
                .log("onResourceCachePrepared(\"%s\", %d)", identifier, codeOrdinal);
    }

    @Override
    public void onResourceProcessed(String identifier, ValidationResult validationResult, Status status) {
        NullChecks.checkNotNull(identifier, "identifier");
        NullChecks.checkNotNull(validationResult, "validationResult");
        NullChecks.checkNotNull(status, "status");
        Logger api = (Logger) logger.atLevel();
        Integer resultOrdinal = validationResult.ordinal();
        Integer codeOrdinal = status.getCode().ordinal();
        LogCalls.withInjectedLogSite(api,
                "com/google/android/libraries/search/rendering/xuikit/runtime/resourceloader/NoOpResourceLoaderDelegate",
                "onResourceProcessed", 25, "NoOpResourceLoaderDelegate.kt")
                .log("onResourceProcessed(\"%s\", %d, %d)", identifier, resultOrdinal, codeOrdinal);
    }

    @Override
    public void onServingContextUpdated(byte[] newServingContext) {
        NullChecks.checkNotNull(newServingContext, "newServingContext");
        // The serving context bytes are required to be non-null but are never written out; the
        // entry records only that the update happened.
        LogCalls.withInjectedLogSite((Logger) logger.atLevel(),
                "com/google/android/libraries/search/rendering/xuikit/runtime/resourceloader/NoOpResourceLoaderDelegate",
                "onServingContextUpdated", 34, "NoOpResourceLoaderDelegate.kt").log("onServingContextUpdated()");
    }
}
