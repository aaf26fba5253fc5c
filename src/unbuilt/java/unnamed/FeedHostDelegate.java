/*
 * A host interface whose default methods all execute throw null, so each raises a
 * NullPointerException when called. An implementation must therefore override every method its
 * callers reach: flags, sizes, IDs, the context, task posting and logging. No usable fallback
 * value exists for any of them.
 */
package unnamed;

import android.content.Context;

public interface FeedHostDelegate {
  /**
   * throw null raises a NullPointerException here, so a missing override fails at the first call
   * rather than returning a default.
   */
  default boolean enableAppFlowDebugging() {
    throw null;
  }

  default int getBitmapPoolSizePercentage() {
    throw null;
  }

  default int getChromeChannel() {
    throw null;
  }

  default String getChromeVersion() {
    throw null;
  }

  default int[] getExperimentIds() {
    throw null;
  }

  default LibraryResolver getLibraryResolver() {
    throw null;
  }

  default long getReliabilityLoggingId() {
    throw null;
  }

  default byte[] getFeedLaunchCuiMetadata() {
    throw null;
  }

  default boolean isNetworkOnline() {
    throw null;
  }

  default void logError(String format, Object... args) {
    throw null;
  }

  default void reportOnUploadVisibilityLog(int timeOnScreen, boolean isTooLongNotifyScreen) {
    throw null;
  }

  default int getImageMemoryCacheSizePercentage() {
    throw null;
  }

  /**
   * Posting a task also has no default behaviour, so a host that omits it fails on the first
   * scheduled call.
   */
  default void postTask(Runnable task, long delayMs) {
    throw null;
  }

  default boolean isXsurfaceUsageAndCrashReportingEnabled() {
    throw null;
  }

  default void reportVisibilityLoggingEnabled() {
    throw null;
  }

  default ImageFetchCanceler getImageFetchClient() {
    throw null;
  }

  default FeatureStateProvider getFeatureStateProvider() {
    throw null;
  }

  default Context getContext() {
    throw null;
  }
}
