/*
 * Clickable text span that, when tapped, opens a fixed help page in a custom tab, using a context
 * taken from the fragment at click time.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import org.chromium.chrome.browser.sync.ui.PassphraseDialogFragment;

public final class PassphraseHelpSpan extends ClickableSpan {
    public final PassphraseDialogFragment fragment;

    public PassphraseHelpSpan(PassphraseDialogFragment passphraseDialogFragment) {
        this.fragment = passphraseDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.fragment.V0();
        CustomTabsIntentBuilder customTabsIntentBuilder = new CustomTabsIntentBuilder();
        // Builds the custom tab with the page title shown, and then reuses its intent as the base
        // for the final launch intent.
        customTabsIntentBuilder.setShowTitle(true);
        Intent intentA = customTabsIntentBuilder.build().intent;
        intentA.setData(Uri.parse("https://chrome.google.com/data"));
        Intent intentB = CustomTabIntents.create(context, intentA);
        // Pinning the package to the app's own keeps the intent inside this app, and the extra
        // carries the same package name as the application id.
        intentB.setPackage(context.getPackageName());
        intentB.putExtra("com.android.browser.application_id", context.getPackageName());
        FlagUtil.addFlags(intentB);
        FlagUtil.startActivity(context, intentB, null);
    }
}
