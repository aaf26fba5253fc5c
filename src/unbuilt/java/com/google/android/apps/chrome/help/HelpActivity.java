package com.google.android.apps.chrome.help;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.google.android.apps.chrome.R;
import com.google.android.apps.chrome.feedback.GoogleFeedback;
import com.google.android.apps.chrome.preferences.ChromeNativePreferences;
import com.google.android.apps.chrome.preferences.ChromeNativePreferences.AboutVersionStrings;
import com.google.android.apps.chrome.utilities.ChromeBuildInfo;
import com.google.android.apps.chrome.webapps.FullScreenActivity;

import org.chromium.base.ApiCompatibilityUtils;
import org.chromium.chrome.browser.printing.PrintingControllerFactory;
import org.chromium.chrome.browser.printing.TabPrinter;
import org.chromium.printing.PrintManagerDelegateImpl;
import org.chromium.printing.PrintingController;

/**
 * Activity used to display help pages.
 */
public class HelpActivity extends FullScreenActivity {
    /** Intent extra holding the URL to display. */
    private static final String URL_INTENT_EXTRA = "url";

    /** Possible extension path for a help page. */
    private static final String HELP_SECTION_PARAM = "?p=";

    /** Base path of the URL that this class displays. */
    protected static final String HELP_URL = "https://support.google.com/chrome/";

    private PrintingController mPrintingController;

    /**
     * Shows the web-based help UI.
     * @param activity Activity that is about to call up the Help UI.
     * @param url      Page to display in the Help UI.
     */
    public static void show(Activity activity, String url) {
        // The activity serves both as the context that starts the help activity and as the caller
        // that GoogleFeedback prepares for.
        show(activity, activity, url);
    }

    /**
     * Shows the web-based help UI.
     * @param context  Context for launching the new activity.
     * @param activity Activity that is about to call up the Help UI.
     * @param page     Page to display in the Help UI.
     */
    public static void show(Context context, Activity activity, String page) {
        // Pre-initialize Google Feedback.
        GoogleFeedback.prepare(activity);

        Intent helpIntent = new Intent(Intent.ACTION_VIEW);
        helpIntent.setClassName(context, HelpActivity.class.getName());
        // Starting an activity from a non-activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so other contexts get a new task. From an activity, an existing help activity is brought
        // forward and reused.
        if (context instanceof Activity) {
            // Reuse an existing help activity when launched from an activity.
            helpIntent.setFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        } else {
            helpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        String url = (page == null) ? HELP_URL : HELP_URL + HELP_SECTION_PARAM + page;
        helpIntent.putExtra(URL_INTENT_EXTRA, url);
        context.startActivity(helpIntent);
    }

    @Override
    public void finishNativeInitialization() {
        // Runs once the native library is loaded. The version strings and the page load below both
        // depend on it.
        super.finishNativeInitialization();

        setTitle(getString(R.string.help));
        getActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP, ActionBar.DISPLAY_HOME_AS_UP);

        AboutVersionStrings versionStrings =
                ChromeNativePreferences.getInstance().getAboutVersionStrings();
        getActionBar().setSubtitle(versionStrings.getApplicationVersion());

        // Load the help page url when the native library has loaded.
        Intent currentIntent = getIntent();
        loadUrl(currentIntent.getStringExtra(URL_INTENT_EXTRA));

        // mPrintingController stays null when printing is unsupported. The menu code checks for
        // null before using it.
        if (ApiCompatibilityUtils.isPrintingSupported()) mPrintingController =
                PrintingControllerFactory.create(this);
    }

    @Override
    protected void onDestroy() {
        // This is the counterpart to GoogleFeedback.prepare in show(). It runs before super tears
        // the activity down.
        GoogleFeedback.cleanup();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.help_menu, menu);

        // Returning true makes the menu show.
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Hide print if printing is not supported by the version of the OS.
        MenuItem menuItem = menu.findItem(R.id.menu_id_print);
        // When printing is supported, the item is shown only if a controller exists. It is
        // disabled while a print job is in progress.
        if (!ApiCompatibilityUtils.isPrintingSupported()) {
            menuItem.setVisible(false);
        } else {
            menuItem.setVisible(mPrintingController != null);
            menuItem.setEnabled(mPrintingController != null && !mPrintingController.isBusy());
        }

        if (ChromeBuildInfo.isLocalBuild()) {
            // Hide the "view in google play" item on local builds.
            menu.findItem(R.id.menu_id_view_in_google_play).setVisible(false);
        }

        // super's result is ignored, so the menu is always displayed.
        super.onPrepareOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_id_send_feedback) {
            GoogleFeedback.launch(this);
        } else if (id == R.id.menu_id_view_in_google_play) {
            String packageName = getApplication().getPackageName();
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=" + packageName));
            try {
                startActivity(marketIntent);
            } catch (ActivityNotFoundException anfe) {
                Uri marketUri = Uri.parse(
                        "http://play.google.com/store/apps/details?id=" + packageName);
                Intent webIntent = new Intent(Intent.ACTION_VIEW, marketUri);

                // Open the store page in this app.
                webIntent.setPackage(getApplication().getPackageName());

                // Pass the package name as the browser application id.
                webIntent.putExtra("com.android.browser.application_id", packageName);
                startActivity(webIntent);
            }
        } else if (id == R.id.menu_id_print) {
            // The print item is visible only when a controller exists. The busy check prevents
            // starting a second job while one is running.
            if (!mPrintingController.isBusy()) {
                mPrintingController.startPrint(
                    new TabPrinter(getTab()),
                    new PrintManagerDelegateImpl(this));
            }
        } else if (id == android.R.id.home) {
            finish();
        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }
}
