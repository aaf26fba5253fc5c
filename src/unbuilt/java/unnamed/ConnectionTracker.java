/*
 * Wraps Context.bindService and unbindService in a process-wide tracker that records bound
 * ServiceConnections in a concurrent map. A bind first refuses components whose package is flagged
 * as stopped. For connections that are not a WrappedServiceConnection, it then registers the
 * connection before binding and drops it again if binding throws or returns false. An unbind looks
 * the connection up in the map, unbinds the stored value and removes the entry even when unbinding
 * fails. Wrapped connections bypass the map in both directions, and getInstance is what creates
 * the map.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Tracks bound {@link ServiceConnection ServiceConnections}.
 */
public final class ConnectionTracker {
    public ConcurrentHashMap<ServiceConnection, ServiceConnection> connections;
    public static volatile ConnectionTracker instance;
    public static final Object lock = new Object();

    /**
     * The volatile field lets later calls skip the lock, and the second null check under the lock
     * stops two threads from each creating a tracker.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    ConnectionTracker tracker = new ConnectionTracker();
                    // The map is assigned before the instance is published, so no caller can
                    // obtain a tracker whose map is null.
                    tracker.connections = new ConcurrentHashMap<>();
                    instance = tracker;
                }
            }
        }
        return instance;
    }

    /**
     * Performs a bind operation using the specified {@link Context}, {@link Intent}, {@link
     * ServiceConnection}, flags and executor. Connections that are not a {@link
     * WrappedServiceConnection} are tracked while bound.
     */
    public final boolean bindService(Context context, String namespace, Intent intent, ServiceConnection connection,
                                     int flags, Executor executor) {
        ConcurrentHashMap<ServiceConnection, ServiceConnection> connections = this.connections;
        boolean bound = false;
        ComponentName component = intent.getComponent();

        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            // A NameNotFoundException is swallowed, so a package that cannot be looked up still
            // goes on to the bind.
            try {
                PackageManagerCompat packageInfo = PackageManagerProvider.forContext(context);

                // 0x200000 marks a stopped package.
                if ((packageInfo.getPackageInfo(0, packageName).flags & 0x200000) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return bound;
                }
            } catch (PackageManager.NameNotFoundException notfound) {
            }
        }

        if (!(connection instanceof WrappedServiceConnection)) {
            // putIfAbsent keeps any existing entry, and the warning is logged only when that entry
            // is a different object from the one passed in.
            ServiceConnection version1 = (ServiceConnection) connections.putIfAbsent(connection, connection);
            if ((version1 != null) && (connection != version1)) {
                Log.w("ConnectionTracker",
                        String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[] { connection, namespace, intent.getAction() }));
            }

            if (executor == null) {
                executor = null;
            }
            try {
                // The executor overload of bindService is used only when an executor is supplied;
                // otherwise the classic overload is called.
                bound = executor != null ? context.bindService(intent, flags, executor, connection)
                        : context.bindService(intent, connection, flags);
            } catch (Throwable e) {
                // The entry is removed before rethrowing, so a failed bind leaves nothing tracked;
                // the two-argument remove deletes the entry only while it still maps to this
                // connection.
                connections.remove(connection, connection);
                throw e;
            }

            // A false result means nothing was bound, so tracking is undone the same way.
            if (!bound) {
                connections.remove(connection, connection);
            }

        } else {
            if (executor == null) {
                executor = null;
            }
            bound = executor != null ? context.bindService(intent, flags, executor, connection)
                    : context.bindService(intent, connection, flags);
        }

        return bound;
    }

    /**
     * Performs an unbind operation using the specified {@link Context} and {@link
     * ServiceConnection}, ignoring failures, and stops tracking the connection.
     */
    public final void unbindService(Context context, ServiceConnection connection) {
        ConcurrentHashMap<ServiceConnection, ServiceConnection> connections = this.connections;
        if (!(connection instanceof WrappedServiceConnection)) {
            if (connections.containsKey(connection)) {
                try {
                    // Every entry is stored with the connection as its own value, so the object
                    // unbound here is the same one the caller passed in.
                    ServiceConnection wrappedConn = (ServiceConnection) connections.get(connection);
                    try {
                        context.unbindService(wrappedConn);
                    } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
                    }
                } finally {
                    // The removal sits in finally, so the entry goes away even if unbinding throws
                    // something other than the ignored exceptions.
                    connections.remove(connection);
                }
            } else {
                try {
                    // Untracked connections are still unbound, and the same three exceptions are
                    // ignored.
                    context.unbindService(connection);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
                }
            }
        } else {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
            }
        }
    }
}
