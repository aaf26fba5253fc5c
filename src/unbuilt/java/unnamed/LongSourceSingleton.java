/*
 * Exposes one shared instance; createNativeHandle delegates to N.J with the constant 6.
 */
package unnamed;

import J.N;

public final class LongSourceSingleton extends FeatureFlags4 {
   public static final LongSourceSingleton instance = new LongSourceSingleton();

   @Override
public final long createNativeHandle() {
      return N.J(6);
   }
}
