/*
 * Synchronized circular queue of time-stamped values: add writes at head+count modulo capacity and
 * doubles the arrays when full, and poll or pollUntil remove from head. A time not later than the
 * newest stored one empties the buffer before the add, so stored times rise from head to tail.
 */
package unnamed;

import java.util.Arrays;

public final class TimedRingBuffer {
  public TimedRingBuffer() {
    super();
  }

  public synchronized int size() {
    return count;
  }

  public synchronized Object poll() {
    Object returnValue = null;
    if (count != 0) {
      Object[] values = this.values;
      returnValue = values[head];
      values[head] = null;
      // Nulling the slot drops its reference, and the modulo wraps head back inside the array.
      head = (head + 1) % values.length;
      count--;
    }
    return returnValue;
  }

  /**
   * Removes every entry whose time is not after stopTime and returns the last one removed, or null
   * if none qualify.
   */
  public synchronized Object pollUntil(long stopTime) {
    Object returnValue = null;
    while (true) {
      if (count <= 0) {
        return returnValue;
      }
      long[] times = this.times;
      int head = this.head;
      // Comparing the difference with zero, rather than the times directly, stays correct when
      // times wrap around the range of long.
      if (stopTime - times[head] < 0L) {
        break;
      }
      Object[] values = this.values;
      returnValue = values[head];
      values[head] = null;
      this.head = (this.head + 1) % values.length;
      this.count--;
    }
    return returnValue;
  }

  public final void add(long putTime, Object value) {
    TimedRingBuffer buffer = this;

    synchronized(buffer) {
      if (count > 0) {
        // Example: with capacity 10, head 8 and count 3, the newest item is in slot 0 and the new
        // one goes to slot 1.
        int lastItemIndex = (head + count - 1) % values.length;
        if (putTime <= times[lastItemIndex]) {
          synchronized (buffer) {
            head = 0;
            count = 0;
            Arrays.fill(values, null);
          }
        }
      }

      grow();

      int index = (head + count) % values.length;
      times[index] = putTime;
      values[index] = value;
      count++;
    }
  }

  /**
   * add calls this while holding its lock. When the buffer is full it doubles capacity and unrolls
   * the ring: with capacity 10 and head 7, slots 7 to 9 move to 0 to 2, slots 0 to 6 move to 3 to
   * 9, and head becomes 0.
   */
  public final void grow() {
    if (count >= values.length) {
      long[] times = this.times;
      int oldSize = times.length;
      int newSize = oldSize << 1;
      long[] newTimes = new long[newSize];
      Object[] newValues = new Object[newSize];

      int tailFirstPartElements = times.length - head;
      System.arraycopy(times, head, newTimes, 0, tailFirstPartElements);
      System.arraycopy(values, head, newValues, 0, tailFirstPartElements);

      if (head > 0) {
        System.arraycopy(times, 0, newTimes, tailFirstPartElements, head);
        System.arraycopy(values, 0, newValues, tailFirstPartElements, head);
      }
      this.times = newTimes;
      this.values = newValues;
      this.head = 0;
    }
  }

  public long[] times = new long[10];
  public Object[] values = new Object[10];
  public int head;
  public int count;
}
