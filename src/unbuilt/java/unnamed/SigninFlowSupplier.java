/*
 * Starts a sign-in flow for the account held by a CctAccountMismatchNotice. get() builds a
 * SigninConfig from four string resources and that account id. When the
 * EnableActivitylessSigninAllEntryPoint feature is on, it shows the config through the settings
 * listener. Otherwise it builds an intent with SigninIntents.createIntent and starts it from the
 * dependencies' context. Whichever path runs, it returns 1, so the result never tells whether
 * anything was shown.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.function.Supplier;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.google_apis.gaia.CoreAccountId;

public final class SigninFlowSupplier implements Supplier {
    public CctAccountMismatchNotice controller;
    public Context context;

    @Override
    public final Object get() {
        CctAccountMismatchNotice cctAccountMismatchNotice = this.controller;
        Context context = this.context;
        String string = context.getString(2132022288);
        String string2 = context.getString(2132022268);
        TextTriple textTriple = new TextTriple();
        textTriple.first = string;
        textTriple.second = string2;
        textTriple.third = null;
        String string3 = context.getString(2132019830);
        String string4 = context.getString(2132019829);
        CoreAccountId accountId = cctAccountMismatchNotice.accountId;
        StringPair3 stringPair3 = new StringPair3(string3, string4);
        // Mode 1, variant 0, option 0, a false flag and a null extra are fixed for this entry
        // point. Only the strings and the account id come from outside.
        SigninConfig config = new SigninConfig();
        config.textTriple = textTriple;
        config.stringPair = stringPair3;
        config.mode = 1;
        config.variant = 0;
        config.option = 0;
        config.accountId = accountId;
        config.flag = false;
        config.extra = null;
        SignInSettingsDependencies signInSettingsDependencies = cctAccountMismatchNotice.dialogController;
        Context context2 = signInSettingsDependencies.context;
        // The feature check runs on every call, so the path taken can differ from one call to the
        // next.
        if (SigninFeatures.INSTANCE.isEnabled("EnableActivitylessSigninAllEntryPoint")) {
            signInSettingsDependencies.settingsListener.show(config, null);
        } else {
            SigninIntents signinIntents = signInSettingsDependencies.accountChecker;
            Profile profile = signInSettingsDependencies.profile;
            signinIntents.getClass();
            // The activity starts from the dependencies' context, not this supplier's own context.
            // When createIntent returns null, nothing is started and 1 is still returned.
            Intent intent = SigninIntents.createIntent(context2, profile, config, 71);
            if (intent != null) {
                context2.startActivity(intent);
            }
        }
        return 1;
    }
}
