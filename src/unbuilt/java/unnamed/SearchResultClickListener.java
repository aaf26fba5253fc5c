/*
 * Handles a click on a settings search result. It records the exit reason, marks the host as
 * navigated from search, stores the entry in the recent-search queue and hides the keyboard. With
 * no target page, it opens the screen for the notifications or default_browser entries. Otherwise
 * it creates the named fragment by reflection, puts it in the main content on the back stack and
 * leaves search. Fragments that implement HighlightPreference also get a SearchIndexAttachment
 * registered for the entry. The click is reported as handled on every path.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import androidx.preference.Preference;

import java.lang.reflect.InvocationTargetException;

import org.chromium.chrome.browser.settings.MainSettings;
import org.chromium.chrome.browser.settings.search.RecentSearchQueue;
import org.chromium.chrome.browser.settings.search.SearchResultsPreferenceFragment;
import org.chromium.components.browser_ui.settings.search.SettingsIndexData$Entry;

/**
 * A class listening on the click event on search results and then navigate to corresponding
 * settings page.
 */
public final class SearchResultClickListener implements PreferenceClickListener2 {
    public SearchResultsPreferenceFragment fragment;
    public SettingsIndexData$Entry entry;

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        final SearchResultsPreferenceFragment fragment = this.fragment;
        final SettingsIndexData$Entry entry = this.entry;

        // An entry whose d0 names MainSettings itself is special: its target comes from Y instead
        // (d0 equal to MainSettings's class name gives targetPage = entry.Y), and highlighting is
        // skipped later.
        boolean isSpecialPage = TextUtils.equals(entry.d0, MainSettings.class.getName());
        final String targetPage = isSpecialPage ? entry.Y : entry.d0;

        SettingsSearchHost hostSettings = fragment.l1.a;
        HistogramRecorder.recordEnum(0, 3, "Settings.Search.ExitReason");
        hostSettings.navigatedFromSearch = true;

        // Remember the entry as a recent search.
        RecentSearchQueue queue = RecentSearchQueue.b();
        // Entries are stored under their V key, the same key that selects the dedicated screens
        // below.
        queue.put(entry.V, entry);
        queue.U = true;

        // Hide the keyboard.
        EditText searchEditText = (EditText) hostSettings.findView(R.id.search_src_text);
        KeyboardUtil.hideKeyboard(searchEditText);
        // A null target means no page was named; only the notifications and default_browser keys
        // do anything here, and any other key just returns true.
        if (targetPage == null) {
            // No fragment to open: handle the entries that launch their own screens.
            Context context = hostSettings.context;
            ControllerHandle controller = (ControllerHandle) hostSettings.controllerSupplier.get();
            boolean showNewTask = hostSettings.newTask;
            PreferenceKey2 preferenceKey = MainSettings.B1;
            if (entry.V.equals("notifications")) {
                Intent intent2 = new Intent();
                // The activity starts only when MainSettings.p2 returns true for the new intent,
                // and the new-task flag is added only when the host's newTask is set.
                boolean p2 = MainSettings.p2(context, intent2);
                if (p2) {
                    if (showNewTask) {
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent2);
                }
            } else if (entry.V.equals("default_browser")) {
                // The launch parameters carry the activity found from the host context, ask for a
                // dialog and have no listener; prepare runs before launch.
                Activity activity = AppContextHolder.activityFromContext(context);
                AuthorityHelper authority = AuthorityHelper.getInstance();
                IntentHandlerParams launcherParam = new IntentHandlerParams();
                launcherParam.authority = authority;
                launcherParam.activity = activity;
                launcherParam.showDialog = true;
                launcherParam.listener = null;
                DefaultBrowserHelper.prepare();
                DefaultBrowserHelper.launch(launcherParam);
            }
        } else {
            // Open the settings fragment named by the entry.
            ComponentFragmentBase f;
            // Reflection needs a public no-argument constructor. Any failure is logged and the
            // click still counts as handled, but search stays open.
            try {
                f = (ComponentFragmentBase) Class.forName(targetPage).getConstructor().newInstance();
            } catch (
                    ClassNotFoundException
                    | InstantiationException
                    | NoSuchMethodException
                    | IllegalAccessException
                    | InvocationTargetException e) {
                Log.e("cr_SettingsSearch", "Search result fragment cannot be opened: " + targetPage);
                return true;
            }

            f.setArguments(entry.e0);
            BooleanTarget fm = hostSettings.getSettingsFragments();
            FragmentTransaction2 ft = fm.beginTransaction();
            ft.replace(R.id.main_content, f, null);
            // Adding the transaction to the back stack under enter_result_settings lets back
            // navigation undo the replacement.
            ft.addToBackStack("enter_result_settings");
            ft.reorderingAllowed = true;
            ft.commit();

            // Highlighting is registered only after the commit, and only for non-special pages.
            if (!isSpecialPage && f instanceof HighlightPreference) {
                HighlightPreference hostSubpage = (HighlightPreference) f;
                SettingsIndexData$Entry highlightedInSubPageEntry = entry;
                fm.registerCallbacks(
                        new SearchIndexAttachment(hostSettings, hostSubpage, highlightedInSubPageEntry),
                        false);
            }
            // Search exits only on the fragment path; the screen-launching branch above leaves it
            // open.
            hostSettings.exitSearch();
        }
        return true;
    }
}
