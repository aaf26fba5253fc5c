package com.google.android.apps.chrome.snapshot;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.IntentService;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.CloudPrintServer;

/**
 * The print server stand-in with one account whose token it accepts, and the account on the
 * device; runs the snapshot services the app starts.
 */
public class SnapshotTestHost {
    public static final String EMAIL = "user@example.com";

    public final Application context = RuntimeEnvironment.getApplication();
    public final Account account = new Account(EMAIL, "com.google");
    public final CloudPrintServer server;

    public SnapshotTestHost() throws Exception {
        server = new CloudPrintServer();
        server.addAccount(EMAIL, "token1");
        SnapshotSettings.setCloudPrintBaseURL(context, server.getBaseUrl());
        shadowOf(AccountManager.get(context)).addAccount(account);
        AccountManager.get(context).setAuthToken(account, "cloudprint", "token1");
    }

    /**
     * Starts each snapshot service the app asked for and waits until its worker thread is idle;
     * other services are left alone.
     */
    public void runStartedServices() throws Exception {
        Intent intent;
        while ((intent = shadowOf(context).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            if (!name.startsWith(SnapshotTestHost.class.getPackage().getName())) continue;
            @SuppressWarnings("unchecked")
            Class<IntentService> service = (Class<IntentService>) Class.forName(name);
            IntentService started =
                    Robolectric.buildService(service, intent).create().startCommand(0, 1).get();
            Looper worker = ReflectionHelpers.getField(started, "mServiceLooper");
            shadowOf(worker).idle();
        }
    }
}
