/*
 * Builds a read-aloud controller. The HTTP communicator is created from the context, the
 * dependencies' executor, the config and the profile. The profile, communicator, dependencies and
 * context are then packed into params, and the profile is passed to the controller again alongside
 * them.
 */
package unnamed;

import android.content.Context;

public abstract class ReadAloudFactory {
    public static ReadAloudController createReadAloudController(ProfileHandle profileHandle, ReadAloudClientConfig config, ReadAloudDependencies dependencies, Context context) {
        ReadAloudHttpCommunicator create = ChromeErrorCodes.create(context, dependencies.readaloudExecutor(), config, profileHandle);
        ReadAloudControllerParams params = new ReadAloudControllerParams();
        params.profile = profileHandle;
        params.communicator = create;
        params.dependencies = dependencies;
        params.context = context;
        return new ReadAloudController(profileHandle, params);
    }
}
