/*
 * Callback that forwards its stored index and visibility flag to the target's handleResult when a
 * result arrives.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ResultForwarder4 implements Callback {
    public ResultHandler mTarget;
    public int mIndex;
    public boolean mVisible;

    @Override
    public final void onResult(Object obj) {
        ResultHandler target = this.mTarget;
        int i = this.mIndex;
        boolean z = this.mVisible;
        ResultValue result = (ResultValue) obj;
        target.handleResult(i, z);
    }
}
