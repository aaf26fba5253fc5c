/*
 * Keeps a single shared snapshot of KNOX policy values read through KnoxSettingsProvider and hands
 * each new snapshot to registered observers. The constructor queues a full load and then registers
 * a SettingsUpdater with the provider. Each provider callback queues a background task that
 * rereads one value and copies the rest from the current snapshot. A running flag and a FIFO deque
 * make tasks run one after another. When a task finishes, its result replaces mSettings, observers
 * are told, and the next queued task starts from that new snapshot.
 */
package com.google.android.apps.chrome.policy.knoxsettings;

import android.content.Context;
import android.os.AsyncTask;

import org.chromium.base.ObserverList;
import org.chromium.base.ThreadUtils;
import org.chromium.chrome.browser.SSLClientCertificateRequest;

import java.util.ArrayDeque;
import java.util.List;

/**
 * KnoxSettings allows for an interface to back-end policy for KNOX MDM Policy. Settings can be
 * retrieved via this class, which will provide data stored by KNOX in an abstracted
 * form. The individual settings of KNOX-provided data can be accessed via getter methods on
 * {@see Settings}.  To be notified asynchronously
 * when KnoxSettings has updates, {@see Observer} can be used.
 *
 * Object creation should be done through {@see KnoxSettings#getInstance}.
 */
public class KnoxSettings {
    /**
     * Interface for observers to listen for changes in policy settings.
     */
    public interface Observer {
        /**
         * Called when the underlying KNOX policy changes.
         */
        void onSettingsAvailable(Settings settings);
    }

    /**
     * Immutable snapshot of the KNOX policy properties.
     */
    public class Settings {
        /**
         * Owner whose application context the update methods use to reread single values from the
         * provider.
         */
        final KnoxSettings mKnoxSettings;

        /**
         * These values are fixed once the object is built. A policy change produces a new Settings
         * through one of the update methods, and the old object is left as it was.
         */
        private final boolean mAuditLogEnabled;
        private final boolean mAutofillEnabled;
        private final boolean mCookiesEnabled;
        private final String mHttpProxyHostPort;
        private final boolean mJavascriptEnabled;
        private final boolean mPopupsEnabled;
        private final boolean mSmartCardAuthenticationEnabled;
        private final List mUrlBlacklist;
        private final boolean mUrlFilterEnabled;
        private final boolean mUrlFilterReportEnabled;

        /**
         * Reads every value from the provider with the owner's application context.
         * LoadSettingsTask calls this from doInBackground, so the reads happen on a pool thread
         * and not on the UI thread.
         */
        Settings(KnoxSettings settings) {
            this(settings,
                    KnoxSettingsProvider.getAuditLogEnabled(settings.mContext),
                    KnoxSettingsProvider.getAutofillEnabled(settings.mContext),
                    KnoxSettingsProvider.getCookiesEnabled(settings.mContext),
                    KnoxSettingsProvider.getHttpProxyHostPort(settings.mContext),
                    KnoxSettingsProvider.getJavascriptEnabled(settings.mContext),
                    KnoxSettingsProvider.getPopupsEnabled(settings.mContext),
                    KnoxSettingsProvider.getSmartCardAuthenticationEnabled(settings.mContext),
                    KnoxSettingsProvider.getUrlBlacklist(settings.mContext),
                    KnoxSettingsProvider.getUrlFilterEnabled(settings.mContext),
                    KnoxSettingsProvider.getUrlFilterReportEnabled(settings.mContext));
        }

        /**
         * Shared by the full-read constructor and by every update method, which passes the stored
         * values through unchanged except for the one it rereads.
         */
        private Settings(KnoxSettings settings,
                boolean auditLogEnabled, boolean autofillEnabled,boolean cookiesEnabled,
                String httpProxyHostPort, boolean javascriptEnabled, boolean popupsEnabled,
                boolean smartCardAuthenticationEnabled, List urlBlacklist,
                boolean urlFilterEnabled, boolean urlFilterReportEnabled) {
            mKnoxSettings = settings;
            mAuditLogEnabled = auditLogEnabled;
            mAutofillEnabled = autofillEnabled;
            mCookiesEnabled = cookiesEnabled;
            mHttpProxyHostPort = httpProxyHostPort;
            mJavascriptEnabled = javascriptEnabled;
            mPopupsEnabled = popupsEnabled;
            mSmartCardAuthenticationEnabled = smartCardAuthenticationEnabled;
            mUrlBlacklist = urlBlacklist;
            mUrlFilterEnabled = urlFilterEnabled;
            mUrlFilterReportEnabled = urlFilterReportEnabled;
        }

        public String getHttpProxyHostPort() {
            return mHttpProxyHostPort;
        }

        /**
         * Builds a copy that rereads only the proxy host:port and keeps every other field from
         * this snapshot. The receiver is not changed, so observers holding it still see the old
         * value.
         */
        final Settings updateHttpProxyHostPort() {
            return new Settings(mKnoxSettings,
                    mAuditLogEnabled, mAutofillEnabled, mCookiesEnabled,
                    KnoxSettingsProvider.getHttpProxyHostPort(mKnoxSettings.mContext),
                    mJavascriptEnabled, mPopupsEnabled, mSmartCardAuthenticationEnabled,
                    mUrlBlacklist, mUrlFilterEnabled, mUrlFilterReportEnabled);
        }

        public boolean getAutofillEnabled() {
            return mAutofillEnabled;
        }

        /**
         * Same copy pattern: only the autofill flag is reread from the provider.
         */
        final Settings updateAutofillEnabled() {
            return new Settings(mKnoxSettings,
                    mAuditLogEnabled, KnoxSettingsProvider.getAutofillEnabled(mKnoxSettings.mContext),
                    mCookiesEnabled, mHttpProxyHostPort, mJavascriptEnabled,
                    mPopupsEnabled, mSmartCardAuthenticationEnabled, mUrlBlacklist,
                    mUrlFilterEnabled, mUrlFilterReportEnabled);
        }

        public boolean getCookiesEnabled() {
            return mCookiesEnabled;
        }

        /**
         * Rereads only the cookies flag; the other nine values come from this snapshot.
         */
        final Settings updateCookiesEnabled() {
            return new Settings(mKnoxSettings,
                    mAuditLogEnabled, mAutofillEnabled, KnoxSettingsProvider.getCookiesEnabled(
                    mKnoxSettings.mContext), mHttpProxyHostPort, mJavascriptEnabled, mPopupsEnabled,
                    mSmartCardAuthenticationEnabled, mUrlBlacklist, mUrlFilterEnabled,
                    mUrlFilterReportEnabled);
        }

        public boolean getJavascriptEnabled() {
            return mJavascriptEnabled;
        }

        final Settings updateJavascriptEnabled() {
            return new Settings(mKnoxSettings,
                    mAuditLogEnabled, mAutofillEnabled, mCookiesEnabled, mHttpProxyHostPort,
                    KnoxSettingsProvider.getJavascriptEnabled(mKnoxSettings.mContext), mPopupsEnabled,
                    mSmartCardAuthenticationEnabled, mUrlBlacklist, mUrlFilterEnabled,
                    mUrlFilterReportEnabled);
        }

        public boolean getPopupsEnabled() {
            return mPopupsEnabled;
        }

        final Settings updatePopupsEnabled() {
            return new Settings(mKnoxSettings,
                    mAuditLogEnabled, mAutofillEnabled, mCookiesEnabled, mHttpProxyHostPort,
                    mJavascriptEnabled, KnoxSettingsProvider.getPopupsEnabled(mKnoxSettings.mContext),
                    mSmartCardAuthenticationEnabled, mUrlBlacklist, mUrlFilterEnabled,
                    mUrlFilterReportEnabled);
        }

        public boolean getSmartCardAuthenticationEnabled() {
            return mSmartCardAuthenticationEnabled;
        }

        /**
         * Rereads only the smart card flag and keeps the rest.
         */
        final Settings updateSmartCardAuthenticationEnabled() {
            return new Settings(mKnoxSettings,
                    mAuditLogEnabled, mAutofillEnabled, mCookiesEnabled, mHttpProxyHostPort,
                    mJavascriptEnabled, mPopupsEnabled,
                    KnoxSettingsProvider.getSmartCardAuthenticationEnabled(mKnoxSettings.mContext),
                    mUrlBlacklist, mUrlFilterEnabled, mUrlFilterReportEnabled);
        }

        /**
         * Returns the stored list reference exactly as the provider supplied it.
         */
        public List getUrlBlacklist() {
            return mUrlBlacklist;
        }

        /**
         * Rereads only the URL list; the other values, including the two URL filter flags, are
         * copied from this snapshot.
         */
        final Settings updateUrlBlacklist() {
            return new Settings(mKnoxSettings,
                    mAuditLogEnabled, mAutofillEnabled, mCookiesEnabled, mHttpProxyHostPort,
                    mJavascriptEnabled, mPopupsEnabled, mSmartCardAuthenticationEnabled,
                    KnoxSettingsProvider.getUrlBlacklist(mKnoxSettings.mContext),
                    mUrlFilterEnabled, mUrlFilterReportEnabled);
        }

        public boolean getUrlFilterEnabled() {
            return mUrlFilterEnabled;
        }

        final Settings updateUrlFilterEnabled() {
            return new Settings(mKnoxSettings,
                    mAuditLogEnabled, mAutofillEnabled, mCookiesEnabled, mHttpProxyHostPort,
                    mJavascriptEnabled, mPopupsEnabled, mSmartCardAuthenticationEnabled,
                    mUrlBlacklist, KnoxSettingsProvider.getUrlFilterEnabled(mKnoxSettings.mContext),
                    mUrlFilterReportEnabled);
        }

        public boolean getUrlFilterReportEnabled() {
            return mUrlFilterReportEnabled;
        }

        final Settings updateUrlFilterReportEnabled() {
            return new Settings(mKnoxSettings,
                    mAuditLogEnabled, mAutofillEnabled, mCookiesEnabled, mHttpProxyHostPort,
                    mJavascriptEnabled, mPopupsEnabled, mSmartCardAuthenticationEnabled,
                    mUrlBlacklist, mUrlFilterEnabled,
                    KnoxSettingsProvider.getUrlFilterReportEnabled(mKnoxSettings.mContext));
        }

        public boolean getAuditLogEnabled() {
            return mAuditLogEnabled;
        }

        /**
         * Rereads only the audit log flag, which is the first constructor argument rather than the
         * last.
         */
        final Settings updateAuditLogEnabled() {
            return new Settings(mKnoxSettings,
                    KnoxSettingsProvider.getAuditLogEnabled(mKnoxSettings.mContext),
                    mAutofillEnabled, mCookiesEnabled, mHttpProxyHostPort,
                    mJavascriptEnabled, mPopupsEnabled, mSmartCardAuthenticationEnabled,
                    mUrlBlacklist, mUrlFilterEnabled, mUrlFilterReportEnabled);
        }
    }

    /**
     * Ignores params and reads every value fresh. That lets it run while mSettings is still null,
     * which is the case for the first task, posted from the constructor.
     */
    private class LoadSettingsTask extends UpdateSettingsBaseTask {
        LoadSettingsTask(KnoxSettings settings) {
            super(settings);
        }

        @Override
        protected Settings doInBackground(Settings... params) {
            return new Settings(mKnoxSettings);
        }
    }

    /**
     * Base for all settings tasks: doInBackground runs on a pool thread and gets the snapshot
     * current at start in params[0]. onPostExecute runs on the UI thread, so mSettings and the
     * queue are only changed there.
     */
    private abstract class UpdateSettingsBaseTask extends AsyncTask<Settings, Void, Settings> {
        final KnoxSettings mKnoxSettings;

        UpdateSettingsBaseTask(KnoxSettings settings) {
            mKnoxSettings = settings;
        }

        @Override
        protected void onPostExecute(Settings settings) {
            // Replaces the whole snapshot, including fields copied from the snapshot the task
            // started from. Tasks run one at a time, so each starts from the previous result.
            mKnoxSettings.updateSettings(settings);
            // Must come after updateSettings. The next queued task is started from here, and it
            // reads mSettings as its params[0], so it builds on this result.
            mKnoxSettings.onUpdateSettingsTaskFinished();
        }
    }

    /**
     * Depends on params[0] being non-null. The constructor posts the full load before it registers
     * with the provider, so any single-field task queues behind that load.
     */
    private class UpdateHttpProxyHostPortTask extends UpdateSettingsBaseTask {
        UpdateHttpProxyHostPortTask(SettingsUpdater updater) {
            super(updater.mKnoxSettings);
        }

        @Override
        protected Settings doInBackground(Settings... params) {
            // The result replaces mSettings when the task finishes, so only the proxy value
            // changes for observers.
            return params[0].updateHttpProxyHostPort();
        }
    }

    private class UpdateAutofillEnabledTask extends UpdateSettingsBaseTask {
        UpdateAutofillEnabledTask(SettingsUpdater updater) {
            super(updater.mKnoxSettings);
        }

        @Override
        protected Settings doInBackground(Settings... params) {
            return params[0].updateAutofillEnabled();
        }
    }

    private class UpdateCookiesEnabledTask extends UpdateSettingsBaseTask {
        UpdateCookiesEnabledTask(SettingsUpdater updater) {
            super(updater.mKnoxSettings);
        }

        @Override
        protected Settings doInBackground(Settings... params) {
            return params[0].updateCookiesEnabled();
        }
    }

    private class UpdateJavascriptEnabledTask extends UpdateSettingsBaseTask {
        UpdateJavascriptEnabledTask(SettingsUpdater updater) {
            super(updater.mKnoxSettings);
        }

        @Override
        protected Settings doInBackground(Settings... params) {
            return params[0].updateJavascriptEnabled();
        }
    }

    private class UpdatePopupsEnabledTask extends UpdateSettingsBaseTask {
        UpdatePopupsEnabledTask(SettingsUpdater updater) {
            super(updater.mKnoxSettings);
        }

        @Override
        protected Settings doInBackground(Settings... params) {
            return params[0].updatePopupsEnabled();
        }
    }

    private class UpdateSmartCardAuthenticationEnabledTask extends UpdateSettingsBaseTask {
        UpdateSmartCardAuthenticationEnabledTask(SettingsUpdater updater) {
            super(updater.mKnoxSettings);
        }

        @Override
        protected Settings doInBackground(Settings... params) {
            return params[0].updateSmartCardAuthenticationEnabled();
        }
    }

    /**
     * A URL list change rereads only the list; the filter flags stay as they were in the snapshot.
     */
    private class UpdateUrlBlacklistTask extends UpdateSettingsBaseTask {
        UpdateUrlBlacklistTask(SettingsUpdater updater) {
            super(updater.mKnoxSettings);
        }

        @Override
        protected Settings doInBackground(Settings... params) {
            return params[0].updateUrlBlacklist();
        }
    }

    private class UpdateUrlFilterEnabledTask extends UpdateSettingsBaseTask {
        UpdateUrlFilterEnabledTask(SettingsUpdater updater) {
            super(updater.mKnoxSettings);
        }

        @Override
        protected Settings doInBackground(Settings... params) {
            return params[0].updateUrlFilterEnabled();
        }
    }

    private class UpdateUrlFilterReportEnabledTask extends UpdateSettingsBaseTask {
        UpdateUrlFilterReportEnabledTask(SettingsUpdater updater) {
            super(updater.mKnoxSettings);
        }

        @Override
        protected Settings doInBackground(Settings... params) {
            return params[0].updateUrlFilterReportEnabled();
        }
    }

    private class UpdateAuditLogEnabledTask extends UpdateSettingsBaseTask {
        UpdateAuditLogEnabledTask(SettingsUpdater updater) {
            super(updater.mKnoxSettings);
        }

        @Override
        protected Settings doInBackground(Settings... params) {
            return params[0].updateAuditLogEnabled();
        }
    }

    /**
     * Turns provider callbacks into queued tasks, one task type per changed value. It holds the
     * owner explicitly and passes it to each task through the updater.
     */
    private class SettingsUpdater extends KnoxSettingsProvider.Observer {
        final KnoxSettings mKnoxSettings;

        SettingsUpdater(KnoxSettings settings) {
            mKnoxSettings = settings;
        }

        @Override
        public void onDeviceAdminRemoved() {
            // Removing the device admin can change every value at once, so this queues a full
            // reload instead of a single-field task.
            mKnoxSettings.refreshSettings();
        }

        @Override
        public void onHttpProxyHostPortChanged() {
            // Each callback creates a new task object, because an AsyncTask can be executed only
            // once.
            mKnoxSettings.postUpdateSettingsTask(new UpdateHttpProxyHostPortTask(this));
        }

        @Override
        public void onAutofillEnabledChanged() {
            mKnoxSettings.postUpdateSettingsTask(new UpdateAutofillEnabledTask(this));
        }

        @Override
        public void onCookiesEnabledChanged() {
            mKnoxSettings.postUpdateSettingsTask(new UpdateCookiesEnabledTask(this));
        }

        @Override
        public void onJavascriptEnabledChanged() {
            mKnoxSettings.postUpdateSettingsTask(new UpdateJavascriptEnabledTask(this));
        }

        @Override
        public void onPopupsEnabledChanged() {
            mKnoxSettings.postUpdateSettingsTask(new UpdatePopupsEnabledTask(this));
        }

        @Override
        public void onSmartCardAuthenticationEnabledChanged() {
            mKnoxSettings.postUpdateSettingsTask(
                    new UpdateSmartCardAuthenticationEnabledTask(this));
        }

        @Override
        public void onUrlBlacklistChanged() {
            mKnoxSettings.postUpdateSettingsTask(new UpdateUrlBlacklistTask(this));
        }

        @Override
        public void onUrlFilterEnabledChanged() {
            mKnoxSettings.postUpdateSettingsTask(new UpdateUrlFilterEnabledTask(this));
        }

        @Override
        public void onUrlFilterReportEnabledChanged() {
            mKnoxSettings.postUpdateSettingsTask(new UpdateUrlFilterReportEnabledTask(this));
        }

        @Override
        public void onAuditLogEnabledChanged() {
            mKnoxSettings.postUpdateSettingsTask(new UpdateAuditLogEnabledTask(this));
        }

        @Override
        public void onCertificateRemoved() {
            // Bypasses the task queue and the snapshot. A removed certificate only affects client
            // certificate selection, so that code is notified directly.
            SSLClientCertificateRequest.notifyClientCertificatesChangedOnIOThread();
        }
    }

    /**
     * Application context, taken so the singleton does not hold a shorter-lived context. Settings
     * reads it from background threads.
     */
    final Context mContext;
    private final ObserverList<Observer> mObservers = new ObserverList<Observer>();
    /**
     * Created by a field initializer, so it exists before the constructor body registers it with
     * the provider.
     */
    private final KnoxSettingsProvider.Observer mSettingsUpdater =
        new SettingsUpdater(this);
    /**
     * Kept so destroy can unregister the same registration with the provider.
     */
    private final KnoxSettingsProvider.ObserverHandle mObserverHandle;
    /**
     * Null until the first task's onPostExecute runs. After that it is replaced whole by
     * updateSettings and never set back to null.
     */
    private Settings mSettings;
    /**
     * Tasks waiting for the running one to finish, in arrival order. mTaskRunning is true from a
     * task's execution until its onPostExecute calls onUpdateSettingsTaskFinished.
     */
    private final ArrayDeque<AsyncTask> mPendingTasks = new ArrayDeque<AsyncTask>();
    private boolean mTaskRunning;

    private static KnoxSettings sKnoxSettings;

    /**
     * Lazily creates the one instance. The context from the first call is used, and contexts
     * passed later are ignored. The assert only checks the thread when assertions are enabled.
     */
    public static KnoxSettings getInstance(Context context) {
        assert ThreadUtils.runningOnUiThread();
        if (sKnoxSettings == null) {
            sKnoxSettings = new KnoxSettings(context);
        }
        return sKnoxSettings;
    }

    private KnoxSettings(Context applicationContext) {
        //Use a context associated with the Application
        mContext = applicationContext.getApplicationContext();

        // Queued before the provider registration below. That way the full load is the first task,
        // and any change callback runs after it and has a snapshot to copy from.
        refreshSettings();

        mObserverHandle = KnoxSettingsProvider.addObserver(
                applicationContext, mSettingsUpdater);
    }

    /**
     * Unregisters the provider observer, so later policy changes no longer queue tasks.
     */
    public void destroy() {
        if (mObserverHandle != null) {
            KnoxSettingsProvider.removeObserver(mContext, mObserverHandle);
        }
    }

    /**
     * Queues a full reload. If a task is already running, the reload waits behind it and any
     * earlier queued tasks.
     */
    public void refreshSettings() {
        postUpdateSettingsTask(new LoadSettingsTask(this));
    }

    /**
     * Tasks run one at a time on the shared thread pool; a task posted while another runs waits
     * until that one finishes. The snapshot passed as params[0] is mSettings when the task starts.
     * Single-field tasks build on that snapshot.
     */
    protected void postUpdateSettingsTask(AsyncTask task) {
        // Example: while the initial load runs, proxy and then cookie changes arrive. Both go into
        // the deque, and after the load finishes they run in that order, each starting from the
        // previous result.
        if (mTaskRunning) {
            mPendingTasks.add(task);
            return;
        }
        mTaskRunning = true;
        // Runs on the shared pool, but tasks still never overlap, because mTaskRunning admits one
        // at a time. The array captures mSettings as it is when the task starts, not when it was
        // queued.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Settings[] {mSettings});
    }

    /**
     * Runs on the UI thread from onPostExecute. The flag is cleared first so the call below starts
     * the next task instead of putting it back in the queue.
     */
    private void onUpdateSettingsTaskFinished() {
        mTaskRunning = false;
        AsyncTask next = mPendingTasks.poll();
        if (next != null) postUpdateSettingsTask(next);
    }

    /**
     * Adds an observer to be notified of changes to the KnoxSettings.  If an update to the
     * settings is available, it will be passed to the observer immediately.
     */
    public void addObserver(Observer observer) {
        // Registration comes first, then the current snapshot is replayed. If no task has finished
        // yet, the observer only hears from the first notifyObservers call.
        mObservers.addObserver(observer);
        if (mSettings != null) {
            observer.onSettingsAvailable(mSettings);
        }
    }

    /**
     * Removes an observer from this policy.
     */
    public void removeObserver(Observer observer) {
        mObservers.removeObserver(observer);
    }

    /**
     * Called with every task result, even when the reread value is the same as before, so
     * observers can be notified without any change.
     */
    final void updateSettings(Settings settings) {
        mSettings = settings;
        notifyObservers();
    }

    private void notifyObservers() {
        // Every registered observer gets the same snapshot object, on the UI thread where
        // onPostExecute runs.
        for (Observer observer : mObservers) {
            observer.onSettingsAvailable(mSettings);
        }
    }
}
