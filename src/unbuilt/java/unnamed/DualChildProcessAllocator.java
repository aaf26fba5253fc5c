/*
 * Child process allocator that tries a primary allocator first and falls back to a second one when
 * the primary gives no connection or the connection fails to start. Connections started through
 * the primary are recorded in its connections collection. free uses the two collections to send
 * each connection back to the allocator that holds it. Both allocators are public fields and must
 * be set before allocate or free is called.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import org.chromium.base.TraceEvent;

public final class DualChildProcessAllocator extends ChildProcessAllocatorBase {
    public ChildProcessAllocator fallbackAllocator;
    public ChildProcessAllocator primaryAllocator;

    public DualChildProcessAllocator(Handler handler, Runnable freeSlotCallback,
              String packageName, String sandboxedServiceName,
              String privilegedServiceName, boolean bindToCaller) {
        super(handler, freeSlotCallback, packageName, sandboxedServiceName, privilegedServiceName, bindToCaller);
    }

    @Override
    public final ChildConnection allocate(Context ctx, Bundle params,
              ConnectionParams connectionParams, int timeout) {
        ChildProcessAllocator primary = this.primaryAllocator;
        ChildConnection conn = primary.obtainConnection(ctx, params);

        if (conn != null) {
            boolean started;
            try {
                TraceEvent.begin("ChildProcessConnection.tryStart", null);
                // tryStart runs inside a trace span; the finally block closes the span even if
                // tryStart throws.
                started = conn.tryStart(timeout);
                if (started) {
                    conn.params = connectionParams;
                }
            } finally {
                TraceEvent.end("ChildProcessConnection.tryStart");
            }
            if (!started) {
                // A connection that did not start is dropped and never added to the primary's
                // list, so the fallback is asked instead.
                conn = null;
            } else {
                primary.connections.add(conn);
            }
        }
        if (conn != null) {
            return conn;
        }
        // The fallback gets the same arguments, and its result is returned as is.
        return this.fallbackAllocator.allocate(ctx, params, connectionParams, timeout);
    }

    @Override
    public final void free(ChildConnection conn) {
        ChildProcessAllocator fallback = this.fallbackAllocator;
        ChildProcessAllocator primary = this.primaryAllocator;
        if (primary.connections.contains(conn)) {
            primary.free(conn);
        } else if (fallback.connections.contains(conn)) {
            fallback.free(conn);
        }
    }
}
