/*
 * Maps a FlagState to a future: when the state is disabled it returns
 * ImmediateSuccessFuture.NULL_FUTURE without touching the store; otherwise it reads key from the
 * config's store and transforms that result on the config's executor with a FlagResultTransform
 * bound to the stored provider.
 */
package unnamed;

public final class ConditionalFetchFunction implements ApplyFunction {
    public FlagConfig source;

    public String key;

    public FlagProvider request;

    @Override
    public final ListenableFuture apply(Object obj) {
        FlagState context = (FlagState) obj;
        FlagConfig source = this.source;
        String key = this.key;
        FlagProvider flagConfigProvider = this.request;

        if (!context.enabled) {
            return ImmediateSuccessFuture.NULL_FUTURE;
        }

        ChainedFuture trackingKey = ChainedFuture.from(source.getStore().read(key));
        FlagResultTransform flagResultsRequest = new FlagResultTransform();
        flagResultsRequest.provider = flagConfigProvider;
        ListenableFuture future = FutureTransforms.transform(trackingKey, flagResultsRequest, source.getExecutor());
        return future;
    }
}
