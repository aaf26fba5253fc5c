package unnamed;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.safe_browsing.settings.SafeBrowsingSettingsFragment;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;

/**
 * Describes a settings entry whose texts come from the activity in activityHolder and whose action
 * opens the Safe Browsing settings screen. Priority and title id are fixed integers, and deferral
 * follows feature flag 12.
 */
public final class SafeBrowsingSettingsItem implements ClickAction2, MediaSourceResolver {
    public TabbedActivityDialogFactory activityHolder;
    @Override
    public final int getPriority() {
        return 2131298372;
    }

    @Override
    public final String getTitle() {
        return this.activityHolder.activity.getString(2132019386);
    }

    @Override
    public final int getTitleResId() {
        return 2131296860;
    }

    public Runnable onOpenedAction;

    @Override
    public final String getSummary() {
        return this.activityHolder.activity.getString(2132019399);
    }

    @Override
    public final String getDetail() {
        return this.activityHolder.activity.getString(2132019398);
    }

    @Override
    public final void openSettings() {
        ChromeTabbedActivity chromeTabbedActivity = this.activityHolder.activity;
        // Opens the fragment before running onOpenedAction, which must be set beforehand or this
        // method throws NullPointerException.
        SettingsNavigationFactory.a.k(chromeTabbedActivity, SafeBrowsingSettingsFragment.class, null, false);
        this.onOpenedAction.run();
    }

    @Override
    public final boolean isDeferrable() {
        return FeatureGate.isEnabled(12);
    }
}
