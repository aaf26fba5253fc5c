/*
 * Function1 whose invoke casts the receiver to SuspendHandler and the argument to uk6, then
 * returns handle's result; other types throw ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BoundFunction extends FunctionBase implements Function1 {
  public BoundFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
  }

  @Override
  public final Object invoke(Object value) {
    return a(value);
  }

  public final Object a(Object value) {
    return ((SuspendHandler) this.receiver).handle((uk6) value);
  }
}
