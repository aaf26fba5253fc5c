package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class RequestTracker {
    public Set requests;
    public boolean isPaused;
    public HashSet pendingRequests;

    @Override
    public final String toString() {
        return super.toString() + "{numRequests=" + this.requests.size() + ", isPaused=" + this.isPaused + "}";
    }

    public final boolean removeRequest(Request request) {
        boolean z;
        boolean z2 = true;
        if (request != null) {
            boolean remove = this.requests.remove(request);
            if (!this.pendingRequests.remove(request) && !remove) {
                z2 = false;
            }
            if (z2) {
                request.clear();
            }
            z = z2;
            return z;
        }
        z = true;
        return z;
    }
}
