/*
 * Plain holder that pairs a personal-context presenter with its settings fragment; both public
 * fields start out null.
 */
package unnamed;

import org.chromium.chrome.browser.autofill.settings.personal_context.AutofillPersonalContextFragment;

public final class AutofillPersonalContextHolder
{
    public PersonalContextPresenter presenter;
    public AutofillPersonalContextFragment fragment;
}
