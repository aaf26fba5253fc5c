/*
 * Stateless filter that accepts only 0 through 3, so one shared INSTANCE is enough.
 */
package unnamed;

public final class ZeroToThreeValidator implements IntFilter {
  public static final IntFilter INSTANCE = new ZeroToThreeValidator();

  @Override
  public final boolean accept(int value) {
      // Negative values and anything above 3 are rejected.
      return value == 0 || value == 1 || value == 2 || value == 3;
  }
}
