/*
 * Continuation that stores the resumed result, sets the sign bit of label and then re-enters
 * body.execute with itself.
 */
package unnamed;

public final class ResultContinuation3 extends BaseContinuation {
    public final ContinuationBody body;
    public Object input;
    public int state;
    public int index;
    public Object result;
    public int label;

    public ResultContinuation3(ContinuationBody body, BaseContinuation continuation) {
        super(continuation);
        this.body = body;
    }

    @Override
    public final Object resume(Object resultObject) {
        this.result = resultObject;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits readable.
        // For example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return body.execute(null, this);
    }
}
