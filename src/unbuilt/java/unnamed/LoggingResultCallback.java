/*
 * Result callback that does nothing on success and, on failure, logs an error-level entry carrying
 * the throwable as its cause.
 */
package unnamed;

/**
 * Ignores successful results and logs failures.
 */
public final class LoggingResultCallback implements ResultCallback6 {

  @Override
  public final void onSuccess(Object value) {}

  /**
   * The log site strings are fixed, so every failure is reported under the same site whatever the
   * caller.
   */
  @Override
  public final void onFailure(Throwable t) {
    ((CarManagerBase) ((CarManagerBase) ((CarManagerBase) Defaults10.EMPTY_REQUEST.atError()).withCause(t))
        .withLogSite(
            "com/google/android/libraries/logging/ve/handlers/result/flogger/FloggerResultDaggerModule",
            24,
            "provideEventResultHandler",
            "java/com/google/android/libraries/logging/ve/handlers/result/flogger/FloggerResultDaggerModule.java"))
        .log();
  }
}
