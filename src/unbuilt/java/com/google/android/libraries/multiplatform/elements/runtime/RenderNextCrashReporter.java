/*
 * Reports a fatal crash once per process by pulling crash metadata from native code and logging it
 * at severe level, one description per field. The first call sets an atomic flag, even when the
 * metadata is missing or logging fails, so later calls do nothing. If collecting or logging
 * throws, the original crash is logged instead, as the cause.
 */
package com.google.android.libraries.multiplatform.elements.runtime;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ClassNameLogger;
import unnamed.OperationType;
import unnamed.OperationTypeMapper;
import unnamed.DescriptionFactory;

public final class RenderNextCrashReporter {

  public static final ClassNameLogger logger =
      ClassNameLogger.fromClassName(
          "com/google/android/libraries/multiplatform/elements/runtime/RenderNextCrashReporter");

  /**
   * Set by the first interceptFatalCrash call and never reset, so at most one report is attempted
   * per process.
   */
  public static final AtomicBoolean crashReported = new AtomicBoolean(false);

  private RenderNextCrashReporter() {}

  public static void interceptFatalCrash(Throwable parentCrash) {
    // getAndSet returns the old value, so only the first caller sees false and goes on.
    if (crashReported.getAndSet(true)) {
      return;
    }

    try {
      long[] rawFields = NodeTreeProcessorImpl.jniGetCrashMetadata();
      // Six fields, indexes 0 through 5, are read below. A null or shorter array is dropped
      // without logging.
      if (rawFields == null || rawFields.length < 6) {
        return;
      }

      // A negative field is logged as a constant placeholder instead of its value.

      OperationType opType =
          rawFields[0] >= 0
              ? OperationTypeMapper.fromCode((int) rawFields[0])
              : null;

      // Field 0 is an operation code, mapped to an OperationType and logged as an enum. Fields 1
      // to 5 are logged as approximate numbers. Example: the fields {2, 40, -1, 0, 7, 9} log the
      // type for code 2 (or a placeholder if the mapper returns null), then 40, a placeholder, 0,
      // 7 and 9.
      logger
          .severe()
          .logFields(
              opType != null ? DescriptionFactory.fromEnum(opType) : DescriptionFactory.fromConstantString(),
              rawFields[1] >= 0 ? DescriptionFactory.fromApproximateNumber(rawFields[1]) : DescriptionFactory.fromConstantString(),
              rawFields[2] >= 0 ? DescriptionFactory.fromApproximateNumber(rawFields[2]) : DescriptionFactory.fromConstantString(),
              rawFields[3] >= 0 ? DescriptionFactory.fromApproximateNumber(rawFields[3]) : DescriptionFactory.fromConstantString(),
              rawFields[4] >= 0 ? DescriptionFactory.fromApproximateNumber(rawFields[4]) : DescriptionFactory.fromConstantString(),
              rawFields[5] >= 0 ? DescriptionFactory.fromApproximateNumber(rawFields[5]) : DescriptionFactory.fromConstantString());

    } catch (Throwable e) {
      // getClass throws NullPointerException when parentCrash is null, before the log call uses it
      // as the cause.
      parentCrash.getClass();
      logger.severe().withCause(parentCrash).log("RenderNext Production Crash Metadata Scraping Failed!");
    }
  }
}
