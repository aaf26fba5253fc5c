/*
 * Holds polling timestamps and sets a polling interval in microseconds from a state code. Codes 0
 * and 1 give 10000, 2 and 3 give 10000000, and 4 gives 500000. Any other code is routed to
 * Failures.throwEmptyIllegalState.
 */
package unnamed;

public final class PollingTimer {
   public long lastTime;
   public ul1Listener listener;
   public long offset;
   public int retryCount;
   public long lastSampleTime;
   public long startTime;
   public byte state;
   public int intervalUs;
   public SampleSource source;

   public final void setState(int state) {
      // The state byte is stored before the code is checked.
      this.state = (byte)state;
      if (state != 0) {
         if (state != 1) {
            if (state != 2 && state != 3) {
               if (state == 4) {
                  this.intervalUs = 500000;
                  return;
               }

               Failures.throwEmptyIllegalState();
               return;
            }

            this.intervalUs = 10000000;
            return;
         }

         this.intervalUs = 10000;
      } else {
         // Resetting clears the start time, marks lastTime as unset with -1, sets a large negative
         // offset and samples the clock.
         this.startTime = 0L;
         this.lastTime = -1L;
         this.offset = -9223372036854775807L;
         // Stored in microseconds because nanoTime is divided by 1000.
         this.lastSampleTime = System.nanoTime() / 1000L;
         this.intervalUs = 10000;
      }

   }
}
