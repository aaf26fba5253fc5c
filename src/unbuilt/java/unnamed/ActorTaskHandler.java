/*
 * Manages the start of an actor task. While a start is pending, it posts a timeout and may show a
 * dialog through the task manager. When the task begins, it launches an external app found by
 * package name, falling back to a web URL opened within this app's own package. The flags
 * pendingStart and dialogShown are shared state: onBegin, onEnd, a status change to state 0 and
 * destroy each clear them and remove the posted timeoutRunnable. destroy also detaches this
 * handler from the task manager, the callback registry, the optional keyed service and the service
 * registry.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.actor.ActorKeyedService;

public final class ActorTaskHandler implements LifecycleListener, SessionLifecycle, ActorStateListener, CallbackListener {

    public Activity activity;
    public CallbackRegistry callbackRegistry;
    public ActorTaskManager taskManager;
    public ServiceRegistry serviceRegistry;
    public Callback resultCallback;
    public ActorKeyedService keyedService;
    public Handler handler;
    public Runnable timeoutRunnable;
    public boolean pendingStart;
    public boolean dialogShown;

    @Override
    public final void onDetach() {}

    @Override
    public final void onBegin(Object task) {
        // The timeout is cancelled first so it cannot fire after the task has begun.
        handler.removeCallbacks(timeoutRunnable);
        pendingStart = false;
        dialogShown = false;

        Activity activity = this.activity;
        PackageManager packageManager = activity.getPackageManager();
        // This is null when no launchable package by that name is installed, which sends control
        // to the fallback below.
        Intent intent = packageManager.getLaunchIntentForPackage("com.google.android.apps.bard");

        // Fall back to the web app when the standalone app is missing or cannot be started.
        if (intent == null || !FlagUtil.tryStartActivity(activity, intent, null)) {
            Uri uri = Uri.parse("https://gemini.google.com/app");
            Intent fallbackIntent = new Intent("android.intent.action.VIEW", uri);
            // Limiting the VIEW intent to this app's own package makes it resolve inside this app
            // rather than in another handler.
            fallbackIntent.setPackage(activity.getPackageName());
            FlagUtil.setNewTaskFlag(fallbackIntent);
            // The result of this second attempt is not checked, so nothing else is tried if it
            // fails.
            FlagUtil.tryStartActivity(activity, fallbackIntent, null);
        }
    }

    @Override
    public final void onEnd(Object task) {
        handler.removeCallbacks(timeoutRunnable);
        pendingStart = false;
        dialogShown = false;
    }

    @Override
    public final void onStatusChanged(int status, int currentState) {
        // Reacts only while a start is pending or the error dialog is showing. A currentState of 0
        // then ends the wait and removes this handler from the task manager.
        if ((pendingStart || dialogShown) && currentState == 0) {
            handler.removeCallbacks(timeoutRunnable);
            pendingStart = false;
            dialogShown = false;
            taskManager.removeHandler(this);
        }
    }

    @Override
    public final void onStart() {
        // startTimeout does nothing unless pendingStart is already true.
        startTimeout();
    }

    @Override
    public final void destroy() {
        handler.removeCallbacks(timeoutRunnable);
        pendingStart = false;
        dialogShown = false;
        taskManager.removeHandler(this);
        callbackRegistry.removeCallback(resultCallback);
        ActorKeyedService keyedService = this.keyedService;
        // The keyed service is optional. Setting the field to null after detaching makes a second
        // destroy skip this step.
        if (keyedService != null) {
            keyedService.h(this);
            this.keyedService = null;
        }
        ((ServiceRegistryImpl) serviceRegistry).unregister(this);
    }

    public final void startTimeout() {
        ActorTaskManager taskManager = this.taskManager;
        if (pendingStart) {
            // The dialog depends on dialogsSupported, but the timeout below is posted whenever a
            // start is pending.
            if (taskManager.dialogsSupported) {
                Activity activity = this.activity;
                String buttonText = activity.getString(2132018047);
                MenuItemData menuItem = MenuItemData.create(buttonText, this, 1, 98);
                FeatureFlag flag = yn4.a;
                taskManager.showDialog(menuItem);
            }
            // The delay defaults to 120000 ms, which is two minutes, unless the flag overrides it.
            // After that delay timeoutRunnable runs unless an earlier call removes it.
            handler.postDelayed(timeoutRunnable, FlagsInstance.INSTANCE.getLongFlag(
                    120000,
                    "AndroidActorTaskTimeout",
                    "preparing_to_start_task_timeout_ms"));
        }
    }

    public final void showStartErrorDialog() {
        Activity activity = this.activity;
        ActorTaskManager taskManager = this.taskManager;
        // Does nothing unless a start is pending. Setting dialogShown afterwards lets
        // onStatusChanged still react while the error dialog is up.
        if (pendingStart) {
            handler.removeCallbacks(timeoutRunnable);
            pendingStart = false;
            dialogShown = false;
            taskManager.removeHandler(this);
            if (taskManager.dialogsSupported) {
                String title = activity.getString(2132018063);
                String content = activity.getString(2132018058);
                MenuItemData menuItem = MenuItemData.create(title, this, 1, 98);
                menuItem.contentDescription = content;
                menuItem.tag = null;
                taskManager.showDialog(menuItem);
                dialogShown = true;
            }
        }
    }
}
