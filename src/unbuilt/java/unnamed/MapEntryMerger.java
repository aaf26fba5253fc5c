package unnamed;

public final class MapEntryMerger implements Function2 {
    @Override
    public final Object merge(Object obj, Object obj2) {
        CoroutineScope2 minusKey;
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
        Listener element = (Listener) obj2;
        CoroutineScope2 combinedContext = element;
        minusKey = coroutineScope2.minusKey(element.getKey());
        if (minusKey != Dispatcher3.INSTANCE) {
            InterceptorKey key = InterceptorKey.INSTANCE;
            Interceptor interceptor = (Interceptor) minusKey.get(key);
            if (interceptor == null) {
                combinedContext = new CombinedContext(minusKey, element);
            } else {
                CoroutineScope2 minusKey2 = minusKey.minusKey(key);
                if (minusKey2 == Dispatcher3.INSTANCE) {
                    combinedContext = new CombinedContext(combinedContext, interceptor);
                } else {
                    combinedContext = new CombinedContext(new CombinedContext(minusKey2, element), interceptor);
                }
            }
        }
        return combinedContext;
    }
}
