/*
 * Single-method interface whose get() takes no arguments and returns an Object.
 */
package unnamed;

public interface ValueSupplier10 {
  Object get();
}
