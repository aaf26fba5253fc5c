/*
 * Mutable holder for one StateDelegate reference, with no behavior of its own.
 */
package unnamed;

public final class StateHolder2 {
  public StateDelegate delegate;
}
