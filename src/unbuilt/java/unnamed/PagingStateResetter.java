/*
 * Resets either the prepend or the append load state of the paging state, passing the callback
 * through; any other load type goes to ErrorUtils.invalidArgument.
 */
package unnamed;

public final class PagingStateResetter {

  public final void resetLoad(LoadType type, LoadCallback2 callback) {
    boolean flag = false;
    if (type != LoadType.PREPEND) {
      if (type == LoadType.APPEND) {
        flag = true;
      }
    } else {
      flag = true;
    }
    if (!flag) {
      ErrorUtils.invalidArgument("invalid load type for reset: ", type);
    } else {
      ChipSpec spec = mPagingState;
      // Both states are read and reset while holding the paging state's lock.
      synchronized (spec.lock) {
        LoadStateHolder prependState = spec.prependState;
        LoadStateHolder appendState = spec.appendState;
        if (type == LoadType.PREPEND) {
          prependState.reset(callback);
        } else {
          appendState.reset(callback);
        }
      }
    }
  }

  public ChipSpec mPagingState;
}
