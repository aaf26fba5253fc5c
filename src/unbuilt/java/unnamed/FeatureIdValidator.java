/*
 * Accepts a feature id only when FeatureType.fromNumber maps it, which means 0 through 23.
 */
package unnamed;

public final class FeatureIdValidator implements NumberVerifier {
   public static final NumberVerifier INSTANCE = new FeatureIdValidator();

   @Override
   public final boolean isValidFeatureId(int number) {
      return FeatureType.fromNumber(number) != null;
   }
}
