/*
 * Builds a GoogleAuthClient for the given context from shared static parts: the client's API
 * descriptor, a default marker and the main-looper scheduler, with null as the second argument.
 */
package unnamed;

import android.content.Context;

public abstract class GoogleAuthClientFactory {

    public static GoogleAuthClient getGoogleAuthClient(Context context) {
        MainLooperScheduler looperScheduler = MainLooperScheduler.INSTANCE;
        NamedPair api = GoogleAuthClient.API;
        DefaultContentMarker defaultContentMarker = ActivityComponents.DEFAULT;
        return new GoogleAuthClient(
                context,
                null,
                api,
                defaultContentMarker,
                looperScheduler);
    }
}
