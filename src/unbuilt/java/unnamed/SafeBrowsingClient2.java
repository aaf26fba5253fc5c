/*
 * Builds the API descriptor once, pairing a name with a SafeBrowsingClientFactory and an fo0 key,
 * and defines a client whose constructor passes all its arguments unchanged to ApiClientBase.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class SafeBrowsingClient2 extends ApiClientBase {
    public static final NamedPair API;

    static {
        fo0 key = new fo0();
        SafeBrowsingClientFactory clientFactory = new SafeBrowsingClientFactory();
        API = new NamedPair("SafeBrowsing.API", clientFactory, key);
    }

    public SafeBrowsingClient2(Context context, Activity activity, NamedPair namedPair, ActivityComponents activityComponents, MainLooperScheduler mainLooperScheduler) {
        super(context, activity, namedPair, activityComponents, mainLooperScheduler);
    }
}
