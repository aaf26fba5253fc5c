/*
 * Continuation that, when resumed, stores the value in result, sets the sign bit of label while
 * keeping its other bits, and re-enters body with itself.
 */
package unnamed;

public final class ResumableContinuation4 extends BaseContinuation {
	public final ContinuationBody body;
	
	public Object savedFirst;
	public Object savedSecond;
	public int label;
	public Object result;
	
	public ResumableContinuation4(ContinuationBody body, BaseContinuation completion) {
		super(completion);
		this.body = body;
	}

	@Override
	public final Object invokeSuspend(Object o) {
		this.result = o;
		this.label |= Integer.MIN_VALUE;
		return body.invoke(null, null, this);
	}
}
