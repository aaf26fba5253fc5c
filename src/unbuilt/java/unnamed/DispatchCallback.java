package unnamed;

import org.chromium.base.Callback;

/**
 * Callback that dispatches a TaskEvent to one of two listeners, depending on its flag.
 */
public final class DispatchCallback implements Callback {
  public final byte flag;
  public EventDispatcher target;

  public DispatchCallback(byte flag) {
    this.flag = flag;
  }

  @Override
  public final void onResult(Object result) {
    EventDispatcher target = this.target;
    byte flag = this.flag;
    ((Integer) result).getClass();

    // A null result throws before anything is dispatched. A nonzero flag sends event 0 to the
    // second listener; zero sends event 1 to the first.
    if (flag != 0) {
      target.dispatch(new TaskEvent((byte) 0), target.secondListener);
    } else {
      target.dispatch(new TaskEvent((byte) 1), target.firstListener);
    }
  }
}
