/*
 * Rebuilds a SessionHolder from a Parcel. It reads a launch flag, a session binder and a session
 * PendingIntent, puts them into an Intent under the custom tabs extra keys, and passes that Intent
 * to SessionHolder.b2.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import org.chromium.chrome.browser.browserservices.intents.SessionHolder;

public final class SessionHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Parcel values carry no names, so the reads must follow the writer's order: boolean, then
        // strong binder, then typed PendingIntent.
        boolean readBoolean = parcel.readBoolean();
        IBinder binder = parcel.readStrongBinder();
        PendingIntent pendingIntent = parcel.readTypedObject(PendingIntent.CREATOR);
        Bundle bundle = new Bundle();
        bundle.putBoolean("androidx.browser.auth.extra.LAUNCH_AUTH_TAB", readBoolean);
        bundle.putBinder("android.support.customtabs.extra.SESSION", binder);
        bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", pendingIntent);
        return SessionHolder.b2(new Intent().putExtras(bundle));
    }

    @Override
    public final Object[] newArray(int i) {
        return new SessionHolder[i];
    }
}
