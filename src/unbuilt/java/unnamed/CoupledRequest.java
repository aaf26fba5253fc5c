/*
 * Couples a full request and a thumbnail request behind one Request and acts as their
 * RequestCoordinator, keeping a status for each under a shared lock. begin starts both, while
 * pause and clear pass on to both. The public state queries isRunning, isComplete and isCleared
 * read only thumbnailStatus. Callbacks from the child requests update the matching status and
 * forward thumbnail outcomes to parentCoordinator, which may be null. lock, fullRequest and
 * thumbnailRequest must be set before use, since most methods use them without a null check.
 */
package unnamed;

/**
 * Status values: 1 running, 2 paused, 3 cleared; 4 and 5 are set by
 * onRequestFailed and onRequestSuccess.
 */
public final class CoupledRequest implements RequestCoordinator, Request {
    /**
     * Guards both statuses and isRequesting; every override except isEquivalentTo synchronizes on
     * it.
     */
    public Object lock;
    public RequestCoordinator parentCoordinator;
    public volatile Request fullRequest;
    public volatile ResourceRequest thumbnailRequest;
    public int fullStatus;
    public int thumbnailStatus;
    /**
     * True only while begin runs; clear sets it back to false.
     */
    public boolean isRequesting;

    @Override
    public boolean isResourceSet() {
        synchronized (lock){
            return fullRequest.isResourceSet() || thumbnailRequest.isResourceSet();
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock){
            return thumbnailStatus == 4;
        }
    }

    @Override
    public void begin() {
        synchronized (lock){
            isRequesting = true;
            try {
                // The full request is skipped once the thumbnail has status 4, and is not
                // restarted if it is already running (1).
                if (thumbnailStatus != 4 && fullStatus != 1) {
                    fullStatus = 1;
                    fullRequest.begin();
                }

                // isRequesting is read again because clear, if it runs on this thread during
                // fullRequest.begin, can take the same reentrant lock and reset the flag, and the
                // thumbnail then stays unstarted.
                if (isRequesting && thumbnailStatus != 1) {
                    thumbnailStatus = 1;
                    thumbnailRequest.begin();
                }
            } finally {
                // finally resets the flag even when a child's begin throws.
                isRequesting = false;
            }
        }
    }

    @Override
    public void clear() {
        synchronized (lock){
            isRequesting = false;
            // Both statuses become 3 before the children are cleared, so isCleared reports true
            // afterwards.
            fullStatus = 3;
            thumbnailStatus = 3;
            fullRequest.clear();
            thumbnailRequest.clear();
        }
    }

    @Override
    public boolean canSetImage(Request request) {
        synchronized (lock) {
            // Only the thumbnail request may set an image, and not while it is paused (2); a
            // parent, when present, must agree too.
            return (parentCoordinator == null || parentCoordinator.canSetImage(this))
                    && request.equals(thumbnailRequest)
                    && thumbnailStatus != 2;
        }
    }

    @Override
    public boolean isCleared() {
        synchronized (lock) {
            return thumbnailStatus == 3;
        }
    }

    @Override
    public boolean isEquivalentTo(Request request) {
        if (!(request instanceof CoupledRequest)) {
            return false;
        }
        CoupledRequest other = (CoupledRequest) request;
        // Compares the two pairs member by member, where a null member matches only null; the lock
        // is not taken here.
        return (thumbnailRequest == null ? other.thumbnailRequest == null : thumbnailRequest.isEquivalentTo(other.thumbnailRequest))
                && (fullRequest == null ? other.fullRequest == null : fullRequest.isEquivalentTo(other.fullRequest));
    }

    @Override
    public void onRequestSuccess(Request request) {
        synchronized (lock) {
            // Success from any request other than the thumbnail only records status 5 for the full
            // request; only a thumbnail success is reported to the parent.
            if (!request.equals(thumbnailRequest)) {
                fullStatus = 5;
                return;
            }
            thumbnailStatus = 5;
            if (parentCoordinator != null) {
                parentCoordinator.onRequestSuccess(this);
            }
        }
    }

    @Override
    public RequestCoordinator getRoot() {
        // Falls back to this when there is no parent; the lock is held only while reading
        // parentCoordinator and asking it for its root.
        RequestCoordinator root = this;
        synchronized (lock) {
            RequestCoordinator parent = parentCoordinator;
            if (parent != null) {
                root = parent.getRoot();
            }
        }
        return root;
    }

    @Override
    public void onRequestFailed(Request request) {
        synchronized (lock) {
            // A full-request failure only records status 4. A thumbnail failure sets
            // thumbnailStatus to 4, which makes isComplete true, tells the parent, and clears the
            // full request unless RequestStatus.isComplete holds for its status.
            if (request.equals(fullRequest)) {
                fullStatus = 4;
                return;
            }
            thumbnailStatus = 4;
            if (parentCoordinator != null) {
                parentCoordinator.onRequestFailed(this);
            }
            if (!RequestStatus.isComplete(fullStatus)) {
                fullRequest.clear();
            }
        }
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        synchronized (lock) {
            // Status changes are passed on only for the thumbnail request, and only while neither
            // request has a resource set.
            return (parentCoordinator == null || parentCoordinator.canNotifyStatusChanged(this))
                    && request.equals(thumbnailRequest)
                    && !isResourceSet();
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (lock) {
            return thumbnailStatus == 1;
        }
    }

    @Override
    public boolean canNotifyCleared(Request request){
        synchronized (lock) {
            // Clear notices are allowed for the thumbnail, and for any other request unless the
            // thumbnail has status 4.
            return (parentCoordinator == null || parentCoordinator.canNotifyCleared(this))
                    && (request.equals(thumbnailRequest) || thumbnailStatus != 4);
        }
    }

    @Override
    public void pause() {
        synchronized (lock){
            // Each child is marked 2 and paused only when RequestStatus.isComplete does not hold
            // for its status.
            if (!RequestStatus.isComplete(fullStatus)) {
                fullStatus = 2;
                fullRequest.pause();
            }
            if (!RequestStatus.isComplete(thumbnailStatus)) {
                thumbnailStatus = 2;
                thumbnailRequest.pause();
            }
        }
    }

}
