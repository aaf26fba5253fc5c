/*
 * Click listener for a lightweight first-run activity. Mode 0 calls m2 on the activity. Any other
 * mode finishes the activity and passes its intent and false to finishWithResult.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.firstrun.LightweightFirstRunActivity;

public final class FirstRunClickListener implements View.OnClickListener {
    public LightweightFirstRunActivity activity;
    public final byte mode;

    public FirstRunClickListener(byte b) {
        this.mode = b;
    }

    @Override
    public final void onClick(View view) {
        LightweightFirstRunActivity lightweightFirstRunActivity = this.activity;
        if(this.mode != 0) {
            boolean assertionsDisabled = LightweightFirstRunActivity.$assertionsDisabled$;
            // The activity is finished before the result helper receives its intent.
            lightweightFirstRunActivity.finish();
            IntentHelper.finishWithResult(lightweightFirstRunActivity.getIntent(), false);
            return;
        }

        boolean assertionsDisabled1 = LightweightFirstRunActivity.$assertionsDisabled$;
        lightweightFirstRunActivity.m2();
    }
}
