/*
 * Callback on a connection info view, where the action byte decides what a result does. Action 0
 * launches an intent parsed from a URI string on the view; any other value fetches a certificate
 * chain through a native call and passes it to the view.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import org.chromium.base.Callback;
import org.chromium.components.page_info.ConnectionInfoView;

public final class ConnectionInfoActionHandler implements Callback {
    public ConnectionInfoView view;
    public final byte action;

    public ConnectionInfoActionHandler(byte action) {
        this.action = action;
    }

    @Override
    public final void onResult(Object p0) {
        ConnectionInfoView view = this.view;
        View result = (View) p0;
        if (action == 0) {
            Context context = view.U;
            view.V.U.e();
            try {
                // Failures to parse or launch the intent are
                // logged, not thrown.
                Intent intent = Intent.parseUri(view.h0, Intent.URI_INTENT_SCHEME);
                // The extras set the new-tab flag and put this app's package name under the
                // browser application id key.
                intent.putExtra("create_new_tab", true);
                intent.putExtra("com.android.browser.application_id", context.getPackageName());
                context.startActivity(intent);
            } catch (Exception e) {
                Log.w("cr_ConnectionInfoView", "Bad URI " + view.h0, e);
            }
        } else {
            byte[][] certChain = (byte[][]) N.OO(88, view.X);
            // When the native call returns no chain, nothing is passed on.
            if (certChain != null) view.b0.f(certChain);
        }
    }
}
