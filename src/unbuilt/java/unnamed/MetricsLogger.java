/*
 * Translates event details into codes and hands them to MetricsWriter.write in a fixed argument
 * order, with durations taken in milliseconds and converted to ticks.
 */
package unnamed;

import java.time.Duration;

public final class MetricsLogger {

  public static void logTimedEvent(
      int duration,
      int errorCode,
      int event,
      Duration input,
      boolean status,
      int element,
      int extensions) {
    // Event 7 and result value 15 are refused: Checks.fail runs and the method ends in an
    // exception without writing.
    if (event == 7) {
      Checks.fail();
      throw null;
    }
    int eventVal = EventCodes.toCode(event);
    int sourceVal = SourceCodes.toCode(element);
    long valueVal = TimeUtils.toTicks(input.toMillis());
    if (duration == 15) {
      Checks.fail();
      throw null;
    }
    int calloutVal = status ? FlagCodes.toCode(2) : FlagCodes.toCode(3);
    MetricsWriter.write(eventVal, sourceVal, valueVal, ResultCodes.toCode(duration), errorCode, calloutVal, extensions);
  }

  public static void logDurationEvent(
      Duration duration, int type, int foreignKey) {
    int eventVal = EventCodes.toCode(2);
    int sourceVal = SourceCodes.toCode(type);
    long valueVal = TimeUtils.toTicks(duration.toMillis());
    int resultVal = ResultCodes.toCode(1);
    // Type 4 maps to flag code 3 and every other type to 2; the event code is fixed at 2, the
    // result at 1 and the error code at 0.
    int calloutVal = type == 4 ? FlagCodes.toCode(3) : FlagCodes.toCode(2);
    MetricsWriter.write(eventVal, sourceVal, valueVal, resultVal, 0, calloutVal, foreignKey);
  }
}
