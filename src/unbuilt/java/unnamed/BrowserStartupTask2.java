/*
 * Connects a job task to browser startup. start() wraps the service callback in a TaskCallback and
 * asks getStartupState which path to take. State 2 returns false and posts nothing. State 1 posts
 * only a DelayedCallbackRunnable. Any other state builds a StartupRunnable and either posts it
 * directly or posts a StartupCheckRunnable that carries it, depending on
 * BrowserStartupControllerImpl.e(). The base hooks report available, no startup required and state
 * 0.
 */
package unnamed;

import J.N;

import android.content.Context;

import org.chromium.base.task.PostTask;
import org.chromium.content.browser.BrowserStartupControllerImpl;

/**
 * Base class for tasks that may have to wait for browser startup before they run.
 */
public abstract class BrowserStartupTask2 implements JobTaskHolder {
    /**
     * Set to true on every isAvailable call; nothing in this class clears it.
     */
    public boolean startupRequested;
    /**
     * Written only by start(): false when the startup task is posted directly, otherwise whatever
     * requiresBrowserStartup() returns.
     */
    public boolean deferred;
    /**
     * Holds the id from the params of the most recent start() call.
     */
    public int result;
    public Transport callback;

    @Override
    public final boolean isAvailable(TaskParams params) {
        startupRequested = true;
        // The e().f() result picks which availability hook answers; with the base versions both
        // return true.
        return BrowserStartupControllerImpl.e().f()
        ? isAvailableWithBrowser(params)
        : isAvailableWithoutBrowser();
    }

    public int getStartupState(
            Context context, TaskParams params, TaskCallback callback) {
        // Returning 0 sends start() down its default branch, which builds the startup runnables.
        return 0;
    }

    public void runWithoutStartup(
            Context context, TaskParams params, TaskCallback callback) {
        N.V(39);
        // The wrapped callback is always finished with false after N.V(39).
        callback.finish(false);
    }

    public boolean isAvailableWithoutBrowser() {
        return true;
    }

    public boolean isAvailableWithBrowser(TaskParams params) {
        return true;
    }

    public boolean requiresBrowserStartup() {
        return false;
    }

    @Override
    public final boolean start(
            Context context, TaskParams params, JobServiceBridge callback) {
        result = params.id;
        TaskCallback wrappedCallback = new TaskCallback();
        wrappedCallback.service = callback;
        // 2 declines the job, 1 schedules only the delayed callback, and every other value goes
        // through the startup path.
        switch (getStartupState(context, params, wrappedCallback)) {
            case 2:
                return false;
            case 1:
                DelayedCallbackRunnable tasks = new DelayedCallbackRunnable();
                // Unlike the default branch, this one gives the delayed runnable the unwrapped
                // service callback.
                tasks.callback = callback;
                tasks.gate = this;
                PostTask.c(7, tasks);
                return true;
            default:
                StartupRunnable startupTask = new StartupRunnable();
                startupTask.context = context;
                startupTask.params = params;
                startupTask.callback = wrappedCallback;
                startupTask.owner = this;
                DelayedCallbackRunnable delayedTask = new DelayedCallbackRunnable();
                delayedTask.callback = wrappedCallback;
                delayedTask.gate = this;
                // When e().f() is true, the startup task is posted at once and deferred is
                // cleared. Otherwise a StartupCheckRunnable receives both runnables and the
                // pending flag.
                if (BrowserStartupControllerImpl.e().f()) {
                    deferred = false;
                    PostTask.c(7, startupTask);
                } else {
                    boolean startF = false;
                    BrowserStartupControllerImpl startup = BrowserStartupControllerImpl.e();
                    // pending is true only when the controller's j and g flags are set and its f
                    // flag is not.
                    if (startup.j && !startup.f && startup.g) {
                        startF = true;
                    }
                    deferred = requiresBrowserStartup();
                    StartupCheckRunnable startupCheck = new StartupCheckRunnable();
                    startupCheck.pending = startF;
                    startupCheck.startupTask = startupTask;
                    startupCheck.delayedCallback = delayedTask;
                    startupCheck.owner = this;
                    PostTask.c(7, startupCheck);
                }
                return true;
        }
    }
}
