/*
 * Wraps SystemClock.elapsedRealtime as a no-argument Supplier2, carrying a description of that
 * method for FunctionBase.
 */
package unnamed;

import android.os.SystemClock;

/**
 * Function reference to {@link SystemClock#elapsedRealtime()}.
 */
public final class ElapsedRealtimeFunction extends FunctionBase implements Supplier2 {

  /**
   * One shared instance; arity 0 matches get taking no arguments.
   */
  public static final ElapsedRealtimeFunction INSTANCE =
      new ElapsedRealtimeFunction(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

  public ElapsedRealtimeFunction(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public Object get() {
    // The long result is boxed to satisfy the Object return type.
    return SystemClock.elapsedRealtime();
  }
}
