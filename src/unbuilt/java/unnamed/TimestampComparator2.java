/*
 * Orders TimestampedItem objects by ascending record timestamp; Long.compare avoids the overflow
 * that subtracting the two values could cause.
 */
package unnamed;

import java.util.Comparator;

public final class TimestampComparator2 implements Comparator {

  @Override
  public final int compare(Object obj1, Object obj2) {
    TimestampedItem ad1 = (TimestampedItem) obj1;
    TimestampedItem ad2 = (TimestampedItem) obj2;

    long val1 = ad1.record.timestamp;
    long val2 = ad2.record.timestamp;

    return Long.compare(val1, val2);
  }
}
