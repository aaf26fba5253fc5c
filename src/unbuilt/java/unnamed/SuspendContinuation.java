/*
 * Stores a resumed result, sets the sign bit of bitField, then calls CoroutineTasks.execute again
 * with itself.
 */
package unnamed;

public final class SuspendContinuation extends df6 {
    public Object result;
    public int bitField;
    
    public SuspendContinuation(bf6 completion) {
        super(completion);
    }
    
    @Override
    public final Object y(Object result) {
        this.result = result;
        bitField |= Integer.MIN_VALUE;
        return CoroutineTasks.execute(null, null, this);
    }
}
