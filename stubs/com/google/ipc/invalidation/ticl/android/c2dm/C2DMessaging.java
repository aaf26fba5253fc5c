/*
 * Stand-in for the push service's client (C2DM), which can't be had. Registering hands the
 * receiver service a new registration id; unregistering tells it it is unregistered. Messages
 * for a registration id are made by the print server stand-in and delivered to the receiver
 * service with BaseC2DMReceiver.ACTION_RECEIVE.
 */
package com.google.ipc.invalidation.ticl.android.c2dm;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class C2DMessaging {
    private C2DMessaging() {
    }

    public static void register(Context context, Class<? extends BaseC2DMReceiver> clazz,
            String selectKey, String selectValue, boolean important) {
        Intent intent = new Intent(BaseC2DMReceiver.ACTION_REGISTRATION).setClass(context, clazz);
        intent.putExtra(BaseC2DMReceiver.EXTRA_REGISTRATION_ID, UUID.randomUUID().toString());
        deliver(context, intent);
    }

    public static void unregister(Context context, Class<? extends BaseC2DMReceiver> clazz,
            String selectKey, String selectValue, boolean important) {
        Intent intent = new Intent(BaseC2DMReceiver.ACTION_REGISTRATION).setClass(context, clazz);
        intent.putExtra(BaseC2DMReceiver.EXTRA_UNREGISTERED, context.getPackageName());
        deliver(context, intent);
    }

    private static void deliver(Context context, Intent intent) {
        WakeLockManager.getInstance(context).acquire(intent.getComponent().getClassName());
        context.startService(intent);
    }
}
