/*
 * Opens the single-category site settings screen. It packs the category key and a localized title
 * into fragment arguments and works out the hasExistingActivity flag. It then starts the intent
 * that IntentFactory builds.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.chromium.base.ApplicationStatus;
import org.chromium.chrome.browser.settings.SettingsHostFragment;
import org.chromium.components.browser_ui.site_settings.SingleCategorySettings;

public abstract class SiteSettingsLauncher2 {
    /**
     * Launches the SingleCategorySettings fragment with the given parameters.
     * @param context used to retrieve the title and start the new activity.
     * @param category that this preference fragment will show.
     */
    public static void openCategorySettings(Context context, int category) {
        Bundle fragmentArguments = new Bundle();
        // The int category is stored under "category" in the string form that TypeMapper returns.
        String categoryString = TypeMapper.toCategoryKey(category);
        fragmentArguments.putString("category", categoryString);
        // The title's string resource id comes from DrawableUtils.getIconResId and is resolved
        // against the given context.
        String title = context.getString(DrawableUtils.getIconResId(category));
        fragmentArguments.putString("title", title);
        String fragmentClass = SingleCategorySettings.class.getName();

        // Falls back to ApplicationStatus.d when the context yields no activity.
        Activity activity = AppContextHolder.findActivity(context);
        if (activity == null) activity = ApplicationStatus.d;
        boolean hasExistingActivity;
        // An activity that implements BooleanProvider decides directly. Otherwise the flag is true
        // when SettingsHostFragment.b2 returns non-null for the activity, or when the device
        // counts as a large screen.
        if (activity instanceof BooleanProvider) {
            hasExistingActivity = ((BooleanProvider) activity).isActive();
        } else {
            hasExistingActivity = (SettingsHostFragment.b2(activity) != null) ||
                    DeviceLayoutUtils.isLargeScreen();
        }

        // The intent is started from the given context, not from the activity found above.
        Intent intent = IntentFactory.createIntent(context, fragmentClass, fragmentArguments, false,
                hasExistingActivity);
        context.startActivity(intent);
    }
}
