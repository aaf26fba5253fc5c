/*
 * Pairs a primary request with a backup that starts only after the primary fails, and presents the
 * pair to an optional parent coordinator as one request. begin, pause, clear and the finished and
 * failed callbacks record per-request int states under lock, and the status queries read them
 * under the same lock. lock, primary and backup must be non-null before these methods run.
 */
package unnamed;

public final class RequestCoordinator2 implements RequestCoordinator, Request {
    public Object lock;
    public RequestCoordinator parent;
    public volatile Request primary;
    public volatile Request backup;
    public int primaryState;
    public int backupState;

    @Override
    public final boolean isRunning() {
        synchronized (lock) {
            // State 1 is what begin stores, and onRequestFailed stores it when it starts the
            // backup. Running therefore means either request has been started and not since
            // paused, cleared, finished or failed.
            if ((primaryState != 1)&&(backupState != 1)){
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            // onRequestFinished stores 4, so one finished request, primary or backup, makes the
            // pair complete.
            if (!((primaryState == 4) || (backupState == 4))){
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean isCancelled() {
        synchronized (lock) {
            // Cancelled only when clear has stored 3 in both states.
            if ((primaryState == 3) && (backupState == 3)){
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean isAnyRunning() {
        synchronized (lock){
            return primary.isAnyRunning() || backup.isAnyRunning();
        }
    }

    @Override
    public final void begin() {
        synchronized (lock) {
            // Only the primary is started here; the backup starts from onRequestFailed. A repeated
            // begin while the primary state is 1 does nothing.
            if (primaryState != 1) {
                primaryState = 1;
                primary.begin();
            }
        }
    }

    @Override
    public final void pause() {
        synchronized (lock) {
            if (primaryState == 1) {
                primaryState = 2;
                primary.pause();
            }
            if (backupState == 1) {
                backupState = 2;
                backup.pause();
            }
        }
    }

    @Override
    public final void clear() {
        synchronized (lock) {
            // The primary is cleared even if it is already at 3, while the backup is skipped once
            // it has been cleared.
            primaryState = 3;
            primary.clear();
            if (backupState != 3) {
                backupState = 3;
                backup.clear();
            }
        }
    }

    @Override
    public final boolean canNotifyRequest(Request request) {
        synchronized (lock) {
            // Only the primary may notify, and only if the parent, when there is one, allows this
            // coordinator to.
            if (((parent == null) || (parent.canNotifyRequest(this))) && ((request.equals(primary)))){
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean canSetResource(Request request) {
        synchronized (lock) {
            return (parent == null || parent.canSetResource(this));
        }
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        synchronized (lock) {
            RequestCoordinator requestCoordinator = parent;
            if ((requestCoordinator == null || requestCoordinator.canNotifyStatusChanged(this))) {
                // Until the primary has failed (state 5), only the primary may report status.
                // After that, only the backup may, and only once it has finished or failed.
                if (primaryState != 5)
                    return request.equals(primary);
                return request.equals(backup) && (backupState == 4 || backupState == 5);
            }
            return false;
        }
    }

    @Override
    public final void onRequestFinished(Request request) {
        synchronized (lock) {
            // Any other request leaves both states unchanged, but the parent is still told that
            // this coordinator finished.
            if (request.equals(primary)) {
                primaryState = 4;
            } else if (request.equals(backup)) {
                backupState = 4;
            }

            if (parent != null) {
                parent.onRequestFinished(this);
            }
        }
    }

    @Override
    public final void onRequestFailed(Request request) {
        synchronized (lock) {
            // Any request that is not the backup is treated as the primary. Trace: begin sets the
            // primary state to 1. If the primary fails, its state becomes 5, the backup state
            // becomes 1, backup.begin() runs, and the parent hears nothing. If the backup then
            // fails, its state becomes 5 and the parent gets onRequestFailed(this).
            if (!request.equals(backup)) {
                primaryState = 5;

                if (backupState != 1) {
                    backupState = 1;
                    backup.begin();
                }
                return;
            }
            backupState = 5;
            if (parent != null) {
                parent.onRequestFailed(this);
            }
        }
    }

    @Override
    public final boolean isEquivalent(Request request) {
        // Compares primary and backup pairwise without taking the lock. States and parent are not
        // compared.
        if (request instanceof RequestCoordinator2 other) {
            if (primary.isEquivalent(other.primary) && backup.isEquivalent(other.backup)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final RequestCoordinator getRoot() {
        // Follows parent links recursively and returns the top coordinator, or this one when it
        // has no parent.
        RequestCoordinator root = this;
        synchronized (this.lock) {
            if (parent!=null) {
                root = parent.getRoot();
            }
            return root;
        }
    }
}
