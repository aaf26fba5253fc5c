/*
 * Binds the request's connection to PostMessageService in the client package through the
 * application context and returns whether binding succeeded as a Boolean.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.browser.customtabs.PostMessageService;

public final class PostMessageBinder implements Resolver2 {
    @Override
    public final Object resolve(BindRequest2 request) {
        ServiceConnection2 serviceConnection = request.connection;
        Context context = AppContextHolder.context;
        String packageName = serviceConnection.packageName;
        if (packageName != null) {
            Intent intent = new Intent();
            intent.setClassName(packageName, PostMessageService.class.getName());
            // The service is created if it is not already running.
            boolean bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            if (!bound) {
                Log.w("PostMessageServConn", "Could not bind to PostMessageService in client.");
            }
            return bound;
        }
        // Without a package name there is no service to bind, so Assertions.fail is called, and
        // null is returned if it returns.
        Assertions.fail("setPackageName must be called before bindSessionToPostMessageService.");
        return null;
    }
}
