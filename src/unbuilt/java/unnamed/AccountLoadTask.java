/*
 * Obtains an account from its future and assembles the ordered list of sources used to load
 * account and contact data for it, returning a new AccountLoadResult. call reads everything from
 * the shared AccountLoadState. It records sign-in metrics, publishes an AccountLister to
 * resultHolder, and then picks and orders the sources from flags and ClientConfigInternal.
 * ProfileSource always goes last, and the executor is released after the list is sealed. On
 * Android S and later with a call context present, call leaves before building any sources.
 */
package unnamed;

import android.os.Build;

import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class AccountLoadTask implements Callable {
    public AccountLoadState state;
    public AccountData account;

    @Override
    public final Object call() {
        AccountLoadState accountLoadState = this.state;
        AccountData account = this.account;
        CloseableExecutorService closeableExecutorService = accountLoadState.executor;
        CallStateHolder scopeSupplier = accountLoadState.scopeSupplier;
        CallStateHolder callContext = accountLoadState.callContext;
        Future future = accountLoadState.future;
        ClientConfigInternal clientConfigInternal = accountLoadState.config;
        boolean supported = SdkChecks.isSupported();
        AccountFuture accountFuture = accountLoadState.accountFuture;
        AccountData loadedAccount;
        // With SdkChecks support, the account future is awaited through a mapper; without it, both
        // futures are read with FutureValues.getDone.
        if (supported) {
            AccountDataMapper mapper = new AccountDataMapper((byte) 3);
            mapper.account = account;
            loadedAccount = (AccountData) AccountLoadState.awaitResult(accountFuture, mapper);
            try {
                if (false) {
                    throw (ExecutionException) null;
                }
                // The other future is read only if it is already done, and its cancellation or
                // failure is swallowed, so it never blocks or aborts the load.
                if (future.isDone()) {
                    future.isDone();
                    CallStateHolder result = (CallStateHolder) FutureUtils.getUninterruptibly(future);
                }
            } catch (CancellationException | ExecutionException e) {
            }
        } else {
            loadedAccount = (AccountData) FutureValues.getDone(accountFuture);
            CallStateHolder result = (CallStateHolder) FutureValues.getDone(future);
        }
        ArrayList arrayList = new ArrayList<>();
        SigninMetrics signinMetrics = accountLoadState.metrics;
        new AtomicReference<>(null);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        signinMetrics.record();
        AccountLister accountLister = new AccountLister();
        AccountNames emptyNames = AccountNames.EMPTY;
        new AtomicReference<>(emptyNames);
        // The lister is published to resultHolder before sources are built, and the same instance
        // later joins the source list.
        accountLoadState.resultHolder.set(accountLister);
        // On Android S and later with a call context present, call ends in this branch and builds
        // no sources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && callContext.isPresent()) {
            if (scopeSupplier.isPresent()) {
                CoroutineScope2 scope = (CoroutineScope2) ((ValueSupplier2) scopeSupplier.get()).get();
            } else {
                Method method = ExecutorReflection.removeOnCancelMethod;
                try {
                    ScheduledThreadPoolExecutor executor;
                    // removeOnCancel is applied only to a ScheduledThreadPoolExecutor and only
                    // when the reflected method was found. Any failure in the reflective call is
                    // ignored.
                    if (closeableExecutorService instanceof ScheduledThreadPoolExecutor) {
                        executor = (ScheduledThreadPoolExecutor) closeableExecutorService;
                    } else {
                        executor = null;
                    }
                    if (executor != null) {
                        Method removeOnCancel = ExecutorReflection.removeOnCancelMethod;
                        if (removeOnCancel != null) {
                            removeOnCancel.invoke(executor, Boolean.TRUE);
                        }
                    }
                } catch (Throwable th) {
                }
            }
            if (callContext.get() == null) {
                loadedAccount.getClass();
                throw null;
            }
            Failures.throwClassCast();
            return null;
        }
        ContactSource contactSource = new ContactSource();
        Flags flags = Flags.INSTANCE;
        SharedRequestHolder requestHolder = (SharedRequestHolder) flags.holder.value;
        ProviderCache requestCache = SharedRequestHolder.request;
        sources: {
            // When request flag 1 is on, settings flag 7 decides whether settings flag 6 or the
            // config's m0 chooses the local source.
            if ((Boolean) requestCache.getOrCreateFor("", 1, false).get()) {
                clientConfigInternal.getClass();
                LazySingletonHolder lazyHolder = LazySingletonHolder.INSTANCE;
                SettingsHolder settingsHolder = (SettingsHolder) lazyHolder.holder.value;
                ProviderCache settings = SettingsHolder.settings;
                boolean useLocalSource;
                if ((Boolean) settings.getOrCreateFor("", 7, false).get()) {
                    SettingsHolder settingsHolder2 = (SettingsHolder) lazyHolder.holder.value;
                    useLocalSource = (Boolean) settings.getOrCreateFor("", 6, false).get();
                } else {
                    useLocalSource = clientConfigInternal.m0;
                }
                if (useLocalSource) {
                    arrayList.add(new LocalAccountSource());
                    // Choosing the local source skips the contact and lister ordering, so the list
                    // becomes LocalAccountSource, an optional exchange source and then
                    // ProfileSource.
                    break sources;
                }
            }
            // z0 puts contacts ahead of the lister. With z0 false and no extra sources, the list
            // is lister, contacts, profile.
            if (clientConfigInternal.z0) {
                arrayList.add(contactSource);
                arrayList.add(accountLister);
            } else {
                arrayList.add(accountLister);
                arrayList.add(contactSource);
            }
        }
        SharedRequestHolder requestHolder2 = (SharedRequestHolder) flags.holder.value;
        // The exchange source needs request flag 0, the account's f() equal to the exchange
        // account type string, and the config's u0.
        if ((Boolean) requestCache.getOrCreateFor("", 0, true).get() && loadedAccount.f().equals("com.google.android.gm.exchange") && clientConfigInternal.u0) {
            arrayList.add(new GmailExchangeSource());
        }
        ClearcutEventLogger clearcutEventLogger = accountLoadState.logger;
        ProfileSource profileSource = new ProfileSource();
        ElapsedTimer timer = ElapsedTimer.start(clearcutEventLogger.sessionIdSupplier);
        // The timer is zeroed and marked not running immediately after it is started.
        timer.accumulatedNanos = 0L;
        timer.running = false;
        arrayList.add(profileSource);
        AccountLoadResult accountLoadResult = new AccountLoadResult();
        // The list is sealed before the executor is released.
        ImmutableList3.seal(arrayList);
        ExecutorCleaner.release(closeableExecutorService);
        return accountLoadResult;
    }
}
