/*
 * Consumer that casts its argument to UninitializedLambda9b and releases its releasable.
 */
package unnamed;

import java.util.function.Consumer;

public final class ReleaseConsumer implements Consumer {
  @Override
  public final void accept(Object holder) {
    ((UninitializedLambda9b) holder).releasable.release();
  }
}
