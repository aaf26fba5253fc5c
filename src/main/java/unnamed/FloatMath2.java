/*
 * Rounds a float up to the next whole number as an int, so 2.1 gives 3.
 */
package unnamed;

public abstract class FloatMath2 {

  public static final int roundUp(float value) {
    return Math.round((float)Math.ceil(value));
  }

}
