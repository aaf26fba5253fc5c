/*
 * Callback whose mode decides what payload means. A nonzero mode runs payload as a Runnable, while
 * mode 0 treats it as a ConnectionSecurityView and starts an activity from that view's context.
 * The object passed to onResult is never read.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import org.chromium.base.Callback;
import org.chromium.components.page_info.ConnectionSecurityView;

public final class SecurityInfoResultCallback implements Callback {
    /**
     * Its type must match mode, or the cast in onResult throws ClassCastException.
     */
    public Object payload;
    public final byte mode;

    public SecurityInfoResultCallback(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onResult(Object obj) {
        if (this.mode != 0) {
            ((Runnable) this.payload).run();
        } else {
            // Opens the connection security help page in a new tab.
            ConnectionSecurityView connectionSecurityView = (ConnectionSecurityView) this.payload;
            boolean z = ConnectionSecurityView.$assertionsOff;
            Context context = connectionSecurityView.U;
            try {
                Intent parseUri = Intent.parseUri("https://support.google.com/chrome?p=android_connection_info", 1);
                // Adds a new-tab extra and puts the caller's package name in the application id
                // extra.
                parseUri.putExtra("create_new_tab", true);
                parseUri.putExtra("com.android.browser.application_id", context.getPackageName());
                context.startActivity(parseUri);
            } catch (Exception e) {
                // Parse or launch failures are logged as warnings, so onResult returns normally.
                Log.w("cr_ConnectionSecurity", "Bad URI https://support.google.com/chrome?p=android_connection_info", e);
            }
        }
    }
}
