package unnamed;

/** Holds the latest value together with a counter that grows with every update. */
public final class CounterStateStore {
   /**
    * Starts at Integer.MIN_VALUE with no value, so the first publish computes Integer.MIN_VALUE +
    * 1.
    */
   public final MutableState state = FlowFactory2.create(new Pair3(Integer.MIN_VALUE, null));
   public final ReadableState readOnlyState;

   public CounterStateStore() {
      // Readers get a view on the same state without write access.
      ReadOnlyStateView view = new ReadOnlyStateView();
      view.source = this.state;
      this.readOnlyState = view;
   }

   public final void publish(Object value) {
      MutableState current = this.state;
      Integer next = ((Number)((Pair3)current.getValue()).first).intValue() + 1;
      current.compareAndSet(null, new Pair3(next, value));
   }
}
