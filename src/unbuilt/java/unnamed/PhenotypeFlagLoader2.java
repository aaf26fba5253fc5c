/*
 * Chooses how to get flags for one package from a Boolean input. True reads the stored flags from
 * flagStore and maps them through FlagResultFunction on executor. False builds a fetch-then-commit
 * chain on the config's executor. Both branches return a ChainedFuture.
 */
package unnamed;

import android.content.Context;

public final class PhenotypeFlagLoader2 implements ApplyFunction {
    public FlagStore flagStore;

    public String packageName;

    public ScheduledTaskExecutor executor;

    public Context context;

    @Override
    public final FutureResult apply(Object obj) {
        ChainedFuture result;
        // obj must be a non-null Boolean; unboxing null throws NullPointerException.
        if ((Boolean) obj) {
            ChainedFuture stored = ChainedFuture.from(flagStore.load(packageName));
            FlagResultFunction function = new FlagResultFunction((byte) 0);
            function.value = packageName;
            result = TransformFuture.chain(stored, function, executor);
        } else {
            FlagConfig config = FlagConfig.fromContext(context);
            FutureResult future;
            // If the context yields no config, unavailability is reported and an already-complete
            // future holding null is returned.
            if (config == null) {
                FlagConfig.reportUnavailable();
                future = ImmediateSuccessFuture.NULL_FUTURE;
            } else {
                // Looks up packageName among the registrations loaded from the registry. An
                // unregistered package produces a failed future with an IllegalStateException
                // rather than a throw.
                PhenotypeFlagLoader overriddenFlags =
                        (PhenotypeFlagLoader) ((RegistrationMap) PhenotypeFlagLoader.loadPhenotypeFlags(config.registry)).get(packageName);
                if (overriddenFlags == null) {
                    future = FailedFutures.immediateFailed(
                            new IllegalStateException(
                                    StringConcatenator.concat("Config package ",
                                            packageName,
                                            " does not use declarative registration. See https://docs.example/config-registration for more information.")));
                } else {
                    ConfigFetcher asyncConfigFetcher = config.fetcher;
                    ConfigRequest configRequest = new ConfigRequest(config, packageName, overriddenFlags.overrideFlag);
                    // The fetch is started without rescheduling. It is passed with Throwable.class
                    // and ResultMapper7 to CatchingFuture.catching, so its failures go to that
                    // mapper before the request step.
                    CatchingTask fetchedConfig = CatchingFuture.catching(
                            ChainedFuture.from(
                                    asyncConfigFetcher.fetch(
                                            /* shouldReschedule= */ false)), Throwable.class, new ResultMapper7((byte) 2), config.executor());
                    FlagResultFunction requestFunction = new FlagResultFunction((byte) 1);
                    requestFunction.value = configRequest;
                    // FlagResultFunction then runs with configRequest, and the commit step is
                    // chained asynchronously after it. All three steps run on config.executor().
                    TransformTask shouldFetch = TransformFuture.chain(fetchedConfig, requestFunction, config.executor());
                    FlagCommitFunction commitFunction = new FlagCommitFunction();
                    commitFunction.config = config;
                    commitFunction.packageName = packageName;
                    commitFunction.request = configRequest;
                    future = TransformFuture.chainAsync(shouldFetch, commitFunction, config.executor());
                }
            }
            result = ChainedFuture.from(future);
        }
        return result;
    }
}
