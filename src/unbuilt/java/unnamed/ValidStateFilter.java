/*
 * Accepts only states 0, 1 and 2; INSTANCE is the shared stateless filter.
 */
package unnamed;

public final class ValidStateFilter implements IntFilter {
   public static final IntFilter INSTANCE = new ValidStateFilter();

   @Override
   public final boolean isValid(int state) {
      return state == 0 || state == 1 || state == 2;
   }
}
