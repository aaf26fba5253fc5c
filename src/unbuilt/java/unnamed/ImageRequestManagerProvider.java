/*
 * Chooses the ImageRequestManager that serves a load for a Context. On the main thread, a
 * FragmentActivity gets a manager cached per lifecycle in the RetrieverRegistry, and other
 * ContextWrappers are unwrapped to their base context and tried again. Everything else, including
 * off-main-thread calls and Application contexts, shares one application-wide manager, created on
 * first use with double-checked locking.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;

import java.util.HashSet;

public final class ImageRequestManagerProvider implements Handler.Callback {
    public static final EmptyRetrieverFactory EMPTY_FACTORY = new EmptyRetrieverFactory();
    /**
     * Volatile so that, with the double-checked creation in getRetriever, other threads see a
     * fully built manager.
     */
    public volatile ImageRequestManager applicationManager;
    /**
     * Builds the application-wide manager.
     */
    public ManagerFactory managerFactory;
    /**
     * Holds per-lifecycle managers and their factory; it is read and written only after
     * assertMainThread.
     */
    public RetrieverRegistry retrieverRegistry;
    public FragmentGuard fragmentGuard;

    /**
     * Unwraps ContextWrappers recursively and returns the first Activity found, or null once it
     * reaches a context that is neither.
     */
    public static Activity getActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else {
            if (context instanceof ContextWrapper) {
                ContextWrapper wrapper = (ContextWrapper) context;
                return getActivity(wrapper.getBaseContext());
            }
            return null;
        }
    }

    public final ImageRequestManager getRetriever(Context context) {
        // A null context is rejected through Failures.throwIllegalArgument before any lookup.
        if (context == null) {
            Failures.throwIllegalArgument("You cannot start a load on a null Context");
            return null;
        }
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        // Only main-thread calls with a non-Application context can get a lifecycle-scoped
        // manager; all others drop to the shared manager below.
        if (isMainThread && !(context instanceof Application)) {
            if (context instanceof FragmentActivity) {
                FragmentActivity activity = (FragmentActivity) context;
                boolean isMainThread2 = Looper.myLooper() == Looper.getMainLooper();
                if (!isMainThread2) {
                    Context appContext2 = activity.getApplicationContext();
                    return getRetriever(appContext2);
                }
                // A destroyed activity is rejected instead of registering a new lifecycle observer
                // for it.
                if (!activity.isDestroyed()) {
                    this.fragmentGuard.getClass();
                    Activity hostActivity = getActivity(activity);
                    // A finishing activity still gets a manager but it is not started; a null host
                    // Activity counts as not finishing.
                    boolean isVisible = hostActivity == null || !hostActivity.isFinishing();
                    Context appContext3 = activity.getApplicationContext();
                    GlideComponents components = GlideComponents.get(appContext3);
                    RetrieverRegistry registry = this.retrieverRegistry;
                    k5f lifecycle = activity.O0();
                    activity.k0();
                    registry.getClass();
                    ThreadUtils2.assertMainThread();
                    ThreadUtils2.assertMainThread();
                    // Cached per lifecycle object, so repeated loads from the same activity reuse
                    // one manager.
                    Object retriever = registry.managers.get(lifecycle);
                    ImageRequestManager manager;
                    if (retriever == null) {
                        // On first use an observer set is registered with the lifecycle, the
                        // manager is built over it and stored, and a LifecycleRemover holding the
                        // lifecycle and registry is handed to the observer.
                        LifecycleObserverSet lifecycleObserver = new LifecycleObserverSet();
                        lifecycleObserver.observers = new HashSet();
                        lifecycleObserver.lifecycle = lifecycle;
                        lifecycle.a(lifecycleObserver);
                        manager = registry.factory.build(components, lifecycleObserver, new EmptyMarker4(), activity);
                        registry.managers.put(lifecycle, manager);
                        LifecycleRemover removerTask = new LifecycleRemover();
                        removerTask.lifecycle = lifecycle;
                        removerTask.registry = registry;
                        lifecycleObserver.onTabRemoved(removerTask);
                        if (isVisible) {
                            manager.onStart();
                        }
                    } else {
                        manager = (ImageRequestManager) retriever;
                    }
                    return manager;
                }
                Failures.throwIllegalArgument("You cannot start a load for a destroyed activity");
                return null;
            }
            if (context instanceof ContextWrapper) {
                ContextWrapper contextWrapper = (ContextWrapper) context;
                Context baseContext = contextWrapper.getBaseContext();
                // Unwraps only if the base context has an application context; for example, a
                // wrapper around a FragmentActivity recurses once and then takes the activity
                // branch.
                Context baseApp = baseContext.getApplicationContext();
                if (baseApp != null) {
                    Context baseChain = contextWrapper.getBaseContext();
                    return getRetriever(baseChain);
                }
            }
        }
        // The unsynchronized read is the fast path, and the second check inside the lock stops two
        // threads from both building the manager.
        if (this.applicationManager == null) {
            synchronized (this) {
                if (this.applicationManager == null) {
                    Context appContext = context.getApplicationContext();
                    GlideComponents components = GlideComponents.get(appContext);
                    ManagerFactory factory = this.managerFactory;
                    NoopTracker tracker = new NoopTracker();
                    ZeroMarker marker = new ZeroMarker();
                    // Built with a NoopTracker, a ZeroMarker and the application context, not the
                    // caller's context.
                    ImageRequestManager manager = factory.build(components, tracker, marker, context.getApplicationContext());
                    this.applicationManager = manager;
                }
            }
        }
        return this.applicationManager;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        return false;
    }
}
