/*
 * Gate that lets one matches call succeed until getRules resets it. matches stores a token in the
 * shared flag when the flag is empty and returns true, later calls return false, and getRules
 * clears the flag and returns no rules.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FlagOnceHandler extends AbstractMatcher {
   public AtomicReference flag;

   @Override
   public final boolean matches(ScopeHolder holder) {
      OnceSlot slot = (OnceSlot)holder;
      AtomicReference flag = this.flag;
      boolean acquired;
      if (flag.get() != null) {
         acquired = false;
      } else {
         flag.set(FlowFactory2.TOKEN);
         acquired = true;
      }
      return acquired;
   }

   @Override
   public final SlotContinuation[] getRules(ScopeHolder holder) {
      OnceSlot slot = (OnceSlot)holder;
      this.flag.set(null);
      return SlotResumes.NONE;
   }
}
