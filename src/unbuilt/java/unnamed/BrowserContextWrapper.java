/*
 * Wraps an Android Context and carries browser-wide dependencies in public fields that callers
 * fill in after construction; the constructor sets only the base context.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

public final class BrowserContextWrapper extends ContextWrapper {

    public static final BrowserContextFactory factory = new BrowserContextFactory();
    public Dispatcher4 dispatcher;
    public LazySupplier2 provider;
    public Tracker tracker;
    public LogSink logger;
    public List items;
    public ArrayMapBase cache;
    public Registry2 registry;
    public BufferPool owner;
    public byte flags;
    public MapHolder3 bridge;

    /**
     * Asks provider for the component on each call, so provider must be assigned first, and the
     * supplied object must be a BrowserComponent or the cast fails.
     */
    public final BrowserComponent component() {
        return (BrowserComponent) provider.get();
    }

    public BrowserContextWrapper(Context context) {
        super(context);
    }
}
