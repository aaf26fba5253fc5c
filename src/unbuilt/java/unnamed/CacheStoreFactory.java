/*
 * Supplier that builds a new CacheStore on every get call. It takes the context from the app
 * module, the directory and cache from two other suppliers, a lazy value wrapping the retrofit
 * holder and the shared background executor. It then gives the store a new config, policy,
 * main-thread handler, empty synchronized entry sets, two callback lists and the default strategy.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CacheStoreFactory implements ValueSupplier {
    public ModuleHolder appModule;
    public ValueSupplier fileProvider;
    public ValueSupplier cacheProvider;
    public RetrofitHolder retrofitProvider;

    @Override
    public final Object get() {
        Context context = this.appModule.component.context;
        File file = (File) fileProvider.get();
        Cache cache = (Cache) cacheProvider.get();
        // The retrofit holder is only wrapped here, so nothing is built from it until the lazy
        // value is read.
        LazyValue lazyValue = ConfigUtils.create(retrofitProvider);
        ThreadPoolExecutor executor = BackgroundExecutors.getExecutor();
        CacheConfig config = new CacheConfig();
        config.context = context;
        CachePolicy policy = new CachePolicy();
        CacheStore store = new CacheStore();
        Looper mainLooper = Looper.getMainLooper();
        // The handler is bound to the main looper, so work posted to it runs on the main thread
        // whatever thread calls get.
        store.mainHandler = new Handler(mainLooper);
        store.currentReference = new AtomicReference<>();
        // Both entry sets are synchronized because the store also has a thread pool executor and
        // can be used from several threads.
        store.activeEntries = Collections.synchronizedSet(new HashSet<>());
        store.pendingEntries = Collections.synchronizedSet(new HashSet<>());
        // A new store starts open; the flag starts false.
        store.closed = new AtomicBoolean(false);
        store.context = context;
        store.directory = file;
        store.cache = cache;
        store.lazyValue = lazyValue;
        store.executor = executor;
        store.config = config;
        store.policy = policy;
        store.secondCallbacks = new CallbackList();
        store.firstCallbacks = new CallbackList();
        store.strategy = DefaultStrategy.INSTANCE;
        return store;
    }
}
