/*
 * Forwards projection callbacks to work objects run through ThreadUtils.f. Each callback builds a
 * fresh task, copies its arguments into that task's fields, and passes the task on. Session stops
 * and request cancellations are accepted and do nothing.
 */
package com.google.android.apps.chrome.browser.media;

import android.media.projection.AppContentProjectionService;
import android.media.projection.AppContentProjectionSession;
import android.media.projection.AppContentRequest;

import org.chromium.base.ThreadUtils;

import unnamed.ContentRequestTask;
import unnamed.LoopbackProjectionTask;

/**
 * App content projection service that hands content requests and loopback projection starts to
 * tasks run through {@link ThreadUtils}.
 */
public class ChromeAppContentProjectionService extends AppContentProjectionService {
    /**
     * Set to false in the static initializer below and not read anywhere else in this class.
     */
    public static final boolean $assertionsOff;

    static {
        $assertionsOff = false;
    }

    @Override
    public final boolean onLoopbackProjectionStarted(AppContentProjectionSession session, int id) {
        LoopbackProjectionTask task = new LoopbackProjectionTask();
        task.session = session;
        task.projectionId = id;
        // Always returns true, whatever the task later does; no result from the task feeds the
        // return value.
        ThreadUtils.f(task);
        return true;
    }
    @Override
    public final void onSessionStopped(AppContentProjectionSession session) {}

    @Override
    public final void onContentRequest(AppContentRequest request) {
        ContentRequestTask task = new ContentRequestTask();
        // The request is handed over as the same object, so the task sees exactly what the
        // platform passed in.
        task.request = request;
        ThreadUtils.f(task);
    }

    @Override
    public final void onContentRequestCanceled() {}
}
