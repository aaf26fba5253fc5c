/*
 * Defines an ApiClientBase subclass whose constructor forwards all of its arguments to the base
 * class. The static FEEDBACK_API, built once at class load, pairs the name "FeedbackCar.API" with
 * a connection client builder and options.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class FeedbackClient extends ApiClientBase {
    public static final NamedPair FEEDBACK_API;
    public Context context;

    static {
        ApiOptions options = new ApiOptions();
        ConnectionClientBuilder builder = new ConnectionClientBuilder();
        FEEDBACK_API = new NamedPair("FeedbackCar.API", builder, options);
    }

    public FeedbackClient(Context context, Activity activity, NamedPair api, ActivityComponents components, MainLooperScheduler scheduler) {
        super(context, activity, api, components, scheduler);
    }

}
