/*
 * Forwards collection to delegate with the collector wrapped in a CoroutineDelegate; passes the
 * suspension marker through and otherwise returns UnitValue.INSTANCE, discarding the delegate's
 * own result.
 */
package unnamed;

public final class SuspendDelegate implements ArrayCollectorSource {
  public ArrayCollectorSource delegate;

  @Override
  public final Object collect(ResultMapper2 collector, Continuation continuation) {
    ArrayCollectorSource source = delegate;
    CoroutineDelegate wrapper = new CoroutineDelegate();
    wrapper.collector = collector;
    Object result = source.collect(wrapper, continuation);
    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
      result = UnitValue.INSTANCE;
    }
    return result;
  }
}
