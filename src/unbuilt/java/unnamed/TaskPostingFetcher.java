/*
 * Defers each fetch by packing the request and callback into a FetchTask and posting it through
 * PostTask.c with 7.
 */
package unnamed;

import org.chromium.base.task.PostTask;

public final class TaskPostingFetcher implements ContentFetcher {
    @Override
    public final void fetch(FetchRequest request, FetchCallback callback) {
        FetchTask task = new FetchTask();
        task.request = request;
        task.callback = callback;
        PostTask.c(7, task);
    }
}
