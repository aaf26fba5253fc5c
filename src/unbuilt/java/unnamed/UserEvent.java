/*
 * An analytics event key holding an event type, a visual element path and an event name, with
 * equality, hashing and a short text form.
 */
package unnamed;

import com.google.android.libraries.social.analytics.visualelement.VisualElementPath;

public final class UserEvent implements KeyHolder2 {
    public int eventType;
    public VisualElementPath elementPath;
    public String eventName;

    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj instanceof UserEvent) {
            UserEvent userEvent = (UserEvent) obj;
            // Type, path and name must all match. elementPath.equals is called on this object's
            // path, so a null path here throws.
            if (this.eventType == userEvent.eventType && Equality.equals(null, null) && Equality.equals(null, null) && this.elementPath.equals(userEvent.elementPath) && Equality.equals(userEvent.eventName, this.eventName)) {
                z = true;
            }
        }
        return z;
    }

    public final int hashCode() {
        int i = this.eventType;
        String str = this.eventName;
        return Equality.hashCode(i, Equality.hashCode(Equality.hashCode(Equality.hashCode(this.elementPath.U.hashCode(), null), null), str));
    }

    public final String toString() {
        StringBuilder s = new StringBuilder();
        s.append("UserEvent ");
        // The name is not printed, and because the separator is empty, the type and the path text
        // run together directly after "action: ".
        s.append("action: ").append(this.eventType).append("").append(this.elementPath.toString()).append(" ");
        return s.toString();
    }
}
