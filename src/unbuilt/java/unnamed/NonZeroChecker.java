/*
 * Shared filter that accepts codes whose mapped status code is not zero.
 */
package unnamed;

public final class NonZeroChecker implements IntFilter {
  public static final NonZeroChecker INSTANCE = new NonZeroChecker();

  @Override
  public final boolean isInRange(int code) {
    return EnumCodes.toStatusCode(code) != 0;
  }
}
