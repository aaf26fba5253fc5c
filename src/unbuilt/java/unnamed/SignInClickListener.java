/*
 * Click handler that starts a sign-in flow. It reads the promo title, description and two button
 * labels from string resources into a SigninPromoConfig. It then either hands the config to the
 * signin coordinator or builds an intent and starts an activity, chosen by a feature flag. Both
 * paths record metric event 7.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.chromium.chrome.browser.profiles.Profile;

public final class SignInClickListener implements View.OnClickListener {
    public ButtonDescriptor host;

    @Override
    public final void onClick(View view) {
        ButtonDescriptor descriptor = this.host;
        SigninPromoHandler listener = descriptor.listener;
        Context context = descriptor.context;
        // getClass() throws NullPointerException if listener is null, before any strings are
        // loaded.
        listener.getClass();
        String title = context.getString(2132022288);
        String description = context.getString(2132021812);
        PromoText promoText = new PromoText();
        promoText.title = title;
        promoText.description = description;
        promoText.footer = null;
        String primaryButtonText = context.getString(2132019830);
        String secondaryButtonText = context.getString(2132019829);
        StringPair3 buttonText = new StringPair3(primaryButtonText, secondaryButtonText);
        SigninPromoConfig config = new SigninPromoConfig();
        config.promoText = promoText;
        config.buttonText = buttonText;
        // Start mode, layout, variant, account, forced flag and completion callback are all left
        // at zero, false or null.
        config.startMode = 0;
        config.layoutStyle = 0;
        config.variant = 0;
        config.selectedAccount = null;
        config.isForced = false;
        config.onComplete = null;
        if (FeatureList.instance.isEnabled("EnableActivitylessSigninAllEntryPoint")) {
            listener.signinCoordinator.startSignin(config, null);
        } else {
            SigninIntentFactory intentFactory = listener.intentFactory;
            Profile profile = listener.profile;
            intentFactory.getClass();
            Intent intent = SigninIntentFactory.createIntent(context, profile, config, 32);
            // createIntent may return null. In that case nothing is launched, but the metric below
            // is still recorded.
            if (intent != null) {
                context.startActivity(intent);
            }

        }
        MetricsRecorder.recordEvent(7);
    }
}
