/*
 * Orders entries by start time, latest first, because the second argument's time is compared
 * against the first's.
 */
package unnamed;

import java.util.Comparator;

public final class StartTimeComparator implements Comparator {
  @Override
  public final int compare(Object obj, Object obj2) {
    TimedRecord first = (TimedEntry) obj;
    return Long.compare(((TimedEntry) obj2).startTime, first.startTime);
  }
}
