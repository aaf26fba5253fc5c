package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.MaterialToolbar;

import org.chromium.chrome.browser.settings.MultiColumnSettings;

/**
 * Collection of methods to facilitate creating, populating and dismissing toolbar menus.
 */
public abstract class ToolbarMenuHelper {

    /**
     * Adds a Help menu item to a toolbar menu.
     *
     * @param menu The menu in question.
     * @param activity The activity that invoked this method.
     * @param settingsHost The multi-column settings host that will handle the click.
     */
    public static void addHelpMenuItem(Menu menu, Activity activity, MultiColumnSettingsHost2 settingsHost) {
        // Added only when the host cannot go back. updateMenuItems removes it again once the host
        // can.
        if (!settingsHost.canGoBack()) {
            menu.add(Menu.NONE, R.id.menu_id_help, Menu.CATEGORY_SECONDARY, HelpMenuTitle.getTitle())
                .setIcon(IconResources.getDrawable(activity.getResources(), 2131297306, activity.getTheme()));
        }
    }

    /**
     * Finds the ImageButton that shows the toolbar's navigation icon.
     *
     * @param toolbar The toolbar to search.
     * @return The navigation button.
     */
    public static ImageButton findNavigationButton(Toolbar toolbar) {
        // Compares by identity: the drawable must be the very instance returned by toolbar.s().
        for (int i = 0; i < toolbar.getChildCount(); ++i) {
            View view = toolbar.getChildAt(i);
            if (view instanceof ImageButton && ((ImageButton) view).getDrawable() == toolbar.s()) {
                return (ImageButton) view;
            }
        }
        // Returns null after Assertions.fail when no child matches.
        Assertions.fail("Toolbar has no navigation button");
        return null;
    }

    /**
     * Handles any item in the menu when it's clicked.
     *
     * @param item The menu item that was clicked.
     * @param activity The Activity that created this menu with onCreateOptionsMenu().
     * @param settingsHost The MultiColumnSettingsHost to handle interactions with.
     * @return True if the click was handled.
     */
    public static boolean handleMenuItemSelected(MenuItem item, Activity activity, MultiColumnSettingsHost2 settingsHost) {
        MultiColumnSettings settingsFragment = settingsHost.getSettingsFragment();
        boolean handled = true;

        // On a non-root settings page, feedback is handled here before the active tab sees it.
        if (settingsFragment != null && !settingsFragment.isAtRootPage()
                && item.getItemId() == R.id.menu_id_feedback) {
            EventLogger.logEvent("Settings.MobileHelpAndFeedback");
            settingsHost.getHelpAndFeedbackLauncher().show(activity, activity.getString(2132019775), null);
        } else {
            ComponentFragmentBase activeTab = settingsHost.getActiveTab();

            // The active tab gets first refusal on every other item. Feedback is logged only when
            // the tab handled it.
            if (activeTab != null && activeTab.onOptionsItemSelected(item)) {
                // Event was handled by active tab.
                if (item.getItemId() == R.id.menu_id_feedback) {
                    EventLogger.logEvent("Settings.MobileHelpAndFeedback");
                }
            } else if (item.getItemId() == android.R.id.home) {
                // With a right-side fragment, back is a recreate when it can pop, otherwise
                // onBackPressed. Without one, the pending tab is set unless the left side handled
                // back itself.
                ComponentFragmentBase tabRequestedByUr = settingsHost.getActiveTab();
                MultiColumnSettings rightSideFragment = settingsHost.getSettingsFragment();
                SettingsFragment leftSideFragment = settingsHost.getHost();

                if (rightSideFragment != null) {
                    if (rightSideFragment.canPopBack()) {
                        settingsHost.recreate();
                    } else {
                        settingsHost.onBackPressed();
                    }
                } else if (leftSideFragment == null || !leftSideFragment.isBackHandled()) {
                    settingsHost.setPendingTab(tabRequestedByUr);
                }
            } else if (item.getItemId() == R.id.menu_id_help) {
                EventLogger.logEvent("Settings.MobileHelpAndFeedback");
                settingsHost.getHelpAndFeedbackLauncher().show(activity, activity.getString(2132019775), null);
            } else {
                // Unknown items fall through so the caller can process them.
                handled = false; // Event was not handled.
            }
        }

        return handled;
    }

    /**
     * Removes the help, feedback and related items when the host can go back, and turns visible menu
     * items (i.e. anything with an icon) into action items.
     *
     * @param menu The Menu in question.
     * @param settingsHost The MultiColumnSettingsHost associated with the menu.
     */
    public static void updateMenuItems(Menu menu, MultiColumnSettingsHost2 settingsHost) {
        // These four items are removed together whenever the host can go back.
        if (settingsHost.canGoBack()) {
            menu.removeItem(R.id.menu_id_help);
            menu.removeItem(R.id.menu_id_feedback);
            menu.removeItem(R.id.menu_id_notification_settings);
            menu.removeItem(R.id.menu_id_mga);
        }

        // Runs after the removals, so only remaining items are checked. Items without an icon keep
        // their existing action setting.
        for (int i = 0; i < menu.size(); ++i) {
            MenuItem item = menu.getItem(i);
            if (item.getIcon() != null) {
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }
        }
    }

    /**
     * Update the way navigation is handled in enhanced toolbars for different screen modes.
     *
     * @param toolbar The Toolbar to update.
     * @param activity The current Activity.
     * @param showingMultiPane Whether the toolbar is showing in multi-pane mode.
     * @param useNewFlow Whether the toolbar shows a navigation button at all.
     * @param showingForwardButton Whether the forward button is currently showing.
     * @param canGoBack Whether the host can go back.
     */
    public static void updateNavigation(Toolbar toolbar, Activity activity, boolean showingMultiPane, boolean useNewFlow, boolean showingForwardButton, boolean canGoBack) {
        // findNavigationButton is only called when toolbar.s() is non-null, since it needs a
        // matching child.
        if (!useNewFlow) {
            if (toolbar.s() != null) {
                Accessibility.setDelegate(findNavigationButton(toolbar), null);
            }
            toolbar.E(null);
            return;
        }

        // Forward-button or multi-pane back state: the navigation button becomes non-clickable and
        // gets a custom accessibility delegate.
        if (showingForwardButton || (showingMultiPane && canGoBack)) {
            toolbar.E(ResourceUtils.getDrawable(toolbar.getContext(), 2131296561));
            if (toolbar instanceof MaterialToolbar) {
                MaterialToolbar materialToolbar = (MaterialToolbar) toolbar;
                materialToolbar.R0 = null;

                // Clear the tint of the navigation icon.
                Drawable navigationButtonDrawable = materialToolbar.s();
                if (navigationButtonDrawable != null) {
                    // mutate() keeps the tint change off other users of the same drawable. Passing
                    // it back to E makes the toolbar use the changed drawable.
                    navigationButtonDrawable.mutate().setTintList(null);
                    materialToolbar.E(navigationButtonDrawable);
                }
            }
            toolbar.F(null);
            toolbar.D(activity.getString(2132018180));

            // Disable touch events and screen reader support for the navigation button.
            ImageButton navigationButton = findNavigationButton(toolbar);
            navigationButton.setClickable(false);
            Accessibility.setDelegate(navigationButton, new ImageViewAccessibilityDelegate());
        } else {
            View navButtonView = toolbar.a0;
            // Read before D is called below with the same string, so it reflects the previous
            // state.
            boolean alreadyShowingClose = TextUtils.equals(
                    navButtonView != null ? navButtonView.getContentDescription() : null,
                    activity.getString(2132018585));
            toolbar.E(ResourceUtils.getDrawable(toolbar.getContext(), 2131297146));

            BackPressOnClickListener backPressOnClickListener = new BackPressOnClickListener();
            backPressOnClickListener.activity = activity;
            toolbar.F(backPressOnClickListener);
            toolbar.D(activity.getString(2132018585));

            // Re-enable touch events and normal screen reader support.
            ImageButton navigationButton = findNavigationButton(toolbar);
            navigationButton.setClickable(true);
            navigationButton.setFocusable(true);
            Accessibility.setDelegate(navigationButton, null);

            // Focus moves only on entering this state in multi-pane mode, and only for a button
            // attached to a window. Repeated calls do not keep pulling focus.
            if (showingMultiPane && !alreadyShowingClose) {
                if (navigationButton.isAttachedToWindow()) {
                    navigationButton.requestFocus();
                    navigationButton.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
                    navigationButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
            }
        }
    }
}
