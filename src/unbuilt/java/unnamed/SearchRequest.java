/*
 * A generated lite message type holding a bit field, a settings payload and a text label, with its
 * behaviour driven by a switch on the requested operation. A default instance is created and
 * registered with the message runtime when the class loads. That instance has an empty label and
 * an initialisation marker of 2.
 */
package unnamed;

public final class SearchRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SearchRequest defaultInstance;
    public int bitField;
    public SearchSettings payload;
    public String label;
    public byte memoizedIsInitialized;

    static {
        SearchRequest searchRequest = new SearchRequest();
        defaultInstance = searchRequest;
        searchRequest.memoizedIsInitialized = (byte) 2;
        searchRequest.label = "";
        GeneratedMessageLite.register(SearchRequest.class, searchRequest);
    }

    @Override
    public final Object dispatch(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Operation 1 caches 1 for a non-null argument and 0 for null, replacing the
                // starting value 2 that operation 0 returns.
                this.memoizedIsInitialized = (byte) (obj == null ? (byte) 0 : (byte) 1);
                return null;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3: {
                // New instances get the same marker and empty label as the default, so they start
                // in the same state.
                SearchRequest searchRequest = new SearchRequest();
                searchRequest.memoizedIsInitialized = (byte) 2;
                searchRequest.label = "";
                return searchRequest;
            }
            case 4:
                return new MessageBuilder6(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return GeneratedMessageLite.f(SearchRequest.class);
            // Any ordinal above 6 returns null.
            default:
                return null;
        }
    }
}
