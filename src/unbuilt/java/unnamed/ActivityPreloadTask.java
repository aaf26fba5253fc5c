/*
 * Resolves a Context for the "chrome" split and, while an ApplicationHolder is held, posts a
 * PreloadRunnable carrying the application, that context and a new HandlerThread to the thread's
 * looper. onPostExecute later calls applyPreloadedContext, which calls awaitResult and then moves
 * the application onto the context's class loader and resources when they differ.
 * applicationHolder is shared state: it picks where getPreloadContext gets its context, and it is
 * cleared after the switch, so later calls skip every application step.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import org.chromium.base.BundleUtils;
import org.chromium.chrome.browser.base.SplitChromeApplication;
import org.solvitra.JniZero;

public final class ActivityPreloadTask extends AsyncLoader {

    public final SplitPreloader preloader;

    public final String splitName;

    public ApplicationHolder applicationHolder;

    public ActivityPreloadTask(SplitPreloader preloader, ApplicationHolder applicationHolder) {
        this.preloader = preloader;
        super();
        this.splitName = "chrome";
        this.applicationHolder = applicationHolder;
    }

    @Override // unnamed.AsyncLoader
    public final Object doInBackground() {
        Context preloadContext = getPreloadContext();
        ApplicationHolder applicationHolder = this.applicationHolder;
        if (applicationHolder != null) {
            SplitChromeApplication splitChromeApplication = applicationHolder.application;
            Object obj = SplitChromeApplication.a0;
            // A new HandlerThread is started on every call, and its reference goes to the runnable
            // along with the application and context.
            HandlerThread handlerThread = new HandlerThread("ActivityPreload");
            handlerThread.start();
            Handler handler = new Handler(handlerThread.getLooper());
            PreloadRunnable preloadRunnable = new PreloadRunnable();
            preloadRunnable.application = splitChromeApplication;
            preloadRunnable.context = preloadContext;
            preloadRunnable.thread = handlerThread;
            handler.post(preloadRunnable);
        }
        return null;
    }

    @Override // unnamed.AsyncLoader
    public final void onPostExecute(Object obj) {
        Void result = (Void) obj;
        applyPreloadedContext();
    }

    public final Context getPreloadContext() {
        Context context;
        String str = this.splitName;
        // When BundleUtils.e reports false for the split, the preloader's own context is returned
        // unchanged and the locale override is not applied.
        if (BundleUtils.e(str)) {
            ApplicationHolder applicationHolder = this.applicationHolder;
            if (applicationHolder != null) {
                SplitChromeApplication splitChromeApplication = applicationHolder.application;
                Object obj = SplitChromeApplication.a0;
                context = splitChromeApplication.b(str);
            } else {
                context = BundleUtils.b(str);
            }
            LocaleOverride localeOverride = LocaleOverride.INSTANCE;
            // With the locale override enabled, a configuration context built from the loaded
            // context is returned in place of the context itself.
            if (localeOverride.enabled) {
                return context.createConfigurationContext(localeOverride.createConfiguration(context));
            }
            return context;
        }
        return this.preloader.context;
    }

    public final void applyPreloadedContext() {
        // Any exception from awaitResult is discarded, so the class loader step below still runs.
        try {
            awaitResult();
        } catch (Exception unused) {
        }
        ApplicationHolder applicationHolder = this.applicationHolder;
        if (applicationHolder != null) {
            Context preloadContext = getPreloadContext();
            SplitChromeApplication splitChromeApplication = applicationHolder.application;
            // The switch happens only when the preload context's class loader differs from the one
            // on the holder's context.
            if (!applicationHolder.context.getClassLoader().equals(preloadContext.getClassLoader())) {
                BundleUtils.g(splitChromeApplication, preloadContext.getClassLoader());
                JniClassLoader classLoader = BundleUtils.c;
                // A JniClassLoader is created only when BundleUtils.c is null, and it is stored
                // there for reuse.
                if (classLoader == null) {
                    classLoader = new JniClassLoader();
                    BundleUtils.c = classLoader;
                }
                if (JniZero.b) {
                    N.VO(70, classLoader);
                } else {
                    JniZero.a = classLoader;
                }
                splitChromeApplication.Y = preloadContext.getResources();
            }
            // With the holder cleared, later calls to this method and to doInBackground skip the
            // application work, and getPreloadContext falls back to BundleUtils.b.
            this.applicationHolder = null;
        }
    }
}
