/*
 * A plain holder for an ExecutorService, a Handler, a Context and a BackgroundTaskListener; it
 * carries no logic of its own.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.ExecutorService;

public final class BackgroundTaskHolder {
    public ExecutorService executor;
    public Handler handler;
    public Context context;
    public BackgroundTaskListener listener;
}
