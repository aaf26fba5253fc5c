/*
 * Subscribes each incoming subscriber to the delegate through a new wrapper that carries this
 * dispatcher's channel. A MappingSubscriber is wrapped in another MappingSubscriber, and any other
 * subscriber in a SimpleMappingSubscriber.
 */
package unnamed;

public final class WrappedEventDispatcher extends WrappingBase {
   public EventChannel2 channel;

   @Override
   public final void subscribeActual(final Subscriber subscriber) {
      final ReactiveStreams delegate = this.delegate;
      // The incoming subscriber becomes the wrapper's downstream; it is not copied, despite the
      // local name.
      if (subscriber instanceof MappingSubscriber) {
         final MappingSubscriber copy = (MappingSubscriber) subscriber;
         final MappingSubscriber wrapped = new MappingSubscriber();
         wrapped.downstream = copy;
         wrapped.mapper = this.channel;
         delegate.subscribe(wrapped);
      } else {
         final SimpleMappingSubscriber wrapper = new SimpleMappingSubscriber();
         wrapper.channel = subscriber;
         wrapper.dispatcher = this.channel;
         delegate.subscribe(wrapper);
      }
   }
}
