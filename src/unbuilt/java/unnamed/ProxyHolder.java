/*
 * Mutable holder exposing one TypedStateValue through its public delegate field.
 */
package unnamed;

public final class ProxyHolder {
   public TypedStateValue delegate;
}
