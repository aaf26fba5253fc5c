/*
 * Unboxes an Object that must be an Integer into int, throwing otherwise.
 */
package unnamed;

import java.util.function.ToIntFunction;

public final class IntegerUnboxer implements ToIntFunction<Object> {
  @Override
  public int applyAsInt(Object val) {
    return (Integer) val;
  }
}
