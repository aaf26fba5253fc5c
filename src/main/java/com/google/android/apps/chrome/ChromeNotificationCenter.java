/*
 * Keeps, for each integer notification id, a list of Handler subclasses, and fans notifications
 * out to them through the one shared instance that the static methods reach. Delivery builds one
 * Message per handler, with the id in what, an optional int in arg1 and that handler's own copy of
 * the extras. The posting form queues the message on the handler's looper; the immediate form runs
 * handleMessage on the caller's thread. The center starts disabled, so enable() must be called
 * before anything is delivered.
 */
package com.google.android.apps.chrome;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivers numbered notifications to the handlers registered for them. broadcastNotification
 * posts to each handler's looper; broadcastImmediateNotification calls the handlers at once.
 * Nothing is delivered while the center is disabled.
 */
public class ChromeNotificationCenter {
    private static final String TAG = "ChromeNotificationCenter";

    private static ChromeNotificationCenter sInstance;

    private final SparseArray<List<ChromeNotificationHandler>> mHandlers =
            new SparseArray<List<ChromeNotificationHandler>>();
    /**
     * False until enable() is called; broadcasts made while it is false are dropped, not queued
     * for later.
     */
    private boolean mEnabled;
    private boolean mLogging;

    /**
     * Receives the notifications it is registered for; msg.what is the notification id and
     * msg.getData() its extras.
     */
    public abstract static class ChromeNotificationHandler extends Handler {
    }

    public static ChromeNotificationCenter getInstance() {
        if (sInstance == null) sInstance = new ChromeNotificationCenter();
        return sInstance;
    }

    public static void enable() {
        getInstance().mEnabled = true;
    }

    public static void disable() {
        getInstance().mEnabled = false;
    }

    public void enableLogging() {
        mLogging = true;
    }

    public static void registerForNotification(int id, ChromeNotificationHandler handler) {
        List<ChromeNotificationHandler> handlers = getInstance().mHandlers.get(id);
        if (handlers == null) {
            handlers = new ArrayList<ChromeNotificationHandler>();
            getInstance().mHandlers.put(id, handlers);
        }
        // A handler registered twice for one id still receives each notification once.
        if (!handlers.contains(handler)) handlers.add(handler);
    }

    public static void registerForNotifications(int[] ids, ChromeNotificationHandler handler) {
        for (int id : ids) registerForNotification(id, handler);
    }

    public static void unregisterForNotification(int id, ChromeNotificationHandler handler) {
        List<ChromeNotificationHandler> handlers = getInstance().mHandlers.get(id);
        if (handlers != null) handlers.remove(handler);
    }

    public static void unregisterForNotifications(int[] ids, ChromeNotificationHandler handler) {
        for (int id : ids) unregisterForNotification(id, handler);
    }

    public static void broadcastNotification(int id) {
        broadcastNotification(id, null);
    }

    public static void broadcastNotification(int id, Bundle data) {
        getInstance().deliver(id, data, 0, false);
    }

    /** Posts notification id with arg in msg.arg1. */
    public static void broadcastNotification(int id, int arg) {
        getInstance().deliver(id, null, arg, false);
    }

    public static void broadcastImmediateNotification(int id) {
        broadcastImmediateNotification(id, null);
    }

    public static void broadcastImmediateNotification(int id, Bundle data) {
        getInstance().deliver(id, data, 0, true);
    }

    private void deliver(int id, Bundle data, int arg, boolean immediate) {
        if (!mEnabled) return;
        if (mLogging) Log.i(TAG, "notification " + id + " " + data);
        List<ChromeNotificationHandler> handlers = mHandlers.get(id);
        if (handlers == null) return;
        // Iterates over a copy, so a handler that registers or unregisters while handling an
        // immediate notification does not disturb this loop.
        for (ChromeNotificationHandler handler : new ArrayList<ChromeNotificationHandler>(handlers)) {
            Message msg = Message.obtain(handler, id, arg, 0);
            // Each handler gets its own copy of the extras, so one handler changing its Bundle
            // leaves the other handlers' data untouched.
            if (data != null) msg.setData(new Bundle(data));
            if (immediate) {
                handler.handleMessage(msg);
                // The immediate message has been handled synchronously, so it goes back to the
                // pool here; queued messages are recycled by their looper after dispatch.
                msg.recycle();
            } else {
                handler.sendMessage(msg);
            }
        }
    }
}
