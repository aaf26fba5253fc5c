/*
 * Shows or hides the personalized sign-in promo according to the delegate's visibility source. The
 * ViewStub is inflated only the first time the promo becomes visible; that call also styles the
 * view, applies the stored margin and hands the view to the delegate.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import org.chromium.chrome.browser.ui.signin.PersonalizedSigninPromoView;

public final class SigninPromoController {
    public Subscription2 delegate;
    public ViewStub stub;
    public PersonalizedSigninPromoView promoView;
    public Integer marginPx;

    public final void updatePromoVisibility() {
        Subscription2 subscription2 =
                this.delegate;
        boolean isVisible =
                subscription2.visibilitySource.isVisible();
        // The null check makes sure the stub is inflated only once; a ViewStub that has been
        // inflated has left its parent and cannot be inflated again.
        if (isVisible && this.promoView == null) {
            View inflated =
                    this.stub.inflate();
            this.promoView = (PersonalizedSigninPromoView) inflated;
            // The promo body takes its background from chat_tab_promo_background.
            this.promoView.findViewById(R.id.signin_promo_body).setBackgroundResource(R.drawable.chat_tab_promo_background);
            Integer num = this.marginPx;
            if (num != null) {
                int val =
                        num;
                PersonalizedSigninPromoView personalizedSigninPromoView =
                        this.promoView;
                if (personalizedSigninPromoView != null) {
                    ViewGroup.MarginLayoutParams params =
                            (ViewGroup.MarginLayoutParams) personalizedSigninPromoView.getLayoutParams();
                    if (params != null) {
                        // Start and end margins follow the layout direction, so the same inset
                        // applies in both LTR and RTL layouts.
                        params.setMarginStart(val);
                        params.setMarginEnd(val);
                        // The params are set again so the view picks up the changed margins and
                        // requests a new layout.
                        this.promoView.setLayoutParams(
                                params);
                    }
                } else {
                    this.marginPx = num;
                }
            }
            // The delegate is given the promo view only once, right after inflation.
            subscription2.setPromoView(this.promoView);
        }
        PersonalizedSigninPromoView personalizedSigninPromoView =
                this.promoView;
        if (personalizedSigninPromoView != null) {
            // A hidden promo takes no layout space.
            personalizedSigninPromoView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }
}
