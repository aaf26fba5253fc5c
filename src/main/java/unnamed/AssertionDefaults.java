/*
 * Holds a package-wide boolean constant fixed at false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AssertionDefaults {
   static final boolean assertionsOff = false;

   static {
      new AtomicBoolean(false);
   }
}
