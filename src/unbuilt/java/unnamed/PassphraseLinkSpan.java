/*
 * Clickable text span that, when tapped, opens a fixed web page in a custom tab launched from the
 * owning passphrase dialog fragment's context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import org.chromium.chrome.browser.sync.ui.PassphraseCreationDialogFragment;

public final class PassphraseLinkSpan extends ClickableSpan {
    public final PassphraseCreationDialogFragment fragment;

    public PassphraseLinkSpan(PassphraseCreationDialogFragment passphraseCreationDialogFragment) {
        this.fragment = passphraseCreationDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        PassphraseCreationDialogFragment passphraseCreationDialogFragment = this.fragment;
        Context context = passphraseCreationDialogFragment.V0();
        CustomTabsIntentBuilder customTabsIntentBuilder = new CustomTabsIntentBuilder();
        // The tab shows the page title, and the intent's data is set to the fixed page address.
        customTabsIntentBuilder.setShowTitle(true);
        Intent intent = customTabsIntentBuilder.build().intent;
        intent.setData(Uri.parse("https://chrome.google.com/data"));
        Intent launchIntent = IntentHelper.prepare(context, intent);
        // Setting the package to the app's own name restricts intent resolution to this app, and
        // the application id extra carries the same name; FlagUtil then marks the intent and
        // launches it with a null third argument.
        launchIntent.setPackage(context.getPackageName());
        launchIntent.putExtra("com.android.browser.application_id", context.getPackageName());
        FlagUtil.markTrusted(launchIntent);
        FlagUtil.launch(context, launchIntent, null);
    }
}
