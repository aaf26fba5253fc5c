/*
 * A clickable text span that, when tapped, opens a fixed help page in a tab that shows its title,
 * using the result of fragment.V0() as the launch argument, and then logs a click event.
 */
package unnamed;

import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import org.chromium.chrome.browser.autofill.settings.AutofillCardBenefitsFragment;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;

public final class LearnMoreSpan extends ClickableSpan {
    public final AutofillCardBenefitsFragment fragment;

    public LearnMoreSpan(AutofillCardBenefitsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ChromeBaseSettingsFragment fragment = this.fragment;
        TabIntentBuilder builder = new TabIntentBuilder();
        // The builder is configured before build, so the title setting applies to the launched
        // tab.
        builder.setShowTitle(true);
        builder.build().launchUrl(fragment.V0(),
                Uri.parse("https://support.google.com/googlepay?p=card_benefits_chrome"));
        // The event is logged after launchUrl returns, so an exception thrown while launching
        // skips the log.
        EventLogger.logEvent("CardBenefits_LearnMoreLinkClicked");
    }
}
