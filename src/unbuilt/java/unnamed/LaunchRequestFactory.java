/*
 * Builds a LaunchRequest from an intent, request code, callback and tag, adding the context and
 * the handler and view components of a ChildConnection. context must hold a Context and source a
 * ChildConnection, or the casts throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class LaunchRequestFactory {
    public Object context;
    public Object source;

    public final LaunchRequest createRequest(Intent intent, int requestCode, BinderCallback callback, String tag) {
        Context context1 = (Context) this.context;
        ChildConnection connection = (ChildConnection) this.source;
        Handler handler = connection.handler;
        ViewComponents components = connection.viewComponents;
        LaunchRequest request = new LaunchRequest();
        request.context = context1;
        request.intent = intent;
        request.requestCode = requestCode;
        request.handler = handler;
        request.viewComponents = components;
        request.callback = callback;
        request.tag = tag;
        return request;
    }
}
