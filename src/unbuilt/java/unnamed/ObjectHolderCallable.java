package unnamed;

/**
 * A task handle that hands a stored object to its callback.
 */
public final class ObjectHolderCallable implements TaskHandle {

  public Object value;

  @Override
  public final int getState() {
    return 1;
  }

  @Override
  public final void cancel() {
  }

  @Override
  public final void release() {
  }

  @Override
  public final void load(Priority2 priority2, ResultCallback5 callback) {
    callback.onSuccess(this.value);
  }

  @Override
  public final Class getType() {
    return value.getClass();
  }
}
