/*
 * Holds one SharedValue instance, created when the class loads.
 */
package unnamed;

public abstract class SharedValueHolder {
  public static final SharedValue defaultInstance = new SharedValue();
}
