/*
 * Stateless filter that accepts exactly the modes 0, 1 and 2, with one shared INSTANCE.
 */
package unnamed;

public final class ValidModeChecker implements IntFilter {
   public static final IntFilter INSTANCE = new ValidModeChecker();

   @Override
   public final boolean isValid(int mode) {
      return mode == 0 || mode == 1 || mode == 2;
   }
}
