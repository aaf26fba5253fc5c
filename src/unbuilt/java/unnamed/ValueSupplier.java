/*
 * Supplier2 that returns whatever object was last stored in its public value field.
 */
package unnamed;

public final class ValueSupplier implements Supplier2 {

  public Object value;

  @Override
  public final Object getValue() {
    return value;
  }
}
