/*
 * Subscribes the inherited source with a SafeRxObserver that forwards to the given observer and
 * carries the four stored callbacks. The fields are read on each handleEvent call, so changing
 * them affects only later subscriptions.
 */
package unnamed;

public final class ContextSourceBinding extends BaseBinding {
	public ResultConsumer3 key;
	public ValueSource first;
	public ValueSource second;
	public ValueSource third;
	
	public ContextSourceBinding(ContextHost host) {
        super(host);
    }

	@Override
	public final void handleEvent(RequestCallback2 observer) {
		SafeRxObserver rxSubscriber = new SafeRxObserver();
		ResultConsumer3 key = this.key;
        ValueSource first = this.first;
        ValueSource second = this.second;
        ValueSource third = this.third;
		rxSubscriber.downstream = observer;
        rxSubscriber.onNextConsumer = key;
        rxSubscriber.onErrorConsumer = first;
        rxSubscriber.onCompleteAction = second;
		rxSubscriber.onFinallyAction = third;
		this.source.subscribe(rxSubscriber);
	}
}
