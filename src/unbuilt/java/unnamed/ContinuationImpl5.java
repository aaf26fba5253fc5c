/*
 * Resumes a suspended collect: it stores the delivered value, sets the highest bit of labelBits
 * while keeping the lower bits, and calls owner.collect again with itself.
 */
package unnamed;

public final class ContinuationImpl5 extends BaseContinuation {
	public int labelBits;
	public Object lastValue;
	public final TakeWhileCollector owner;
	public Object result;

	public ContinuationImpl5(TakeWhileCollector takeWhileCollector, uk6 continuation) {
		super(continuation);
		this.owner = takeWhileCollector;
	}

	@Override
	public final Object resume(Object obj) {
		this.result = obj;
		this.labelBits = Integer.MIN_VALUE | this.labelBits;
		TakeWhileCollector takeWhileCollector = this.owner;
		return takeWhileCollector.collect(null, this);
	}
}
