/*
 * Reports whether an Event value is non-null, as a single continuation step. q binds the event to
 * a fresh instance through t and then runs that instance's v. v rethrows any failure carried by
 * its argument before answering.
 */
package unnamed;

public final class CheckNotNullContinuation extends TypedNode implements mbb {
	public Object receiver;

	public CheckNotNullContinuation(int i,
			uk6 continuation) {
		super(i, continuation);
	}

	@Override
	public final Object q(Object obj, Object obj2) {
		Event event = (Event) obj;
		return ((CheckNotNullContinuation) t(
				(uk6) obj2, event)).v(UnitValue.INSTANCE);
	}

	@Override
	public final uk6 t(uk6 continuation, Object obj) {
		// A new instance is made on each call, so the receiver is never stored on a shared object.
		CheckNotNullContinuation checkNotNullContinuation =
				new CheckNotNullContinuation(2, continuation);
		checkNotNullContinuation.receiver = obj;
		return checkNotNullContinuation;
	}

	@Override
	public final Object v(Object obj) {
		Event event = (Event) this.receiver;
		FailureWrapper.rethrowFailure(obj);
		return Boolean.valueOf(event != null);
	}
}
