/*
 * Mutable box holding one HeldValue reference, null until assigned.
 */
package unnamed;

public final class ValueHolder12 {

  public HeldValue value;
}
