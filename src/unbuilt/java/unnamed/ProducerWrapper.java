/*
 * Keeps a source and a payload. createSource wraps source in a new enabled Producer carrying the
 * payload; subscribe wraps observer with the payload in a Consumer3 and subscribes it to source.
 */
package unnamed;

public final class ProducerWrapper extends BaseProducer implements Pipeline
{
	public ProducerWrapper(DataSource2 source, Object payload)
	{
		this.source = source;
		this.payload = payload;
	}
	
	@Override
	public final DataSource2 createSource()
	{
		Producer producer = new Producer(source);
		producer.payload = payload;
		producer.enabled = true;
		return producer;
	}
	
	@Override
	public final void subscribe(Observer2 observer)
	{
		Consumer3 consumer = new Consumer3();
		consumer.observer = observer;
		consumer.payload = payload;
		source.subscribe(consumer);
	}
	
	public final DataSource2 source;
	public final Object payload;
}
