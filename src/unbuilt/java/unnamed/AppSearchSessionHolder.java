/*
 * Holds a global search session with its context, executor and options so that closing the holder
 * closes the session.
 */
package unnamed;

import android.app.appsearch.GlobalSearchSession;
import android.content.Context;

import java.io.Closeable;
import java.util.concurrent.ExecutorService;

public final class AppSearchSessionHolder implements Closeable {
    public Context context;
    public GlobalSearchSession session;
    public ExecutorService executor;
    public AppSearchConfig sessionOptions;

    @Override
    public final void close() {
        this.session.close();
    }
}
