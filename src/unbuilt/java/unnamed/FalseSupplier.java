/*
 * A BooleanCheck whose check always returns false.
 */
package unnamed;

public final class FalseSupplier implements BooleanCheck {

  @Override
  public final boolean check() {

    return false;
  }
}
