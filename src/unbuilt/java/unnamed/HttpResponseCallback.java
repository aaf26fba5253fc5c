/*
 * Unpacks a SimpleHttpClient response and forwards a status code and fields c and d to the
 * listener.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.android.httpclient.SimpleHttpClient$HttpResponse;

public final class HttpResponseCallback implements Callback {
    public ResponseListener2 listener;

    @Override
    public final void onResult(Object result) {
        SimpleHttpClient$HttpResponse response = (SimpleHttpClient$HttpResponse) result;
        // When b is 0 or -379 the listener gets a as the code; any other b, such as 404, is passed
        // on as the code itself.
        int status = response.b;
        this.listener.onResponse((status == 0 || status == -379 ? response.a : status), response.c, response.d);
    }
}
