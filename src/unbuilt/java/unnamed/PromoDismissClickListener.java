/*
 * Dismisses the controller's promo on click and records the click in a histogram.
 */
package unnamed;

import android.view.View;

public final class PromoDismissClickListener implements View.OnClickListener {
    public IncognitoReauthController controller;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IncognitoReauthController incognitoReauthController = this.controller;
        incognitoReauthController.mPromo.dismiss();
        // Recorded only after the dismiss call returns without throwing.
        HistogramRecorder.recordEnumerated(1, 3, "Android.IncognitoReauth.PromoAcceptedOrDismissed");
    }
}
