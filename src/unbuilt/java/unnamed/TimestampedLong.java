/*
 * Timed record holding one long value; assign copies another record's value, and create copies
 * this value under a new id.
 */
package unnamed;

public final class TimestampedLong extends TimedValue {
   public long value;

   @Override
   public final void assign(TimedValue timedValue) {
      this.value = ((TimestampedLong)timedValue).value;
   }

   @Override
   public final TimedValue create(long id) {
      return new TimestampedLong(id, this.value);
   }

   public TimestampedLong(long id, long value) {
      super(id);
      this.value = value;
   }
}
