/*
 * Resumes a SuspendingTask. v stores the incoming value in result, sets the top bit of label and
 * calls execute again with this object, which also carries savedState and savedItem.
 */
package unnamed;

public final class ResumableCall2 extends wk6 {
    public Object savedState;
    public PendingItem savedItem;
    public Object result;
    public int label;
    public final SuspendingTask this$0;

    public ResumableCall2(SuspendingTask task, wk6 completion) {
        this.this$0 = task;
        super(completion);
    }

    @Override
    public final Object v(Object o) {
        this.result = o;
        this.label |= 0x80000000;
        return this.this$0.execute(this);
    }
}
