/*
 * A continuation for Repository.renderPage that keeps locals in L$0 to L$2. invokeSuspend stores
 * the resumed value in result, sets the sign bit of label while keeping its lower bits, and
 * re-enters renderPage with null arguments and this continuation.
 */
package unnamed;

import android.net.Uri;

public final class UriSuspendContinuation extends BaseContinuation {
    public Object L$0;
    public String L$1;
    public Uri L$2;
    public Object result;
    public final Repository this$0;
    public int label;

    public UriSuspendContinuation(Repository repository, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.renderPage(null, null, null, this);
    }
}
