/*
 * Applies the stored byte to a Flags argument through withArg and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ByteArgFunction implements Function1 {
  public byte arg;

  @Override
  public final Object invoke(Object o) {
    return ((Flags) o).withArg(arg);
  }
}
