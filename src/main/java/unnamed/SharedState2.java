/*
 * Holds a single mutable static byte shared by all code that reads this class.
 */
package unnamed;

public abstract class SharedState2 {
  public static byte value;
}
