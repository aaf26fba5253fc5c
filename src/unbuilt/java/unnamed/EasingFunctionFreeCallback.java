/*
 * Kotlin one-argument function bound to an EasingFunctionNative receiver; invoking it frees the
 * native handle it is given and returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.ink.brush.behavior.EasingFunctionNative;

import kotlin.jvm.functions.Function1;

public final class EasingFunctionFreeCallback extends BoundFunctionReference implements Function1 {
  public EasingFunctionFreeCallback(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
  }

  @Override
  public final Object invoke(Object value) {
    // The argument must be a Number; anything else fails with ClassCastException before free runs.
    long handle = ((Number) value).longValue();
    ((EasingFunctionNative) this.receiver).free(handle);
    return UnitValue.INSTANCE;
  }
}
