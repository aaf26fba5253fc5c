/*
 * Collects from the delegate through a ForwardingCollector that forwards values to map and shares
 * a holder cell starting at the null marker.
 */
package unnamed;

public final class FlowCollectorWrapper implements ArrayCollectorSource {
   public ArrayCollectorSource delegate;

   @Override
   public final Object collect(ResultMapper2 map, CoroutineStep continuation) {
      HolderCell holder = new HolderCell();
      holder.value = CoroutineSentinels.NULL_MARKER;
      ArrayCollectorSource source = this.delegate;
      ForwardingCollector mapper = new ForwardingCollector();
      mapper.lastValue = holder;
      mapper.downstream = map;
      Object result = source.collect(mapper, continuation);
      // A suspension marker is passed through so the caller can suspend; any other result is
      // reported as the unit value.
      return result != SuspendState.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : result;
   }
}
