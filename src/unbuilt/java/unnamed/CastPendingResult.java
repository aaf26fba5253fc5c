/*
 * Base for Cast media requests that run under the session lock. dispatchCallbacks first checks the
 * session's listeners and callbacks unless skipChecks is set. It then runs the subclass's
 * doExecute while holding the lock. A missing media session becomes a failed result instead of an
 * exception.
 */
package unnamed;

import com.google.android.gms.cast.internal.MediaControlChannel$NoMediaSessionException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class CastPendingResult extends BasePendingResult {
    public PendingResultHandle sessionHelper;
    public final RemoteMediaSession session;
    public final boolean skipChecks;

    public CastPendingResult(RemoteMediaSession remoteMediaSession, boolean skipChecks) {
        super(null);
        Objects.requireNonNull(remoteMediaSession);
        this.session = remoteMediaSession;
        this.skipChecks = skipChecks;
    }

    @Override
    public final ChangeEvent c(Status status) {
        StatusResult statusResult = new StatusResult((byte) 1);
        statusResult.status = status;
        return statusResult;
    }

    public final void dispatchCallbacks() {
        if (!this.skipChecks) {
            Iterator it = this.session.listeners.iterator();
            // If any listener is registered, the check fails and doExecute is never reached.
            if (it.hasNext()) {
                it.next().getClass();
                ListenerChecks.fail();
                return;
            }
            for (MediaCallback callback : (CopyOnWriteArrayList<MediaCallback>) this.session.callbacks) {
                // getClass on each element throws if an element is null.
                callback.getClass();
            }
        }
        try {
            Object lock = this.session.lock;
            synchronized (lock) {
                doExecute();
            }
        } catch (MediaControlChannel$NoMediaSessionException e) {
            // A fixed status code reports the missing session through the normal result path.
            Status status = new Status(2100, null, null, null);
            StatusResult statusResult = new StatusResult((byte) 1);
            statusResult.status = status;
            i(statusResult);
        }
    }

    public abstract void doExecute() throws MediaControlChannel$NoMediaSessionException;

    /**
     * Creates the handle lazily on first call and returns that same cached instance on later
     * calls.
     */
    public final ResultHandle getResultCallbacks() {
        PendingResultHandle handle = this.sessionHelper;
        if (handle != null) {
            return handle;
        }
        PendingResultHandle newHandle = new PendingResultHandle();
        newHandle.owner = this;
        this.sessionHelper = newHandle;
        return newHandle;
    }
}
