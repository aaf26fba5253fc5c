/*
 * Hosts the settings screen, a PreferenceActivity that loads the native library before it builds
 * its header list and then keeps that list, the options menu and a stack of attached fragments in
 * step. onBuildHeaders fills the headers from a phone or tablet resource and adds the signed-in
 * account and the search engine summary. It then copies them into mHeaders, the list that the
 * HeaderAdapter installed by setListAdapter draws from. Each attached fragment is pushed as a weak
 * reference onto mFragments, and the last one counts as the current fragment, whose class
 * onPrepareOptionsMenu uses to pick the visible menu group and items. onResume rebuilds both
 * headers and menu.
 */
package com.google.android.apps.chrome.preferences;

import android.accounts.Account;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ListAdapter;

import com.google.android.apps.chrome.AccountManagerHelper;
import com.google.android.apps.chrome.ChromeMobileApplication;
import com.google.android.apps.chrome.EmbedContentViewActivity;
import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.SendGoogleFeedback;
import com.google.android.apps.chrome.importbookmarks.AndroidBrowserImporter;
import com.google.android.apps.chrome.sync.AddGoogleAccountDialogFragment;
import com.google.android.apps.chrome.sync.SyncChooseAccountFragment;
import com.google.android.apps.chrome.sync.SyncChooseAccountFragment.Listener;
import com.google.android.apps.chrome.sync.SyncCustomizationPreferences;
import com.google.android.apps.chrome.sync.SyncLayoutFragment;
import com.google.android.apps.chrome.sync.SyncSignInAccountListener;
import com.google.android.apps.chrome.sync.SyncStatusHelper;
import com.google.android.apps.chrome.utilities.FeatureUtilities;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.chromium.chrome.browser.search_engines.TemplateUrlService;
import org.chromium.chrome.browser.search_engines.TemplateUrlService.TemplateUrl;
import org.chromium.content.common.ProcessInitException;

/**
 * The preference headers that are used to display the list of
 * settings and their descriptions
 */
public class PreferenceHeaders extends ChromeBasePreferenceActivity implements Listener {

    /**
     * Backing list shared with the HeaderAdapter; it is null until setListAdapter runs, and
     * onBuildHeaders refills it in place rather than replacing it, so the adapter keeps reading
     * the same list.
     */
    private List mHeaders;

    /**
     * Attached fragments in attach order, held weakly so a detached fragment is not kept alive
     * here; an entry can read null once its fragment has been collected.
     */
    private final List<WeakReference<Fragment>> mFragments =
            new ArrayList<WeakReference<Fragment>>();

    /**
     * Request code for getting the google account
     */
    public static final int RESULT_ACCOUNT = 1;

    /**
     * The fragment name to be opened
     */
    public static final String FRAGMENT = "fragment";

    private static final String TAG = "PreferenceHeaders";

    private static final String SETTINGS_HELP_URL = "https://support.google.com/chrome/?p=mobile_settings";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The native library must be loaded before super.onCreate, which builds the headers, and
        // before any native preference call below. If startup fails, the process exits, so the
        // About Chrome path values are never requested.
        try {
            ((ChromeMobileApplication) getApplication()).startBrowserProcessesAndLoadLibrariesSync(
                    true);
        } catch (ProcessInitException e) {
            Log.e(TAG, "Failed to start browser process.", e);
            // The activity is finished and the process then exits with status -1, so
            // super.onCreate and the header build never run without the library.
            finish();
            System.exit(-1);
            return;
        }

        super.onCreate(savedInstanceState);

        // Set the path values shown on the About Chrome page.
        ChromeNativePreferences.getInstance().setPathValuesForAboutChrome();

        NfcAdapter nfcAdapter =
                NfcAdapter.getDefaultAdapter(this);
        // NfcAdapter.getDefaultAdapter returns null on devices without NFC; passing a null message
        // turns off NDEF push from this activity.
        if (nfcAdapter != null) {
            nfcAdapter.setNdefPushMessage(null, this);
        }
    }

    @Override
    public void onAccountSelected(Activity activity, String account) {
        // Account choices made in SyncChooseAccountFragment are forwarded to the shared sign-in
        // listener.
        SyncSignInAccountListener.get().onAccountSelected(activity, account);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.settingsmenu, menu);
        return true;
    }

    /**
     * Change the menu visibility by grouping all the menu options in its associated group
     * and making sure other invisible
     */
    private void setMenuVisibility(Menu menu, int groupId) {
        // Ten menu groups; each call shows only groupId and hides the other nine, and a groupId
        // that is not in this list hides all ten.
        int[] groupIdArray = {R.id.PRIVACY_MENU, R.id.TRANSLATE_MENU, R.id.SYNC_ACCOUNT_MENU,
                R.id.SYNC_MENU, R.id.DEVELOPERS_TOOLS_MENU, R.id.DO_NOT_TRACK_MENU,
                R.id.BANDWIDTH_REDUCTION_MENU, R.id.SAFE_BROWSING_MENU, R.id.DEFAULT_MENU,
                R.id.TOP_LEVEL_MENU};
        for (int menuIdFromList : groupIdArray) {
            if (menuIdFromList == groupId) {
                menu.setGroupVisible(menuIdFromList, true);
            } else {
                menu.setGroupVisible(menuIdFromList, false);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean itemSelected = false;
        int id = item.getItemId();

        // The up button first unwinds the fragment back stack one entry at a time and closes the
        // activity only when that stack is already empty.
        if (id == android.R.id.home) {
            if (getFragmentManager().getBackStackEntryCount() > 0) {
                getFragmentManager().popBackStack();
            } else {
                finish();
            }

            itemSelected = true;
        } else if (id == R.id.menu_id_sign_in_to_chrome) {
            itemSelected = true;
            displayAccountPicker();
        } else if (id == R.id.menu_id_send_feedback) {
            itemSelected = true;
            SendGoogleFeedback.launchGoogleFeedback(getApplicationContext());
        } else if (id == R.id.menu_id_help_settings) {
            itemSelected = true;
            EmbedContentViewActivity.show(this,
                    getString(R.string.help), SETTINGS_HELP_URL);
        } else if (id == R.id.menu_id_help_default) {
            itemSelected = true;
            EmbedContentViewActivity.show(this,
                    getString(R.string.help), SETTINGS_HELP_URL);
        } else if (id == R.id.menu_id_about_chrome) {
            itemSelected = true;
            startPreferencePanel(
                    AboutChromePreferences.class.getName(), null,
                    R.string.category_about_chrome, null, null, 0);
        } else if (id == R.id.menu_id_import_bookmarks) {
            itemSelected = true;
            new ImportBookmarksPreferences().show(getFragmentManager(), null);
        }
        // Any id not matched above returns false, reporting the item as not handled here.
        return itemSelected;
    }

    /**
     * Combining constant code for display the dialog fragment for picking a
     * google account for signing in
     */
    private void displayAccountPicker() {
        final AccountManagerHelper accountHelper =
                AccountManagerHelper.get(PreferenceHeaders.this);
        // With at least one Google account on the device the user picks one; with none, a dialog
        // for adding an account is shown instead.
        if (accountHelper.hasGoogleAccounts()) {
            SyncChooseAccountFragment accountChooser = new SyncChooseAccountFragment();
            accountChooser.show(getFragmentManager(), null);
        } else {
            new AddGoogleAccountDialogFragment().show(getFragmentManager(), null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RESULT_ACCOUNT:
                final AccountManagerHelper accountHelper =
                        AccountManagerHelper.get(PreferenceHeaders.this);
                List<String> accountsList = accountHelper.getGoogleAccountNames();
                // Sign-in happens automatically only when the result is unambiguous: with exactly
                // one Google account, for example one just added, that account goes to the sign-in
                // listener; with zero, two or more accounts nothing happens here.
                if (accountsList.size() == 1) {
                    SyncSignInAccountListener.get().onAccountSelected(
                            PreferenceHeaders.this, accountsList.get(0));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Assign the correct groupings to all the menu options available
        if (getCurrentFragment() != null
                && getCurrentFragment().getClass().equals(
                        PrivacyPreferences.class)) {
            // Matching uses exact class equality, so a subclass of any listed fragment does not
            // match and falls through to the later branches.
            setMenuVisibility(menu, R.id.PRIVACY_MENU);
        } else if (getCurrentFragment() != null
                && getCurrentFragment().getClass().equals(
                        TranslatePreferences.class)) {
            setMenuVisibility(menu, R.id.TRANSLATE_MENU);
        } else if (getCurrentFragment() != null
                && getCurrentFragment().getClass().equals(
                        SyncLayoutFragment.class)) {
            setMenuVisibility(menu, R.id.SYNC_ACCOUNT_MENU);
        } else if (getCurrentFragment() != null
                && getCurrentFragment().getClass().equals(
                        SyncCustomizationPreferences.class)) {
            setMenuVisibility(menu, R.id.SYNC_MENU);
        } else if (getCurrentFragment() != null
                && getCurrentFragment().getClass().equals(
                        DevToolsPreferences.class)) {
            setMenuVisibility(menu, R.id.DEVELOPERS_TOOLS_MENU);
        } else if (getCurrentFragment() != null
                && getCurrentFragment().getClass().equals(
                        DoNotTrackPreference.class)) {
            setMenuVisibility(menu, R.id.DO_NOT_TRACK_MENU);
        } else if (getCurrentFragment() != null
                && getCurrentFragment().getClass().equals(
                        BandwidthReductionPreferences.class)) {
            setMenuVisibility(menu, R.id.BANDWIDTH_REDUCTION_MENU);
        } else if (getCurrentFragment() != null
                && (getCurrentFragment().getClass().equals(
                        UnderTheHoodPreferences.class)
                        || getCurrentFragment().getClass().equals(
                                BasicsPreferences.class))) {
            setMenuVisibility(menu, R.id.TOP_LEVEL_MENU);
        } else if (getCurrentFragment() == null) {
            // No current fragment, either because none is attached or because the newest weak
            // reference was cleared, counts as the top-level list.
            setMenuVisibility(menu, R.id.TOP_LEVEL_MENU);
        } else if (isTabletPreferencesUi(this)) {
            // On tablets any other fragment class shows the default group; on phones no branch
            // matches, and no group visibility is changed by this chain.
            setMenuVisibility(menu, R.id.DEFAULT_MENU);
        }

        // Assign values to all the menu options
        menu.findItem(R.id.menu_id_sign_in_to_chrome)
                .setTitle(
                        getResources().getString(
                                R.string.category_sync_settings).toUpperCase())
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.findItem(R.id.menu_id_send_feedback)
                .setTitle(
                        getResources().getString(R.string.send_feedback))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        menu.findItem(R.id.menu_id_help_settings)
                .setTitle(
                        getResources().getString(R.string.help))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        menu.findItem(R.id.menu_id_help_default)
                .setTitle(
                        getResources().getString(R.string.help))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);

        menu.findItem(R.id.menu_id_about_chrome)
                .setTitle(
                        getResources().getString(R.string.category_about_chrome))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        menu.findItem(R.id.menu_id_import_bookmarks)
                .setTitle(
                        getResources().getString(R.string.import_bookmarks))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);

        // Should hide the sign-in menu in case we have any users signed in already or if allowing
        // sync is set to false
        if (SyncStatusHelper.get(getApplicationContext()).getSignedInUser() != null
                || !FeatureUtilities.canAllowSync(this)) {
            // When the sign-in item is hidden, feedback takes its place as the item moved to the
            // action bar when there is room.
            menu.findItem(R.id.menu_id_sign_in_to_chrome).setVisible(false);
            menu.findItem(R.id.menu_id_send_feedback).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }

        // Hide Import bookmark menu if bookmarks are not accessible
        if (!new AndroidBrowserImporter(this).areBookmarksAccessible()) {
            menu.findItem(R.id.menu_id_import_bookmarks).setVisible(false);
        }

        // In case we are not in the Basics or the UnderTheHood menu, we should not see the about
        // chrome and Import bookmark menu options
        if (getCurrentFragment() != null
                && !getCurrentFragment().getClass().equals(
                        BasicsPreferences.class)
                && !getCurrentFragment().getClass().equals(
                        UnderTheHoodPreferences.class)) {
            menu.findItem(R.id.menu_id_about_chrome).setVisible(false);
            menu.findItem(R.id.menu_id_import_bookmarks).setVisible(false);
        }
        // super runs after every item has been set up, and returning true keeps the menu
        // displayed.
        super.onPrepareOptionsMenu(menu);
        return true;
    }

    @Override
    public void onBuildHeaders(List target) {
        // Called on every rebuild, before the header resources load, so that later reads of shared
        // preferences in this build see the values copied from native.
        ChromePreferenceManager.getInstance(this).setSharedPreferenceValueFromNative();
        // check if we are running on tablets
        if (isTabletPreferencesUi(this)) {
            // Phone and tablet use separate header resources, and the same isTabletPreferencesUi
            // check decides below whether the account header is added.
            loadHeadersFromResource(R.xml.preference_headers_tablet, target);
        } else {
            loadHeadersFromResource(R.xml.preference_headers_phone, target);
        }
        // add a header for the signed-in account, if any
        addAccountHeader(target);
        // Runs after the account header is inserted, but it finds the search engine header by id,
        // so the shift in positions does not matter.
        setDefaultSearchEngineSummary(target);
        // Passing DISPLAY_HOME_AS_UP as both value and mask turns on the up affordance without
        // changing other display options; presses arrive in onOptionsItemSelected as
        // android.R.id.home.
        getActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP, ActionBar.DISPLAY_HOME_AS_UP);

        // Update the existing header list in place.
        if (mHeaders != null) {
            // Before setListAdapter has run, mHeaders is null and only target is filled;
            // afterwards the shared list is emptied and refilled so the HeaderAdapter sees the new
            // headers.
            mHeaders.clear();
            mHeaders.addAll(target);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on every resume picks up changes made on other screens, such as a new sign-in
        // or a setting whose on/off state appears in a summary.
        updatePreferencesHeadersAndMenu();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // The new fragment becomes the current one, and invalidating the menu makes
        // onPrepareOptionsMenu pick the groups again for it.
        mFragments.add(new WeakReference<Fragment>(fragment));
        invalidateOptionsMenu();
    }

    @Override
    public void onDestroy() {
        // Clear the feedback screenshot.
        if (getListAdapter() instanceof HeaderAdapter) {
            SendGoogleFeedback.setCurrentScreenshot(null);
        }
        super.onDestroy();
    }

    /**
     * Update the preference headers and set the menu for the preference activity
     */
    public void updatePreferencesHeadersAndMenu() {
        // invalidateHeaders causes onBuildHeaders to run again, and invalidateOptionsMenu causes
        // onPrepareOptionsMenu to run again.
        invalidateHeaders();
        invalidateOptionsMenu();
    }

    private void addAccountHeader(List target) {
        Account account = SyncStatusHelper.get(getApplicationContext()).getSignedInUser();
        if (account != null) {
            // only on phones, insert the user account header after the first header
            if (!isTabletPreferencesUi(this)) {
                Header googleAccountHeader = new Header();
                googleAccountHeader.title = account.name;
                googleAccountHeader.fragment = SyncLayoutFragment.class.getName();
                // Index 1 places the account header right after the first loaded header, so the
                // phone header resource must yield at least one header or this insert throws.
                target.add(1, googleAccountHeader);
            }
            // The menu is refreshed whenever a user is signed in, on tablets too, because
            // onPrepareOptionsMenu hides the sign-in item in that case.
            invalidateOptionsMenu();
        }
    }

    /**
     * Sets the summary of the search engine header to the selected default search engine.
     * @param headers Installed list of headers
     */
    private void setDefaultSearchEngineSummary(List<Header> headers) {
        Header header;
        int numHeaders = headers.size();
        Context applicationContext = getApplicationContext();
        for (int i = 0; i < numHeaders; i++) {
            header = headers.get(i);
            if (header.id != R.id.search_engine) continue;

            // The stored preference is an engine index, compared with each TemplateUrl's getIndex
            // rather than with its position in the list.
            int selectedSearchEngineIndex = ChromePreferenceManager.getInstance(this)
                    .getPrefSearchEnginePreference();

            List<TemplateUrl>
                    templateUrls = TemplateUrlService.getInstance().getLocalizedSearchEngines();
            Iterator<TemplateUrl> it = templateUrls.iterator();
            while (it.hasNext()) {
                TemplateUrl templateUrl = it.next();
                if (selectedSearchEngineIndex == templateUrl.getIndex()) {
                    header.summary = SearchEnginePreference.getSearchEngineNameAndDomain(
                            applicationContext, templateUrl);
                    // Returns on the first match, so at most one search engine header is updated;
                    // if no engine has the stored index, the header keeps its resource summary and
                    // the scan continues.
                    return;
                }
            }
        }
    }

    /**
     * @return The currently displayed {@link Fragment}.
     */
    public Fragment getCurrentFragment() {
        if (mFragments != null && mFragments.size() > 0) {
            // The last entry is the most recently attached fragment; get returns null once that
            // fragment has been collected, and callers treat that like having no fragment.
            return mFragments.get(mFragments.size() - 1).get();
        } else {
            return null;
        }
    }

    @Override
    public List getHeaders() {
        return mHeaders;
    }

    /**
     * Remove a {@link Fragment} from the list of {@link Fragment}s attached to this
     * {@link PreferenceActivity}.
     * @param fragment The fragment to remove.
     */
    public void popFragmentList(Fragment fragment) {
        if (mFragments.size() > 0) {
            // Searches from the newest entry and removes only the first match, so a fragment
            // listed twice loses only its latest entry; cleared references are skipped and stay in
            // the list.
            for (int i = mFragments.size() - 1; i >= 0; --i) {
                WeakReference<Fragment> fragmentRef = mFragments.get(i);
                if (fragmentRef.get() != null && fragmentRef.get() == fragment) {
                    mFragments.remove(fragmentRef);
                    break;
                }
            }
        }
    }

    /**
     * Get first {@link Fragment} of a certain {@link Class}, used for testing.
     * @param clazz The class to check.
     * @return The fragment that is found or null otherwise.
     */
    public Fragment getFragmentForTest(Class clazz) {
        // Searches in attach order, so the oldest live match is returned.
        for (WeakReference<Fragment> fragmentRef : mFragments) {
            if (fragmentRef.get() != null && fragmentRef.get().getClass().equals(clazz)) {
                return fragmentRef.get();
            }
        }
        return null;
    }

    @Override
    public void setListAdapter(ListAdapter adapter) {
        // The headers are copied out of the given adapter into a fresh list, which then backs a
        // HeaderAdapter; mHeaders is set before the super call because getHeaders and
        // onBuildHeaders read it.
        mHeaders = new ArrayList();
        for (int i = 0; i < adapter.getCount(); i++) {
            mHeaders.add((Header) adapter.getItem(i));
        }
        super.setListAdapter(new HeaderAdapter(this, mHeaders));
    }
}
