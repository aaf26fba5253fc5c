/*
 * API client whose shared ApiDefinition, labelled "LanguageProfile.API", is built once at class
 * load from a new builder and key. Each instance only forwards its arguments to ApiClientBase.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class LanguageProfileClient extends ApiClientBase {
    public static final ApiDefinition API;

    static {
        ApiClientKey clientKey = new ApiClientKey();
        LanguageProfileClientBuilder builder = new LanguageProfileClientBuilder();
        API = new ApiDefinition("LanguageProfile.API", builder, clientKey);
    }

    public LanguageProfileClient(Context context, Activity activity, ApiDefinition api, ActivityComponents options, MainLooperScheduler settings) {
        super(context, activity, api, options, settings);
    }
}
