/*
 * Runs cache lookups, removals and writes off the caller's thread. Each async method creates a
 * promise and serializes the proto key, and for writes the value too, to bytes. It then posts a
 * zero-delay task that carries this handler, the bytes and the promise, and returns the promise at
 * once. The byte-array methods forward to the cache with callbacks that hold the same promise.
 */
package unnamed;

public final class CacheRequestHandler {
    public CacheStore cache;
    public TaskRunnerHolder taskRunner;

    public final EmptyHolder4 removeAsync(CacheKeyProto cacheKeyProto) {
        EmptyHolder4 emptyHolder4 = new EmptyHolder4();
        FeedHostDelegate taskRunner = this.taskRunner;
        // Byte code 1 selects the remove behaviour of the shared task class; lookupAsync uses code
        // 0.
        CacheFetchTask remove = new CacheFetchTask((byte) 1);
        remove.owner = this;
        // Keys are converted to bytes here on the caller's thread, before the task is posted.
        remove.key = cacheKeyProto.toByteArray();
        remove.result = emptyHolder4;
        taskRunner.postTask(remove, 0L);
        return emptyHolder4;
    }

    public final EmptyHolder4 lookupAsync(CacheKeyProto cacheKeyProto) {
        EmptyHolder4 emptyHolder4 = new EmptyHolder4();
        FeedHostDelegate taskRunner = this.taskRunner;
        CacheFetchTask task = new CacheFetchTask((byte) 0);
        task.owner = this;
        task.key = cacheKeyProto.toByteArray();
        task.result = emptyHolder4;
        taskRunner.postTask(task, 0L);
        return emptyHolder4;
    }

    public final void evict(byte[] key, EmptyHolder4 promise) {
        ByteKeyCache cache = this.cache;
        // Callback code 1 is used for evictions; put uses code 0 with the same callback class.
        NullCallbackRunnable evictCallback = new NullCallbackRunnable((byte) 1);
        evictCallback.target = promise;
        cache.evict(key, evictCallback);
    }

    public final void lookup(byte[] key, EmptyHolder4 promise) {
        ByteKeyCache cache = this.cache;
        CacheLookupCallback cacheLookupCallback = new CacheLookupCallback();
        cacheLookupCallback.result = promise;
        cache.lookup(key, cacheLookupCallback);
    }

    public final void put(byte[] key, byte[] value, EmptyHolder4 promise) {
        ByteKeyCache cache = this.cache;
        NullCallbackRunnable callbackRunnable = new NullCallbackRunnable((byte) 0);
        callbackRunnable.target = promise;
        cache.put(key, value, callbackRunnable);
    }

    public final EmptyHolder4 putAsync(CacheKeyProto cacheKeyProto, ProtoMessageLite3 protoMessageLite3) {
        EmptyHolder4 emptyHolder4 = new EmptyHolder4();
        FeedHostDelegate taskRunner = this.taskRunner;
        CachePutTask cachePutTask = new CachePutTask();
        cachePutTask.owner = this;
        cachePutTask.key = cacheKeyProto.toByteArray();
        cachePutTask.value = protoMessageLite3.toByteArray();
        cachePutTask.result = emptyHolder4;
        taskRunner.postTask(cachePutTask, 0L);
        return emptyHolder4;
    }
}
