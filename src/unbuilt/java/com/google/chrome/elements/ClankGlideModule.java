/*
 * Tunes memory cache and bitmap pool sizes on a builder, and registers loaders that fetch
 * AuthenticatedUrl data using auth tokens. Method a builds a size calculator from the context,
 * stores it on the builder, and derives both sizes from it. Method c first re-registers a
 * yna-to-InputStream loader while holding the registry locks. It then picks one of two token
 * caches by a boolean flag and hooks that cache to account updates. The same provider is shared by
 * two loader factories, one for ByteBuffer results and one for InputStream results.
 */
package com.google.chrome.elements;

import android.accounts.AccountManager;
import android.content.Context;

import com.google.android.libraries.social.peoplekit.common.analytics.StopwatchImpl;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AccountsListener;
import unnamed.AuthTokenCache;
import unnamed.AuthTokenProvider;
import unnamed.AuthenticatedUrl;
import unnamed.Clock;
import unnamed.FactoryProvider;
import unnamed.FeatureFlagsHolder;
import unnamed.GlideFeatureFlags;
import unnamed.GlideMemoryDefaults;
import unnamed.LegacyAccountsListener;
import unnamed.LegacyAuthTokenCache;
import unnamed.LegacyTokenApi;
import unnamed.MemoryCacheConfig;
import unnamed.MetricsLogger;
import unnamed.TokenApi;
import unnamed.TokenModelLoaderFactory;
import unnamed.ema;
import unnamed.js0;
import unnamed.jvk;
import unnamed.kje;
import unnamed.l5g;
import unnamed.pma;
import unnamed.qwf;
import unnamed.rje;
import unnamed.sef;
import unnamed.twf;
import unnamed.uef;
import unnamed.yna;

public class ClankGlideModule extends js0 {
    @Override
    public final void a(Context context, pma builder) {
        MemoryCacheConfig memoryCacheConfig = GlideMemoryDefaults.MEMORY_CACHE_CONFIG;
        sef calculatorBuilder = new sef(context);
        memoryCacheConfig.getClass();
        uef sizeCalculator = calculatorBuilder.a();
        builder.j = sizeCalculator;
        // Both sizes are scaled by a percentage.
        long max = sizeCalculator.b * memoryCacheConfig.memoryCacheSizePercentage / 100L;
        builder.f = new rje(max);
        long bitmapPoolSize = sizeCalculator.a * memoryCacheConfig.bitmapPoolSizePercentage / 100L;
        builder.d = new kje(bitmapPoolSize);
    }

    @Override
    public final void c(Context context, ema glide, jvk registry) {
        FactoryProvider factoryProvider = new FactoryProvider();
        twf loaderRegistry = registry.a;
        // The registry lock is taken outside the loaderFactory lock; other code that holds both
        // must nest them in this same order to avoid deadlock.
        synchronized (loaderRegistry) {
            l5g loaderFactory = loaderRegistry.a;
            ArrayList removed;
            synchronized (loaderFactory) {
                removed = loaderFactory.e();

                loaderFactory.a(yna.class, InputStream.class, factoryProvider);
            }

            int i = 0;
            int size = removed.size();

            // Each element is cast to qwf, so a null or other-typed element throws while the
            // registry lock is still held.
            while (i < size) {
                Object object = removed.get(i);
                i++;

                ((qwf) object).getClass();
            }
            loaderRegistry.b.a.clear();
        }

        // All three Optionals are empty, so clock and metrics logger end up null, and with a null
        // logger neither branch creates a stopwatch; empty2 becomes the config of both factories.
        Optional empty = Optional.empty();
        Optional empty2 = Optional.empty();
        Optional empty3 = Optional.empty();
        GlideFeatureFlags flags = (GlideFeatureFlags) FeatureFlagsHolder.INSTANCE.supplier.value;

        AuthTokenProvider tokenProvider;
        // A true flag value selects the cache backed by a ConcurrentHashMap; false selects the
        // legacy one backed by a plain HashMap.
        if ((Boolean) GlideFeatureFlags.flagSource.booleanFlag("45645682", 25, true).get()) {
            Object obj = AuthTokenCache.EXPIRY_MARGIN;
            TokenApi contextTokenApi = new TokenApi(context);

            Clock clock = (Clock) empty.orElse(null);
            MetricsLogger metricsLogger = (MetricsLogger) empty3.orElse(null);
            AuthTokenCache authTokenCache = new AuthTokenCache();
            tokenProvider = authTokenCache;
            authTokenCache.tokenCache = new ConcurrentHashMap();
            authTokenCache.tokenApi = contextTokenApi;
            authTokenCache.clock = clock;
            authTokenCache.metricsLogger = metricsLogger;
            authTokenCache.stopwatch = metricsLogger != null ? new StopwatchImpl() : null;

            // The listener holds the cache so account changes reach it; a null handler delivers
            // callbacks on the main thread, and false skips a callback for accounts already
            // present.
            AccountManager accountManager = AccountManager.get(context);
            AccountsListener accountsListener = new AccountsListener();
            accountsListener.accountCache = authTokenCache;
            accountManager.addOnAccountsUpdatedListener(accountsListener, null, false);
        } else {
            LegacyTokenApi legacyTokenApi = new LegacyTokenApi();
            legacyTokenApi.context = context;

            MetricsLogger metricsLogger2 = (MetricsLogger) empty3.orElse(null);
            LegacyAuthTokenCache legacyCache = new LegacyAuthTokenCache();
            tokenProvider = legacyCache;
            legacyCache.tokenCache = new HashMap();
            legacyCache.tokenApi = legacyTokenApi;
            legacyCache.metricsLogger = metricsLogger2;
            legacyCache.stopwatch = metricsLogger2 != null ? new StopwatchImpl() : null;

            AccountManager accountManager2 = AccountManager.get(context);

            LegacyAccountsListener accountsListener2 = new LegacyAccountsListener();
            accountsListener2.accountCache = legacyCache;
            accountManager2.addOnAccountsUpdatedListener(accountsListener2, null, false);
        }

        // Argument 0 marks the factory registered for ByteBuffer output and 1 marks the one for
        // InputStream; both share one token provider, so both draw tokens from the same cache.
        TokenModelLoaderFactory byteBufferFactory = new TokenModelLoaderFactory(0);
        byteBufferFactory.config = empty2;
        byteBufferFactory.tokenProvider = tokenProvider;
        registry.c(AuthenticatedUrl.class, ByteBuffer.class, byteBufferFactory);

        TokenModelLoaderFactory streamFactory = new TokenModelLoaderFactory(1);
        streamFactory.config = empty2;
        streamFactory.tokenProvider = tokenProvider;
        registry.c(AuthenticatedUrl.class, InputStream.class, streamFactory);
    }
}
