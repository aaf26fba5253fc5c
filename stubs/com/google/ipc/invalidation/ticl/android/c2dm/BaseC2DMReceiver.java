/*
 * Stand-in for the invalidation client library's push-message receiver service, which can't be
 * had. The push service stand-in (C2DMessaging) and the tests deliver intents with the push
 * service's actions; this service hands each one to the matching callback.
 */
package com.google.ipc.invalidation.ticl.android.c2dm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class BaseC2DMReceiver extends IntentService {
    /** Action of a pushed message; its extras are the message's fields. */
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    /** Action of a registration result: registration_id, unregistered or error. */
    public static final String ACTION_REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";
    static final String EXTRA_REGISTRATION_ID = "registration_id";
    static final String EXTRA_UNREGISTERED = "unregistered";
    static final String EXTRA_ERROR = "error";

    private final boolean mAutomaticallyReleaseWakeLock;

    protected BaseC2DMReceiver(String name, boolean automaticallyReleaseWakeLock) {
        super(name);
        mAutomaticallyReleaseWakeLock = automaticallyReleaseWakeLock;
    }

    @Override
    protected final void onHandleIntent(Intent intent) {
        try {
            if (ACTION_RECEIVE.equals(intent.getAction())) {
                onMessage(this, intent);
            } else if (ACTION_REGISTRATION.equals(intent.getAction())) {
                if (intent.getStringExtra(EXTRA_ERROR) != null) {
                    onRegistrationError(this, intent.getStringExtra(EXTRA_ERROR));
                } else if (intent.getStringExtra(EXTRA_UNREGISTERED) != null) {
                    onUnregistered(this);
                } else {
                    onRegistered(this, intent.getStringExtra(EXTRA_REGISTRATION_ID));
                }
            }
        } finally {
            if (mAutomaticallyReleaseWakeLock) {
                WakeLockManager.getInstance(this).release(getClass().getName());
            }
        }
    }

    protected abstract void onMessage(Context context, Intent intent);

    public abstract void onRegistrationError(Context context, String errorId);

    public abstract void onRegistered(Context context, String registrationId);

    public abstract void onUnregistered(Context context);
}
