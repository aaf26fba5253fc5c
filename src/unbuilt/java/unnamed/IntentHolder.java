/*
 * Plain mutable holder for a context, label, pending intent and payload.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;

public final class IntentHolder {

    public Context context;
    public String label;
    public PendingIntent pendingIntent;
    public IntentPayload payload;
}
