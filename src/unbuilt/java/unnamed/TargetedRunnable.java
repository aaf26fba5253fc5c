/*
 * Acts on its target by kind: a non-zero kind updates it as a BookmarkBarModel, and zero hands a
 * fixed resource id to its receiver.
 */
package unnamed;

public final class TargetedRunnable implements Runnable
{
    public Object target;
    public final byte kind;
    
    public TargetedRunnable(final byte kind) {
        this.kind = kind;
    }
    
    @Override
    public final void run() {
        final Object target = this.target;
        if (this.kind != 0) {
            ((BookmarkBarModel)target).update();
        }
        else {
            ((ResourceTarget)target).receiver.applyResource(2130773779);
        }
    }
}
