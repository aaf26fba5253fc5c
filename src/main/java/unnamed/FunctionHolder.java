/*
 * Holds one raw Function in a public mutable field and has no behavior of its own.
 */
package unnamed;

import java.util.function.Function;

public final class FunctionHolder {
  public Function mapper;
}
