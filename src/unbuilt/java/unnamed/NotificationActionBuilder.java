/*
 * Collects an icon, a length-limited title, a PendingIntent, an extras Bundle and optional remote
 * inputs, then build turns them into a NotificationAction. allowGeneratedReplies and
 * showsUserInterface start true and are public fields that a caller can change before build. Each
 * build call makes fresh arrays from the current remoteInputs.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;
import java.util.Iterator;

public final class NotificationActionBuilder {
    public final IconCompat icon;
    public final Bundle extras;
    public final PendingIntent intent;
    public ArrayList remoteInputs;
    public boolean showsUserInterface;
    public final CharSequence title;
    public boolean allowGeneratedReplies;

    public NotificationActionBuilder(IconCompat iconCompat, CharSequence charSequence, PendingIntent pendingIntent) {
        // The three-argument form supplies a new empty Bundle as extras.
        this(iconCompat, charSequence, pendingIntent, new Bundle());
    }

    public NotificationActionBuilder(IconCompat iconCompat, CharSequence charSequence, PendingIntent pendingIntent, Bundle bundle) {
        this.allowGeneratedReplies = true;
        this.showsUserInterface = true;
        this.icon = iconCompat;
        this.title = NotificationBuilder.limitCharSequenceLength(charSequence);
        this.intent = pendingIntent;
        this.extras = bundle;
        // remoteInputs starts null; build treats null the same as an empty list.
        this.remoteInputs = null;
        this.allowGeneratedReplies = true;
        this.showsUserInterface = true;
    }

    public final NotificationAction build() {
        ArrayList dataOnlyInputs = new ArrayList();
        ArrayList textInputs = new ArrayList();
        ArrayList inputs = this.remoteInputs;
        if (inputs != null) {
            Iterator iterator = inputs.iterator();
            while (iterator.hasNext()) {
                RemoteInputEntry input = (RemoteInputEntry) iterator.next();
                // Each remote input is passed on as a text input, keeping the list's order.
                textInputs.add(input);
            }
        }
        if (!dataOnlyInputs.isEmpty()) {
            RemoteInputEntry[] dataOnlyArray = (RemoteInputEntry[]) dataOnlyInputs.toArray(new RemoteInputEntry[dataOnlyInputs.size()]);
        }
        RemoteInputEntry[] textInputArray;
        // With no inputs the action receives null rather than an empty array.
        if (!textInputs.isEmpty()) {
            textInputArray = (RemoteInputEntry[]) textInputs.toArray(new RemoteInputEntry[textInputs.size()]);
        } else {
            textInputArray = null;
        }
        // The two flags are read here, so changes made after build do not affect the returned
        // action.
        return new NotificationAction(this.icon, this.title, this.intent, this.extras, textInputArray, this.allowGeneratedReplies, this.showsUserInterface);
    }
}
