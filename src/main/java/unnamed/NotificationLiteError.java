/*
 * Serializable wrapper for a Throwable that compares by the wrapped throwable's equals and prints
 * it inside NotificationLite.Error[...].
 */
package unnamed;

import java.io.Serializable;

public final class NotificationLiteError implements Serializable {
    public Throwable throwable;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NotificationLiteError)) {
            return false;
        }
        // If both throwables are null, the identity check makes the wrappers equal; otherwise the
        // left side's equals decides.
        Throwable other = ((NotificationLiteError) obj).throwable;
        return this.throwable == other
                || (this.throwable != null && this.throwable.equals(other));
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "NotificationLite.Error[" + this.throwable + "]";
    }
}
