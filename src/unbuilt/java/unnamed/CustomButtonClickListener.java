/*
 * Passes the stored custom button params to the click handler on each click and ignores the
 * clicked view; the handler must be a ResultCallback8 or the cast throws.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.customtabs.CustomButtonParamsImpl;

public final class CustomButtonClickListener implements View.OnClickListener {
    public Callback clickHandler;
    public CustomButtonParamsImpl params;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Callback callback = this.clickHandler;
        CustomButtonParamsImpl customButtonParamsImpl = this.params;
        ((ResultCallback8) callback).onResult(customButtonParamsImpl);
    }
}
