/*
 * Maps a ClientConfigBuilder to a new AccountLoadState and fills in missing defaults on the
 * builder along the way. A missing client version is built from the context. An unset executor is
 * taken from the builder's ScheduledTaskCache, which can be shared. Both values are written back
 * to the builder, so later applications of the same builder reuse them rather than deriving them
 * again.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.AutoValue_ClientVersion;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class ClientBuilderFunction implements ObjectMapper {
    @Override
    public final Object apply(Object obj) {
        ClientConfigBuilder builder = (ClientConfigBuilder) obj;
        Context context = builder.context;
        AutoValue_ClientVersion autoValue_ClientVersion = builder.clientVersion;
        // The version is stored on the builder, so repeated applications build it only once.
        if (autoValue_ClientVersion == null) {
            autoValue_ClientVersion = ClientVersionUtil.buildClientVersion(context);
            builder.clientVersion = autoValue_ClientVersion;
        }
        ServiceBundle6 serviceBundle6 = builder.serviceBundle;
        AccountData accountData = builder.accountData;
        Locale locale = builder.getLocale();
        ExecutorService executorService = builder.executor;
        if (executorService == null) {
            ScheduledTaskCache scheduledTaskCache = builder.cache;
            // The lock makes the check-then-store on the cache atomic. Builders sharing one cache
            // therefore all end up with whichever executor was stored first, and clientSettings is
            // consulted only while the cache is empty.
            synchronized (scheduledTaskCache) {
                executorService = scheduledTaskCache.executor;
                if (executorService == null) {
                    executorService = (ExecutorService) ClientVersionUtil.clientSettings.getValue();
                    scheduledTaskCache.executor = executorService;
                }
            }
            builder.executor = executorService;
        }
        ExecutorService executor = executorService;
        ScheduledExecutorService scheduledExecutorService = builder.getScheduledExecutor();
        ClientConfigInternal config1 = builder.config;
        Clock clock = builder.clock;
        ArrayList entries = builder.list;

        return new AccountLoadState(
                context,
                autoValue_ClientVersion,
                serviceBundle6,
                accountData,
                locale,
                executor,
                scheduledExecutorService,
                config1,
                clock,
                entries
        );
    }
}
