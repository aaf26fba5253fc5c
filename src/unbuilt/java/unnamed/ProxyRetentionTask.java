/*
 * Runs one of two FirebaseMessaging jobs chosen by the mode byte. Mode 0, when f.a() and h(d())
 * both return true, calls g(0) under the messaging object's lock unless k is set. Any other mode
 * syncs the proxy-retention value from f(): if it is unsaved or differs from preferences, it sends
 * it in an IPC request, or builds a task from a SERVICE_NOT_AVAILABLE IOException on older
 * versions, attaches a ProxyRetentionSaver as success listener, and finally calls e when f() is
 * true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public final class ProxyRetentionTask implements Runnable {
    public FirebaseMessaging target;
    public final byte mode;

    public ProxyRetentionTask(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0: {
                FirebaseMessaging messaging = this.target;
                if((messaging.f.a()) && messaging.h(messaging.d())) {
                    // The k check and the g call happen under one lock so no other holder of it
                    // can run between them.
                    synchronized (messaging) {
                        if(!messaging.k) {
                            messaging.g(0L);
                        }
                    }
                }
                return;
            }
            default:
                break;
        }

        FirebaseMessaging messaging = this.target;
        Context context = messaging.b;
        ProxyNotificationHelper.prepare(context);
        RpcChannel rpcChannel = messaging.c;
        boolean enabled = messaging.f();
        SharedPreferences preferences = FcmPreferences.getMessagingPreferences(context);
        // For example, saved false and current true sends a request; saved true and current true
        // sends none.
        if(!preferences.contains("proxy_retention") || preferences.getBoolean("proxy_retention", false) != enabled) {
            taskCache client = rpcChannel.client;
            SuccessTask task;
            if(client.versionSource.getVersion() >= 241100000) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("proxy_retention", enabled);
                IpcClient ipcClient = IpcClient.getInstance(client.context);
                int requestId;
                synchronized (ipcClient) {
                    // The id is taken and incremented under the client's lock so two senders on
                    // this path never get the same id.
                    requestId = ipcClient.nextRequestId++;
                }
                task = ipcClient.send(new IpcRequest(requestId, 4, bundle, (byte) 0));
            }
            else {
                task = nls.d(new IOException("SERVICE_NOT_AVAILABLE"));
            }

            InlineExecutor executor = new InlineExecutor();
            ProxyRetentionSaver saver = new ProxyRetentionSaver();
            saver.context = context;
            saver.enabled = enabled;
            task.addSuccessListener(executor, saver);
        }

        // Runs whether or not a request was sent.
        if(this.target.f()) {
            this.target.e();
        }
    }
}
