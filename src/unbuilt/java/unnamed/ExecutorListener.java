/*
 * ResultListener that hands each result, with its stored source and executor, to
 * ResultDispatcher.dispatch.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorListener implements ResultListener {
    public Executor executor;
    public Source source;

    @Override
    public final void accept(Result result) {
        ResultDispatcher.dispatch(this.source, this.executor, result);
    }
}
