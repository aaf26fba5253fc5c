/*
 * Plain holder for a volatile Handler, a lock object and an ExecutorService.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.ExecutorService;

public final class BackgroundExecutor extends AbstractBase {
    public volatile Handler mainHandler;
    public Object lock;
    public ExecutorService executor;
}
