/*
 * Carries a Status together with a message string. getStatus returns the stored Status, and the
 * message is reachable only as a field.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResult implements ChangeEvent {
    public final Status status;
    public final String message;

    public StatusResult(Status status, String message) {
        this.status = status;
        this.message = message;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
