/*
 * Pairs a WrappedValue with a separate isSet boolean.
 */
package unnamed;

public final class ValueWithFlag {

  public WrappedValue value;
  public boolean isSet;
}
