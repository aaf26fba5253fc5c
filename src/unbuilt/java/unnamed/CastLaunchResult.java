/*
 * Plain launch result: a status returned by getStatus, plus the application status, session id,
 * metadata and launch flag, all set by whoever creates it.
 */
package unnamed;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.api.Status;

public final class CastLaunchResult implements ChangeEvent {
    public Status status;
    public String applicationStatus;
    public String sessionId;
    public ApplicationMetadata applicationMetadata;
    public boolean wasLaunched;

    @Override public final Status getStatus() {
        return status;
    }
}
