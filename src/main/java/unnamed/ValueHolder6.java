/*
 * Contract for an object that exposes one value of any type through getValue.
 */
package unnamed;

public interface ValueHolder6 {
  Object getValue();
}
