/*
 * Forwards the stored firstArg and secondArg to a LifecycleObserver3 listener, calling onRange
 * when mode is nonzero and onProgress when mode is zero; callers set both ints before accept runs.
 */
package unnamed;

import java.util.function.Consumer;

public final class ActionConsumer implements Consumer {
  public int firstArg;
  public final byte mode;
  public int secondArg;

  public ActionConsumer(byte kind) {
    mode = kind;
  }

  @Override
  public final void accept(Object listener) {
    int first = firstArg;
    byte kind = mode;
    int second = secondArg;
        if (kind != 0) {
            ((LifecycleObserver3) listener).onRange(first, second);
        } else {
            ((LifecycleObserver3) listener).onProgress(first, second);
        }
  }
}
