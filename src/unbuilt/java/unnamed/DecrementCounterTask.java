/*
 * After runner.check(), atomically decrements the counter state when its tag matches the request,
 * then returns the unit value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class DecrementCounterTask implements Supplier2 {
   public StateGuard runner;
   public ProfileBridge counters;
   public IntValueHolder2 request;

   @Override
   public final Object get() {
      StateGuard runner = this.runner;
      ProfileBridge counters = this.counters;
      IntValueHolder2 request = this.request;
      runner.check();
      AtomicInteger state = counters.state;
      int expectedTag = request.value;

      // Decrements only while the 4-bit tag in bits 27..30 matches the request.
      while (true) {
         int current = state.get();
         // Retries until no other thread changed the state between read and write; on a mismatched
         // tag it writes back the same value. Example: tag 3 in bits 27 to 30 with request 3 turns
         // 0x18000005 into 0x18000004.
         if (state.compareAndSet(current, ((current >>> 27 & 0xF) == expectedTag ? current - 1 : current))) {
            break;
         }
      }

      return UnitValue.INSTANCE;
   }
}
