/*
 * Runs the tabbed browser activity in two phases: onCreate does the work that needs no native
 * library (command line, strict mode, resource registration, layout inflation, NFC setup) and
 * starts an asynchronous native library load. InitializerContinuation receives the load result;
 * until the load succeeds it queues new intents and activity results and remembers whether a
 * resume was requested. Once the library is ready it creates MainWithNative, which restores tabs,
 * builds the toolbar, overview and GL views, and then replays the queued events before resuming.
 * Activity lifecycle callbacks go through InitializerContinuation, so MainWithNative sees them
 * only after its own onCreate has run. Menus, context menus, key shortcuts and back handling act
 * on the tab model selector from getModel(), and the contextual action bar slides the control
 * container by animating the controlTopMargin property.
 */
package com.google.android.apps.chrome;

import android.accounts.Account;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.nfc.NfcAdapter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.apps.chrome.crash.CrashFileManager;
import com.google.android.apps.chrome.firstrun.FirstRunManager;
import com.google.android.apps.chrome.glui.view.GLUIFunctorView;
import com.google.android.apps.chrome.glui.view.GLUISurfaceView;
import com.google.android.apps.chrome.glui.view.GLUIView;
import com.google.android.apps.chrome.infobar.MessageInfoBar;
import com.google.android.apps.chrome.infobar.OpenURLWithIntentInfoBar;
import com.google.android.apps.chrome.infobar.SyncPromoInfoBar;
import com.google.android.apps.chrome.sync.GoogleAutoLogin;
import com.google.android.apps.chrome.nfc.BeamController;
import com.google.android.apps.chrome.preferences.ChromeNativePreferences;
import com.google.android.apps.chrome.preferences.ChromePreferenceManager;
import com.google.android.apps.chrome.preferences.PreferenceHeaders;
import com.google.android.apps.chrome.sync.AccountAdder;
import com.google.android.apps.chrome.tab.ChromeTab;
import com.google.android.apps.chrome.tabmodel.TabModel;
import com.google.android.apps.chrome.tabmodel.TabModelSelector;
import com.google.android.apps.chrome.tabmodel.TabModelUtils;
import com.google.android.apps.chrome.uma.UmaSessionStats;
import com.google.android.apps.chrome.utilities.ProcessUtils;
import com.google.android.apps.chrome.utilities.URLUtilities;
import com.google.android.apps.chrome.widget.emptybackground.EmptyBackgroundViewWrapper;
import com.google.android.apps.chrome.widget.findinpage.FindToolbarWrapper;
import com.google.android.apps.chrome.widget.tabstrip.TabStripManager;
import com.google.android.apps.chrome.widgetcontroller.fullscreen.Fullscreen;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.chromium.chrome.browser.signin.SigninManager;
import org.chromium.content.browser.ActivityStatus;
import org.chromium.content.browser.ChromeFullscreenView;
import org.chromium.content.browser.ChromeVideoView;
import org.chromium.content.browser.ChromeView;
import org.chromium.content.browser.CommandLine;
import org.chromium.content.browser.LibraryLoader;
import org.chromium.content.browser.ResourceExtractor;
import org.chromium.content.browser.TraceEvent;
import org.chromium.chrome.browser.search_engines.TemplateUrlService;

/**
 * The basic Chromium activity; a tab-based browser.
 */
public class Main extends ChromeActivity {

    private static final String TAG = "Main";
    /**
     * Request codes for startActivityForResult; MainWithNative.onActivityResult tells results
     * apart by these values alone, so each must stay distinct.
     */
    private static final int CHOOSE_FILE_REQUEST = 100;
    private static final int FIRST_RUN_EXPERIENCE_RESULT = 101;
    private static final int ADD_ACCOUNT_RESULT = 102;
    private static final int BOOKMARK_REQUEST = 103;

    /**
     * Opened by the help menu item with FROM_MENU; onBackPressed closes FROM_MENU tabs whose URL
     * starts with this URL's host and path, so the two strings have to stay in step.
     */
    private static final String HELP_URL =
            "https://support.google.com/chrome/?p=chrome_help";
    /**
     * Passed to bringToFrontOrLaunchUrl as both the URL to open and the URL to match, so an
     * existing history tab can be reused instead of opening another.
     */
    private static final String HISTORY_URL = "chrome://history/";

    /**
     * Boolean intent extra; when it is true, checkLaunchFRE returns true before it looks at the
     * stored completion flag or any command-line switch.
     */
    public static final String LAUNCH_CHROME_WITH_FRE_EXTRA = "Launch Chrome with FRE";

    /**
     * Bundle key for mFirstRunIsRunning; onSaveInstanceState always writes it, and
     * MainWithNative.onCreate reads it back only when the bundle contains it.
     */
    private static final String FRE_RUNNING = "First run is running";

    /**
     * The three actions below are acted on by handleDebugIntent, which runs only when the
     * enable-test-intents switch is set.
     */
    private static final String ACTION_LOW_MEMORY =
            "com.android.chrome.ACTION_LOW_MEMORY";
    private static final String ACTION_TRIM_MEMORY =
            "com.android.chrome.ACTION_TRIM_MEMORY";
    private static final String ACTION_CLOSE_TABS =
            "com.android.chrome.ACTION_CLOSE_TABS";

    private static final long NEW_VERSION_AVAILABLE_DELAY_MS = 100L;
    /**
     * Delay before onResume's posted runnable registers the NFC push callback; onPause and
     * onSaveInstanceState remove the pending post, so a foreground stay shorter than this does not
     * register it.
     */
    private static final int BEAM_REGISTRATION_DELAY_MS = 1500;

    // Delay before the deferred start up work is scheduled.
    private static final int DEFERRED_STARTUP_DELAY_MS = 1000;

    /**
     * The maximum width and height of the screenshots we take.
     */
    private static final int MAX_SCREENSHOT_DIMENSION = 600;
    /**
     * Integer extra read in onCreate only with the enable-test-intents switch; a value other than
     * -1 is appended to the command line as a renderer-process-limit switch.
     */
    public static final String INTENT_EXTRA_TEST_RENDER_PROCESS_LIMIT = "render_process_limit";

    private static final String SEND_APP_ID_EXTRA = "android.speech.extras.SEND_APPLICATION_ID_EXTRA";

    // Duration of the control container slide animation, in milliseconds.
    private static final int SLIDE_DURATION = 200;

    /**
     * Static, yet written by each instance in inflateAndInitializeUI; the contextual action bar
     * animations subtract it from the action bar height to get the control container's top margin.
     */
    private static float mTabStripHeight;

    /**
     * Engineering builds turn on strict mode in configureStrictMode even without the strict-mode
     * switch.
     */
    private static final boolean IS_ENG_IMAGE = "eng".equals(Build.TYPE);

    /**
     * The same array is used to register mNotificationHandler at the end of native startup and to
     * unregister it in onDestroy, so both calls cover the same ids.
     */
    private static final int[] NOTIFICATIONS = {1, 2, 5, 6, 8, 9, 27, 34, 16, 49, 55, 72, 74};

    /**
     * Found in initializeUI, so it stays null until native startup finishes; setWindowFlags
     * asserts that it is still null, and the menu and shortcut paths that call hideKeyboard on it
     * depend on that startup having run.
     */
    ChromeViewHolder mChromeViewHolder;
    private ChromeViewListAdapter mChromeViewListAdapter;
    /**
     * Created with the activity on the UI thread, so every runnable posted here, including the
     * delayed NFC registration and the background timer suspension, runs on that thread.
     */
    Handler mHandler = new Handler();

    /**
     * Context menu that is currently open, or null; onCreateContextMenu builds nothing while it is
     * set, and onContextMenuClosed clears it only for the same menu instance.
     */
    private Menu mContextMenu;
    /**
     * Set by onCreateOptionsMenu; showPopupMenu shows this menu inside PhoneMenuPopup instead of
     * the system options menu.
     */
    private Menu mMenu;
    /**
     * Debug item added by onPrepareOptionsMenu when the enable-overview-swap switch is set; the
     * default branch of onOptionsItemSelected matches its generated id to call toggleOverviewView.
     */
    private MenuItem mDebugSwapOverviewItem;
    private PhoneMenuPopup mPopupMenu;
    boolean mDestroyed;
    /** Whether the intent that started the activity had an effect. */
    boolean mIntentWithEffect;
    private ViewGroup mContentContainer;
    private ViewGroup mControlContainer;
    public Toolbar mToolbar;
    /**
     * Fixed once in onCreate from isTabletUi; it chooses between the tablet and phone branches of
     * menus, overview, back handling and shortcuts.
     */
    private boolean mIsTablet = false;
    /**
     * Slide animation that is currently running, or null; the layout listener in initializeUI
     * replays the show animation after a rotation only when this is null.
     */
    private ObjectAnimator mCurrentContextualMenuBarAnimation = null;
    /**
     * Tracks whether the contextual action bar is meant to be showing, so a rotation can recompute
     * the control margin for the new action bar height.
     */
    private boolean mShowingContextualActionBar = false;
    private FindToolbarWrapper mFindToolbarWrapper;
    private GLUIFunctorView mGLUIFunctorView;
    private View mMenuAnchor;
    /**
     * On tablets the tab strip, on phones the overview layout of the GL functor view; assigned in
     * initializeUI, and toggleOverviewView can replace it on phones.
     */
    OverviewLayout mOverviewView;
    /**
     * GL view currently placed in the view hierarchy and handed to mChromeViewHolder; starts as
     * mGLUIFunctorView and is swapped by swapGLUIView.
     */
    private GLUIView mSwipeView;
    private CustomSelectionActionModeCallback mCustomSelectionActionModeCallback;
    /**
     * Created in initializeUI over the control and content containers and shared with the tab
     * model and mChromeViewHolder; toggleOverview force-disables it before showing the overview.
     */
    Fullscreen mFullscreen;

    /**
     * Every lifecycle call that needs the native library goes through this object, which forwards
     * or queues it depending on whether the load has finished.
     */
    private InitializerContinuation mInitializerContinuation;
    /**
     * Display rotation as returned by Display.getRotation; the layout listener compares old and
     * new values to detect a rotation.
     */
    private int mCurrentOrientation = Surface.ROTATION_0;
    /**
     * Becomes true as the last step of initializeUI; onBackPressed, onKeyDown and showPopupMenu do
     * nothing useful before that.
     */
    boolean mUIInitialized = false;
    /**
     * True while the first-run flow started by this activity has not returned; restored from the
     * saved bundle and cleared when FIRST_RUN_EXPERIENCE_RESULT arrives.
     */
    boolean mFirstRunIsRunning = false;
    boolean mIsForcedEduSignin;
    String mUpdateURL;
    /**
     * Sets mShowUpdateInfoBar, which stays true only when the infobar could not be added yet, so
     * showUpdateInfobarIfNecessary retries on later notifications.
     */
    final NewVersionCallback mNewVersionCallback = new NewVersionCallback(this);
    /**
     * Retry flag for the update infobar: it is cleared only once showUpdateInfoBar reports that
     * the infobar was added.
     */
    boolean mShowUpdateInfoBar = false;
    boolean mDeferredStartupNotified = false;

    /**
     * Null when the device has no NFC adapter; onResume, onWindowFocusChanged and onNewIntent
     * check it before use.
     */
    private BeamController mBeamController;
    /**
     * Non-null from initializeBeam until the registration has run once, after which the runnable
     * clears it; onResume posts it only while it is non-null, so registration happens at most
     * once.
     */
    private Runnable mBeamRegistrationRunnable;

    private PowerBroadcastReceiver mPowerBroadcastReceiver;
    private NetworkConnectivityReceiver mNetworkConnectivityReceiver;
    private UmaSessionStats mUmaSessionStats;
    private MemoryUsageMonitor mMemoryUsageMonitor;
    private GpuProfiler mGpuProfiler;
    /**
     * File upload that awaits its CHOOSE_FILE_REQUEST result; a new startFileUploadPicker call
     * replaces it, and it is cleared once complete is called.
     */
    private FileUploadHandler mPendingFilePickerOperation;
    /**
     * Created in MainWithNative.onCreate, so intents are routed to it only after the native
     * library loads.
     */
    IntentHandler mIntentHandler;

    /**
     * Created at the start of onCreate and destroyed and cleared in onDeferredStartup, which skips
     * destroy when it is already null.
     */
    private GLPreLoader mGLPreLoader;

    /**
     * Registered for NOTIFICATIONS in MainWithNative.onCreate and unregistered in onDestroy.
     */
    private ChromeNotificationCenter.ChromeNotificationHandler mNotificationHandler =
            new MainNotificationHandler(this);

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Another component may already have initialized the command line in this process; every
        // CommandLine.getInstance call below relies on this step running first.
        if (!CommandLine.isInitialized()) {
            CommandLine.initFromFile();
        }

        // Blocks here, before any other startup work, when the wait-for-java-debugger switch is
        // present.
        waitForDebuggerIfNeeded();

        configureStrictMode();

        // See if this is a test run from adb.
        if (CommandLine.getInstance().hasSwitch("enable-test-intents")
                && getIntent() != null && getIntent().hasExtra(INTENT_EXTRA_TEST_RENDER_PROCESS_LIMIT)) {
            // -1 marks a missing or unreadable extra; for example an extra of 3 appends
            // "--renderer-process-limit=3" to the command line.
            int value = getIntent().getIntExtra(INTENT_EXTRA_TEST_RENDER_PROCESS_LIMIT, -1);
            if (value != -1) {
                String[] commandLineArgs = new String[] {
                        "--renderer-process-limit=" + Integer.toString(value)};
                CommandLine.getInstance().appendSwitchesAndArguments(commandLineArgs);
            }
        }

        // The returned preferences are not kept; later reads fetch them again through the same
        // call.
        PreferenceManager.getDefaultSharedPreferences(this);

        mGLPreLoader = new GLPreLoader();
        // The continuation must exist before the load starts, because the loader reports success
        // or failure to it; it also holds the saved bundle until MainWithNative.onCreate consumes
        // it.
        mInitializerContinuation = new InitializerContinuation(savedInstanceState);

        // Starts the native load; on success MainWithNative.onCreate runs through the
        // continuation, so everything after this line in onCreate runs without the native library.
        LibraryLoader.loadAndInitAsync(mInitializerContinuation);

        ResourceExtractor.get(this).startExtractingResources();

        ChromeView.preNativeInit(getApplicationContext());

        ChromeNotificationCenter.enable();

        // Window feature requests must come before setContentView, which runs later in
        // inflateAndInitializeUI; the spinner is turned off at the end of MainWithNative.onCreate.
        requestWindowSpinnerOn();

        mIsTablet = isTabletUi(this);
        mCustomSelectionActionModeCallback = new CustomSelectionActionModeCallback();

        registerResources();

        // Builds the tab adapter and hands it to the application; inflateAndInitializeUI then
        // passes getModel() to the toolbar delegate, and only a fresh launch with intent data asks
        // it to create tabs.
        createChromeViewListAdapter(savedInstanceState);

        setWindowFlags();

        // Let the action bar overlay the content.
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);

        // Follows both requestWindowFeature calls because Android rejects feature requests once a
        // content view is set.
        inflateAndInitializeUI();

        // Only prepares the NFC registration runnable; the registration itself is posted from
        // onResume.
        initializeBeam();
    }

    /**
     * Both the OK button and cancelling the dialog finish the activity; used when the native
     * library fails to load.
     */
    private void showInvalidStartupErrorDialog(int failureStringResourceId) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        dialogBuilder.setMessage(getResources().getString(failureStringResourceId))
            .setCancelable(true)
            .setPositiveButton(getResources().getString(android.R.string.ok),
                    new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    Main.this.finish();
                }
            })
            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    Main.this.finish();
                }
            })
            .show();
    }

    /**
     * Inflates the main layout, reserves space above the content for the tab strip and toolbar,
     * and gives the toolbar the tab model before native code is ready.
     */
    private void inflateAndInitializeUI() {
        TraceEvent.begin("onCreate->setContentView(R.layout.main)");
        setContentView(R.layout.main);
        TraceEvent.end("onCreate->setContentView(R.layout.main)");
        getWindow().setBackgroundDrawableResource(R.color.light_background_color);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        mContentContainer = (ViewGroup) findViewById(R.id.content_container);
        mControlContainer = (ViewGroup) findViewById(R.id.control_container);

        mTabStripHeight = getResources().getDimension(R.dimen.tab_strip_height);
        // The sum is truncated to int: a 40.5 px tab strip plus a 56 px toolbar gives a 96 px top
        // margin for the content.
        int controlContainerHeight = (int) (mTabStripHeight +
                getResources().getDimension(R.dimen.toolbar_height_no_shadow));
        FrameLayout.LayoutParams contentLayoutParams =
                (FrameLayout.LayoutParams) mContentContainer.getLayoutParams();
        contentLayoutParams.topMargin = controlContainerHeight;

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar delegate gets the model here, before the native library is ready, so it can
        // draw its tab stack visuals; its native-dependent setup follows in initializeUI.
        ToolbarDelegate toolbarDelegate = mToolbar.getDelegate();
        toolbarDelegate.setModel(getModel());
        toolbarDelegate.initializeTabStackVisuals();
    }

    private void initializeBeam() {
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter != null) {
            // The controller shares mHandler, so its work is posted to the UI thread.
            mBeamController = new BeamController(this, mHandler);
            mBeamRegistrationRunnable = new Runnable() {
                @Override
                public void run() {
                    // Registers the controller as this activity's NDEF push callback, then clears
                    // the field so later resumes do not post the registration again.
                    nfcAdapter.setNdefPushMessageCallback(mBeamController, Main.this);
                    mBeamRegistrationRunnable = null;
                }
            };
        }
    }

    /**
     * Passes the country of the system locale to native code as the default country code,
     * which is used to localize the default search engines.
     */
    private void setDefaultCountryCodeForSearchEngineLocalization() {
        // The country part of the locale, for example "US" for en_US, becomes the default used to
        // pick localized search engines.
        Locale systemLocale = getResources().getConfiguration().locale;
        String systemCountryCode = systemLocale.getCountry();
        ChromeNativePreferences.setDefaultCountryCodeAtInstall(systemCountryCode);
    }

    /**
     * Decides whether the first-run flow should run for this launch.
     */
    private boolean checkLaunchFRE() {
        if (getIntent().getBooleanExtra(LAUNCH_CHROME_WITH_FRE_EXTRA, false)) {
            return true;
        }

        // && binds tighter than ||, so force-fre wins even when disable-fre is also present;
        // otherwise the flow runs only while the completion flag is unset and disable-fre is
        // absent.
        return CommandLine.getInstance().hasSwitch("force-fre") ||
                !ChromePreferenceManager.getInstance(this).getFirstRunFlowComplete() &&
                        !CommandLine.getInstance().hasSwitch("disable-fre");
    }

    private void launchFirstRunExperience() {
        // Called from MainWithNative.onCreate and again when the first-run activity returns
        // without success and without the close-app extra; a flow already in progress, as restored
        // from the bundle, is not started twice.
        if (checkLaunchFRE() && !mFirstRunIsRunning) {
            // The delegate starts the first run activity (phones) or opens the welcome page.
            TraceEvent.begin("FirstRunManager.checkFirstRunParameters");
            FirstRunManager.checkFirstRunParameters(this, true,
                    new FirstRunParametersDelegate(this, this));
        } else if (checkLaunchFRE() && mFirstRunIsRunning) {
            // First run is already running, so reset the model state.
            getModel().clearState();
        }
    }

    /**
     * Opens the welcome page in a new tab; on tablets it goes first.
     */
    Tab launchWelcomePage() {
        // Always opened in the normal (non-incognito) model, with FROM_OVERVIEW as the launch
        // type.
        Tab tab = getModel().getModel(false).createNewTab(
                "chrome://welcome/",
                TabModel.TabLaunchType.FROM_OVERVIEW);

        // On tablets, the welcome tab is moved to the first position.
        if (isTabletUi(Main.this)) {
            getModel().getModel(false).moveTab(tab.getId(), 0);
        }
        return tab;
    }

    /**
     * A device that must sign in does so to its Google account, then sets up cloud print and auto
     * login; otherwise the welcome page's tab offers sign-in.
     */
    void handleAccountSelection(boolean isForcedEduSignin, Tab tab) {
        if (isForcedEduSignin) {
            // Only the first account in the returned array is used; with no accounts the method
            // returns without signing in and without adding the sync promo.
            Account[] accounts = AccountManagerHelper.get(this).getGoogleAccounts();
            if (accounts.length == 0) return;
            final Account account = accounts[0];
            // The runnable handed to the observer starts auto login for the same account that
            // sign-in was started with.
            SigninManager.get(this).startSignIn(this, account, new CloudPrintSigninObserver(
                    this, this, account, new Runnable() {
                        @Override
                        public void run() {
                            new GoogleAutoLogin(Main.this, account).start();
                        }
                    }));
        } else if (tab != null) {
            tab.addInfoBar(new SyncPromoInfoBar(tab.getUrl()));
        }
    }

    /**
     * Runs start-up work held back from onCreate: the update check and crash-file handling go to
     * the thread pool, while the GL preloader and content background are released on the calling
     * thread.
     */
    void onDeferredStartup() {
        TraceEvent.begin();

        // Crash upload, minidump cleanup and the update check run on the thread pool. The update
        // infobar is posted back through mHandler, by mNewVersionCallback.
        new OmahaUpdateCheckTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                TraceEvent.begin();
                Context context = getApplicationContext();

                // Upload any crash dumps from the last session.
                CrashUploadUtils.tryUploadAllCrashDumps(context);

                // Crash files are looked for in the application's cache directory.
                CrashFileManager crashFileManager = new CrashFileManager(context.getCacheDir());

                // Cleanup any old Minidump files.
                crashFileManager.cleanOutAllNonFreshMinidumpFiles();

                // Broadcast from the background thread only after the crash upload and minidump
                // cleanup above have finished.
                ChromeNotificationCenter.broadcastNotification(38);

                TraceEvent.end();
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        // Release the GlPreLoader, its resources are no longer needed.
        if (mGLPreLoader != null) {
            // Destroyed here and cleared, so a second call to onDeferredStartup skips this block.
            mGLPreLoader.destroy();
            mGLPreLoader = null;
        }

        // Clear the content container background.
        mContentContainer.setBackgroundDrawable(null);

        TraceEvent.end();
    }

    /**
     * With the strict-mode switch or on an engineering build, detects all thread violations with a
     * screen flash and death on network use; the switch value "death" also makes every thread and
     * VM violation fatal.
     */
    private static void configureStrictMode() {
        final CommandLine cl = CommandLine.getInstance();
        if (IS_ENG_IMAGE || cl.hasSwitch("strict-mode")) {
            StrictMode.enableDefaults();
            // The builder starts from the policy left by enableDefaults, so those detections are
            // kept and extended rather than replaced.
            StrictMode.ThreadPolicy.Builder threadPolicy =
                    new StrictMode.ThreadPolicy.Builder(StrictMode.getThreadPolicy());

            threadPolicy = threadPolicy.detectAll().penaltyFlashScreen().penaltyDeathOnNetwork();
            // For example strict-mode=death adds penaltyDeath; any other value, or no value on an
            // engineering build, keeps only the flash and network penalties.
            if ("death".equals(cl.getSwitchValue("strict-mode"))) {
                threadPolicy = threadPolicy.penaltyDeath();

                final StrictMode.VmPolicy.Builder vmPolicy =
                        new StrictMode.VmPolicy.Builder(StrictMode.getVmPolicy());
                StrictMode.setVmPolicy(vmPolicy.penaltyDeath().build());
            }
            StrictMode.setThreadPolicy(threadPolicy.build());
        }
    }

    private void requestWindowSpinnerOn() {
        // Show the window progress spinner while the browser starts up.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        getWindow().setFeatureInt(Window.FEATURE_INDETERMINATE_PROGRESS,
                Window.PROGRESS_VISIBILITY_ON);
    }

    private void waitForDebuggerIfNeeded() {
        if (CommandLine.getInstance().hasSwitch("wait-for-java-debugger")) {
            Log.e(TAG, "Waiting for Java debugger to connect...");
            // Blocks the UI thread until a debugger attaches, between the two log lines.
            android.os.Debug.waitForDebugger();
            Log.e(TAG, "Java debugger connected. Resuming execution.");
        }
    }

    private void createChromeViewListAdapter(Bundle savedInstanceState) {
        // Incognito starts selected only when recreated from a bundle that saved that flag in
        // onSaveInstanceState.
        boolean startIncognito = savedInstanceState != null &&
                savedInstanceState.getBoolean("is_incognito_selected", false);
        // Tabs are created from the intent only on a fresh start with intent data: a launch that
        // views a URL gives true, while recreation after rotation gives false because the bundle
        // is non-null.
        boolean createTabs = getIntent() != null &&
                             getIntent().getData() != null &&
                             savedInstanceState == null;
        mChromeViewListAdapter =
                new ChromeViewListAdapter(this, startIncognito, createTabs);
        getChromeApplication().setModel(mChromeViewListAdapter);
    }

    /**
     * Hands this app's layout, string, drawable and dimension resources to ChromeView and
     * ChromeVideoView under fixed keys; onCreate calls it before the layout is inflated and before
     * the native library is ready.
     */
    private void registerResources() {
        // Used for displaying a sad tab icon when the renderer process dies.
        ChromeView.registerSadTabResourceId(R.drawable.sad_tab);

        // Used for Autofill drop down views.
        ChromeView.registerAutofillResourceIDs(
                R.layout.autofill_text, R.id.autofill_name, R.id.autofill_label);

        // Used for text selection action mode.
        ChromeView.registerResourceId(
                "R.string.actionbar_textselection_title", R.string.actionbar_textselection_title);
        ChromeView.registerResourceId("R.string.actionbar_share", R.string.actionbar_share);
        ChromeView.registerResourceId("R.string.actionbar_find", R.string.actionbar_find);
        ChromeView.registerResourceId(
                "R.string.actionbar_web_search", R.string.actionbar_web_search);
        ChromeView.registerResourceId("R.drawable.ic_menu_find", R.drawable.ic_menu_find);

        // Used for HTML date/time picker.
        ChromeView.registerResourceId(
                "R.layout.date_time_picker_dialog", R.layout.date_time_picker_dialog);
        ChromeView.registerResourceId("R.id.datePicker", R.id.datePicker);
        ChromeView.registerResourceId("R.id.timePicker", R.id.timePicker);
        ChromeView.registerResourceId(
                "R.string.date_picker_dialog_set", R.string.date_picker_dialog_set);
        ChromeView.registerResourceId(
                "R.string.date_picker_dialog_clear", R.string.date_picker_dialog_clear);
        ChromeView.registerResourceId(
                "R.string.date_time_picker_dialog_title", R.string.date_time_picker_dialog_title);
        ChromeView.registerResourceId(
                "R.string.month_picker_dialog_title", R.string.month_picker_dialog_title);
        ChromeView.registerResourceId("R.layout.month_picker", R.layout.month_picker);
        ChromeView.registerResourceId("R.id.pickers", R.id.pickers);
        ChromeView.registerResourceId("R.id.month", R.id.month);
        ChromeView.registerResourceId("R.id.year", R.id.year);
        ChromeView.registerResourceId("R.layout.month_picker_dialog", R.layout.month_picker_dialog);

        ChromeView.registerResourceId(
                "R.drawable.ic_menu_search_holo_light", R.drawable.ic_menu_search_holo_light);
        ChromeView.registerResourceId(
                "R.drawable.ic_menu_share_holo_light", R.drawable.ic_menu_share_holo_light);

        // Used for the popup overlay.
        ChromeView.registerPopupOverlayResourceId(R.drawable.ondemand_overlay);
        ChromeView.registerPopupOverlayCornerRadius(
                getResources().getDimension(R.dimen.link_preview_overlay_radius));

        // Used to display media player error messages
        ChromeVideoView.registerMediaPlayerErrorText(getString(R.string.media_player_error_text_invalid_progressive_playback),
                getString(R.string.media_player_error_text_unknown),
                getString(R.string.media_player_error_button),
                getString(R.string.media_player_error_title));
    }

    private void setWindowFlags() {
        boolean useHWAccel = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(
                "hardware_acceleration", false) ||
                CommandLine.getInstance().hasSwitch("hardware-acceleration");

        // setWindowFlags runs from onCreate, before initializeUI sets the view holder, which this
        // assertion checks.
        assert mChromeViewHolder == null;
        // The flag is set before setContentView, which runs later in onCreate; either the
        // preference or the switch turns it on.
        if (useHWAccel) getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    void showUpdateInfobarIfNecessary() {
        if (mShowUpdateInfoBar) {
            // For example, with the flag set and no update URL known yet, showUpdateInfoBar
            // returns false and the flag stays set for the next attempt.
            mShowUpdateInfoBar = !showUpdateInfoBar();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Ignore null intents.
        if (intent != null) {
            // Forwarded to the intent handler now, or queued until the native library has loaded
            // and the activity resumes.
            mInitializerContinuation.onNewIntent(intent);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The popup is dismissed before the change; showPopupMenu recreates it with a theme and
        // anchor that match the new configuration the next time it opens.
        hidePopupMenu();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.mainmenu, menu);
        // Kept for showPopupMenu, which shows this menu inside its own popup.
        mMenu = menu;

        // Returning false keeps the system options menu from being shown.
        return false;
    }

    @Override
    public void onCreateContextMenu(ContextMenu contextMenu, View view,
            ContextMenu.ContextMenuInfo contextMenuInfo) {
        // Nothing to do without menu info or while a context menu is already open.
        if (contextMenuInfo == null || mContextMenu != null) return;

        // Set before the items are added, cleared again if the click has nothing to offer, and set
        // once more after the common handling below.
        mContextMenu = contextMenu;
        if (view instanceof ChromeView) {
            ChromeView.ChromeViewContextMenuInfo info =
                    (ChromeView.ChromeViewContextMenuInfo) contextMenuInfo;
            if (info.isCustomMenu()) {
                // Custom item ids are their positions, 0 to n-1; onContextItemSelected uses the id
                // as an index to find the item's action, so the third label gets id 2.
                for (int i = 0; i < info.getCustomItemSize(); i++) {
                    contextMenu.add(0, i, 0, info.getCustomItemAt(i).mLabel);
                }
            } else if (!info.isAnchor
                    && !info.isSelectedText && !info.isImage && !info.isEditable) {
                // A plain page area with no link, selection, image or editable field gets no menu;
                // clearing the field lets the next long press open one.
                mContextMenu = null;
                return;
            } else {
                getMenuInflater().inflate(R.menu.contextmenu, contextMenu);

                // Groups follow the content type, so a linked image shows both the link and the
                // image items.
                contextMenu.setGroupVisible(R.id.ANCHOR_MENU, info.isAnchor);
                contextMenu.setGroupVisible(R.id.IMAGE_MENU, info.isImage);

                Tab currentTab = getModel().getCurrentTab();
                if (currentTab != null && currentTab.isIncognito()) {
                    contextMenu.findItem(R.id.open_in_incognito_tab_context_menu_id).setVisible(false);
                }
                // Link text made only of whitespace hides the copy-text item.
                if (info.linkText.trim().length() == 0) {
                    contextMenu.findItem(R.id.copy_link_text_context_menu_id).setVisible(false);
                }
                if (info.linkUrl != null && !info.linkUrl.isEmpty()) {
                    contextMenu.setHeaderTitle(info.linkUrl);
                }
                // Only links with a downloadable scheme can be saved.
                String scheme = null;
                // A URL that does not parse leaves the scheme null, which disables the save item
                // below.
                if (info.linkUrl != null) {
                    try {
                        scheme = new URI(info.linkUrl).getScheme();
                    } catch (URISyntaxException e) {
                    }
                }
                if (scheme == null || !URLUtilities.DOWNLOADABLE_SCHEMES.contains(
                            scheme.toLowerCase())) {
                    contextMenu.findItem(R.id.save_link_as_context_menu_id).setEnabled(false);
                }
            }
            // Recorded for ChromeView menus, including custom ones.
            UmaRecordAction.recordShowContextMenu(info.isImage, info.isAnchor, info.isSelectedText);
        } else {
            // Views other than ChromeView get the framework's default context menu handling.
            super.onCreateContextMenu(contextMenu, view, contextMenuInfo);
        }
        mContextMenu = contextMenu;

        // The tab id is added only when there is a current tab; otherwise the broadcast carries an
        // empty bundle.
        Tab currentTab = getModel().getCurrentTab();
        Bundle extra = new Bundle();
        if (currentTab != null) extra.putInt("tabId", currentTab.getId());
        ChromeNotificationCenter.broadcastNotification(30, extra);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        ContextMenu.ContextMenuInfo menuInfo = item.getMenuInfo();
        // Items from menus not built for a ChromeView go to the framework's handling.
        if (!(menuInfo instanceof ChromeView.ChromeViewContextMenuInfo)) {
            return super.onContextItemSelected(item);
        }

        ChromeView.ChromeViewContextMenuInfo info = (ChromeView.ChromeViewContextMenuInfo) menuInfo;
        if (info.isCustomMenu()) {
            // Custom item ids are positions assigned in onCreateContextMenu, so the id indexes
            // straight into the custom items.
            assert item.getItemId() < info.getCustomItemSize();
            int action = info.getCustomItemAt(item.getItemId()).mAction;
            getModel().getCurrentTab().getView().onCustomMenuAction(action);
            return true;
        }

        UmaRecordAction.recordContextMenuItemSelected(item);

        switch (item.getItemId()) {
            case R.id.open_in_new_tab_context_menu_id:
                openUrlInCurrentModel(info.linkUrl, TabModel.TabLaunchType.FROM_LONGPRESS);
                return true;
            case R.id.open_in_incognito_tab_context_menu_id:
                TabModel incognitoTabModel = getModel().getModel(true);
                // Insertion index in the incognito model: right after the current tab when the
                // current tab is incognito, otherwise at the end; with 3 incognito tabs and a
                // normal current tab the new tab goes to index 3, and from incognito index 1 it
                // goes to index 2.
                int i = (getModel().getCurrentTab().isIncognito()) ?
                        incognitoTabModel.index() + 1 : incognitoTabModel.getCount();
                incognitoTabModel.createNewTab(
                        info.linkUrl,
                        TabModel.TabLaunchType.FROM_LONGPRESS,
                        i,
                        getModel().getCurrentTab().getId(),
                        getModel().getCurrentTab().isIncognito());

                return true;
            case R.id.copy_link_address_context_menu_id:
                // Copy link address uses the unfiltered URL, while copy link text uses the visible
                // link text.
                saveToClipboard(info.unfilteredLinkUrl);
                return true;
            case R.id.copy_link_text_context_menu_id:
                saveToClipboard(info.linkText);
                return true;
            case R.id.save_link_as_context_menu_id:
                ChromeDownloadListener.onDownloadStartNoStream(this, info.unfilteredLinkUrl,
                        null, // User-Agent
                        null, // Content-Disposition
                        null, // Mime-Type
                        null); // Cookie
                return true;
            case R.id.save_image_context_menu_id:
                ChromeDownloadListener.onDownloadStartNoStream(this, info.srcUrl,
                        null, // User-Agent
                        null, // Content-Disposition
                        null, // Mime-Type
                        null); // Cookie
                return true;
            case R.id.open_image_context_menu_id:
                // Replaces the current tab's page instead of opening a new tab.
                getModel().getCurrentTab().loadUrl(info.srcUrl);
                return true;
            case R.id.open_image_in_new_tab_context_menu_id:
                openUrlInCurrentModel(info.srcUrl, TabModel.TabLaunchType.FROM_LONGPRESS);
                return true;
            default:
                // Unknown ids return false so the framework continues normal processing.
                return false;
        }
    }

    /**
     * Inserts the new tab right after the current index in the current model, with the current tab
     * as its parent, so a current tab must exist.
     */
    private void openUrlInCurrentModel(String url, TabModel.TabLaunchType type) {
        TabModel model = getModel().getCurrentModel();
        model.createNewTab(
                url,
                type,
                model.index() + 1,
                getModel().getCurrentTab().getId(),
                model.isIncognito());
    }

    @Override
    public void onContextMenuClosed(Menu menu) {
        // Null when the menu was already cleared, for example after onCreateContextMenu decided
        // there was nothing to show.
        if (mContextMenu == null) return;
        // A different instance trips the assertion when assertions are enabled, and leaves the
        // tracked menu as it is.
        if (mContextMenu != menu) {
            assert false : "Wrong instance of context menu closing!";
            return;
        }
        mContextMenu = null;
    }

    private void saveToClipboard(String url) {
        final ClipboardManager clipboard = (ClipboardManager) getSystemService(
                Context.CLIPBOARD_SERVICE);
        // The URL serves as both the clip label and its text.
        ClipData clip = ClipData.newPlainText(url, url);
        clipboard.setPrimaryClip(clip);
    }

    private void shareUrl(String url, String title) {
        // Offers the URL as plain text with the page title as subject through the system chooser.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        shareIntent.putExtra(Intent.EXTRA_TEXT, url);

        try {
            // Create a new intent to select which activity should handle it
            Intent chooserIntent = Intent.createChooser(
                    shareIntent, getString(R.string.share_link_chooser_title));
            // Send it off to Android
            chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If no app can handle the chooser, the exception is caught and the share is dropped.
            startActivity(chooserIntent);
        } catch (ActivityNotFoundException ex) {
            // If no app handles it, do nothing.
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Reacts to the search key on release only when no fullscreen video is showing and, on
        // phones, when the overview is hidden; the event is always passed on to super afterwards.
        if (event.getKeyCode() == KeyEvent.KEYCODE_SEARCH &&
                event.getAction() == KeyEvent.ACTION_UP &&
                ChromeFullscreenView.getFullscreenView() == null &&
                (isTabletUi(this) || mOverviewView == null ||
                !mOverviewView.overviewVisible())) {
            // Show search when hardware SEARCH key is pressed
            if (!isTabletUi(this) && mFindToolbarWrapper != null &&
                    mFindToolbarWrapper.isShowing()) {
                mFindToolbarWrapper.getInflatedView().requestQueryFocus();
            } else if (mToolbar != null && mToolbar.getDelegate() != null) {
                mToolbar.getDelegate().getLocationBar().requestUrlFocus();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Only the first press of the menu key counts, repeats are ignored, and nothing is shown
        // while a fullscreen video is up.
        if (keyCode == KeyEvent.KEYCODE_MENU &&
                event.getRepeatCount() == 0 &&
                ChromeFullscreenView.getFullscreenView() == null) {
            // The key is consumed even before the UI is initialized, so the system options menu
            // never opens from it.
            if (mUIInitialized) {
                if (mIsTablet) {
                    showPopupMenu(findViewById(R.id.menu_button));
                } else {
                    DisplayMetrics displaymetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                    int height = displaymetrics.heightPixels;
                    Rect rectangle = new Rect();
                    Window window = getWindow();
                    window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
                    // The anchor is placed at display height minus the visible frame's top: a 1920
                    // px display with a 75 px status bar puts it at y = 1845.
                    int statusBarHeight = rectangle.top;
                    // Positioning the popup menu anchor view at the bottom of the visible display
                    mMenuAnchor.setY(height - statusBarHeight);
                    showPopupMenu(mMenuAnchor);
                }
            }
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        boolean incognito = getModel().isIncognitoSelected();
        // True while the overview is visible; on tablets the overview is the tab strip.
        boolean show = mOverviewView.overviewVisible();
        if (!mIsTablet) {
            menu.setGroupVisible(R.id.PAGE_MENU, !show);
            menu.setGroupVisible(R.id.PHONE_OVERVIEW_MODE_MENU, show);
            // In the phone overview, the close-all items depend on which model is selected and on
            // its tab counts.
            if (show) {
                if (incognito) {
                    menu.findItem(R.id.close_all_tabs_menu_id).setVisible(false);
                    // Closing incognito tabs is enabled only when the incognito model has at least
                    // one tab.
                    boolean enabled = (getModel().getCurrentModel().getCount() > 0);
                    menu.findItem(R.id.close_all_incognito_tabs_menu_id).setEnabled(
                            enabled);
                } else {
                    menu.findItem(R.id.close_all_incognito_tabs_menu_id).setVisible(false);
                    TabModel normalModel = getModel().getCurrentModel();
                    TabModel incognitoModel = getModel().getModel(true);
                    // Close-all counts both models: 0 normal tabs and 2 incognito tabs still
                    // enable it.
                    boolean enabled = ((normalModel.getCount() + incognitoModel.getCount())
                            > 0);
                    menu.findItem(R.id.close_all_tabs_menu_id).setEnabled(enabled);
                }
            }
        } else {
            // A tablet is empty only with no normal tabs while incognito is not selected; with 0
            // normal tabs and incognito selected it is not empty.
            boolean empty = !(getModel().getModel(false).getCount() != 0 ||
                          getModel().isIncognitoSelected());
            menu.setGroupVisible(R.id.PAGE_MENU, !empty);
            menu.setGroupVisible(R.id.TABLET_EMPTY_MODE_MENU, empty);
        }
        // Outside the overview, recent tabs are offered only in normal mode.
        if (!show) {
            menu.findItem(R.id.open_tabs_menu_id).setVisible(!incognito);
        }

        // Forward, back and bookmark state are refreshed only on phones outside the overview.
        if (!show && !mIsTablet) {
            // Prepare Forward and Back buttons.
            ChromeView chromeView = getModel().getCurrentView();
            Tab curTab = getModel().getCurrentTab();

            MenuItem forward = menu.findItem(R.id.forward_menu_id);
            if (forward != null) {
                forward.setEnabled(chromeView != null && chromeView.canGoForward());
            }

            MenuItem back = menu.findItem(R.id.back_menu_id);
            if (back != null) {
                back.setEnabled(chromeView != null && chromeView.canGoBack());
            }

            // Update the star button.
            if (curTab != null) {
                // A bookmark id of -1 means the page is not bookmarked; the bookmark item is
                // disabled once it is.
                boolean isBookmarked = curTab.getBookmarkId() != -1;
                menu.findItem(R.id.bookmark_this_page_id).setEnabled(!isBookmarked);
            }
        }

        // Add a way to quickly toggle the overview type
        if (!(show && !mIsTablet) &&
                CommandLine.getInstance().hasSwitch("enable-overview-swap")) {
            // The debug label names the current swipe view's class and is refreshed on every call;
            // the item itself is added only once.
            String label = "[Debug] " + mSwipeView.getClass().getSimpleName();
            if (mDebugSwapOverviewItem == null) {
                mDebugSwapOverviewItem = menu.add(label);
            } else {
                mDebugSwapOverviewItem.setTitle(label);
            }
        }

        MenuItem desktopMode = menu.findItem(R.id.request_desktop_site_id);
        if (desktopMode != null) {
            if (mIsTablet) {
                desktopMode.setVisible(getModel().getCurrentModel().getCount() > 0);
            } else {
                desktopMode.setVisible(!show);
            }
            // The check mark shows whether the current view uses the desktop user agent, and is
            // off when there is no view.
            ChromeView chromeView = (getModel() == null) ? null : getModel().getCurrentView();
            desktopMode.setChecked(chromeView != null && chromeView.getUseDesktopUserAgent());
        }

        MenuItem shareMenuItem = menu.findItem(R.id.share_page_id);
        if (shareMenuItem != null) {
            Tab tab = mChromeViewListAdapter.getCurrentTab();
            shareMenuItem.setVisible((mIsTablet || !show) &&
                    tab != null && !tab.getUrl().startsWith("chrome://"));
        }

        MenuItem historyItem = menu.findItem(R.id.show_history_id);
        if (historyItem != null) {
            // The history item is never visible in this menu.
            historyItem.setVisible(false);
        }

        // Returning false keeps the system menu hidden; showPopupMenu calls this method directly
        // and then shows mMenu itself.
        return false;
    }

    /**
     * Null until onCreateOptionsMenu has run.
     */
    public Menu getOptionsMenu() {
        return mMenu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The id-based handler goes first; super sees the item only when that handler returns
        // false.
        return onOptionsItemSelected(item.getItemId()) || super.onOptionsItemSelected(item);
    }

    /**
     * Handles a menu id without a MenuItem; returns false only for ids it does not know, other
     * than the debug swap item.
     */
    public boolean onOptionsItemSelected(int id) {
        boolean result = false;
        final ChromeView chromeView = getModel().getCurrentView();
        Tab tab = getModel().getCurrentTab();
        // The launch type records whether the action came from the overview or from the page menu;
        // only the history fallback below uses it.
        TabModel.TabLaunchType type = (mOverviewView.overviewVisible())
                                      ? TabModel.TabLaunchType.FROM_OVERVIEW
                                      : TabModel.TabLaunchType.FROM_MENU;
        result = true;
        switch (id) {
            case R.id.new_tab_menu_id: {
                // The new tab page opens from the runnable passed to hideKeyboard, so the keyboard
                // is hidden first.
                mChromeViewHolder.hideKeyboard(new LaunchNtpRunnable(this));
                UmaRecordAction.menuNewTab();
                break;
            }
            case R.id.new_incognito_tab_menu_id: {
                mChromeViewHolder.hideKeyboard(new LaunchIncognitoNtpRunnable(this));
                UmaRecordAction.menuNewIncognitoTab();
                break;
            }
            case R.id.all_bookmarks_menu_id:
                if (tab != null) {
                    // Posted rather than run, and only when a tab exists.
                    mHandler.post(new LoadBookmarksRunnable(this, getCurrentTab()));
                    UmaRecordAction.menuAllBookmarks();
                }
                break;
            case R.id.show_history_id:
                if (tab != null) {
                    mHandler.post(new LoadHistoryRunnable(this, getCurrentTab()));
                } else {
                    // Without a tab, history opens through bringToFrontOrLaunchUrl, which can
                    // reuse an existing history tab.
                    getModel().bringToFrontOrLaunchUrl(HISTORY_URL, HISTORY_URL, type);
                }
                break;
            case R.id.open_tabs_menu_id:
                if (tab != null) {
                    mHandler.post(new LoadRecentTabsRunnable(this, getCurrentTab()));
                    UmaRecordAction.menuOpenTabs();
                }
                break;
            case R.id.share_page_id:
                if (chromeView != null) {
                    shareUrl(chromeView.getUrl(), chromeView.getTitle());
                    UmaRecordAction.menuShare();
                }
                break;
            case R.id.find_in_page_id:
                ChromeNotificationCenter.broadcastImmediateNotification(44);
                UmaRecordAction.menuFindInPage();
                break;
            case R.id.request_desktop_site_id:
                // Yields the current view only when the options menu contains the desktop-site
                // item, and null otherwise.
                ChromeView currentView = getOptionsMenu().findItem(R.id.request_desktop_site_id)
                                         != null ? ((getModel() == null) ? null :
                                         getModel()
                                         .getCurrentView()) : null;
                if (currentView != null) {
                    // enable/disable the desktop mode
                    currentView.setUseDesktopUserAgent(!currentView.getUseDesktopUserAgent());
                }
                break;
            case R.id.preferences_id: {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setClassName(this, PreferenceHeaders.class.getName());
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // Take a snapshot of the current content, for the 'Send feedback' feature.
                populateScreenshotForFeedback(getWindow().getDecorView());
                // The screenshot is taken just before the preferences activity starts, so it shows
                // this window.
                startActivity(intent);
                UmaRecordAction.menuSettings();
                break;
            }
            case R.id.help_id: {
                getModel().getCurrentModel().launchUrl(
                        HELP_URL,
                        TabModel.TabLaunchType.FROM_MENU);
                break;
            }
            case R.id.back_menu_id:
                goBack();
                break;
            case R.id.forward_menu_id:
                goForward();
                break;
            case R.id.bookmark_this_page_id:
                addOrEditBookmark(getModel().getCurrentTab());
                UmaRecordAction.menuAddToBookmarks();
                break;
            case R.id.stop_reload_menu_id:
                if (chromeView != null) {
                    // Progress below 100 means the page is still loading: 60 stops it, while 100
                    // reloads and records a reload.
                    if (chromeView.getProgress() < 100) {
                        chromeView.stopLoading();
                    } else {
                        chromeView.reload();
                        UmaRecordAction.reload(true);
                    }
                }
                break;
            case R.id.close_tab_menu_id:
                mChromeViewHolder.hideKeyboard(new CloseCurrentTabRunnable(this, getCurrentTab()));
                UmaRecordAction.menuCloseTab();
                break;
            case R.id.close_all_tabs_menu_id:
                // Closes incognito tabs first, then normal ones.
                getModel().getModel(true).closeAllTabs();
                getModel().getModel(false).closeAllTabs();
                UmaRecordAction.menuCloseAllTabs();
                break;
            case R.id.close_all_incognito_tabs_menu_id:
                getModel().getModel(true).closeAllTabs();
                UmaRecordAction.menuCloseAllTabs();
                break;
            default:
                result = false;
                // The debug item's id was assigned by menu.add in onPrepareOptionsMenu.
                if (mDebugSwapOverviewItem != null && mDebugSwapOverviewItem.getItemId() == id) {
                    toggleOverviewView();
                    result = true;
                }
                break;
        }
        return result;
    }

    private void goForward() {
        // Without a current view nothing happens and nothing is recorded; goBack below follows the
        // same rule.
        if (getModel().getCurrentView() != null) {
            getModel().getCurrentView().goForward();
            UmaRecordAction.forward(true);
        }
    }

    private void goBack() {
        if (getModel().getCurrentView() != null) {
            getModel().getCurrentView().goBack();
            UmaRecordAction.back(true);
        }
    }

    /**
     * Stores a screenshot for the 'Send feedback' feature, scaled down so that its larger side
     * is at most MAX_SCREENSHOT_DIMENSION pixels.
     */
    protected void populateScreenshotForFeedback(View v) {
        try {
            View rootView = v.getRootView();
            rootView.setDrawingCacheEnabled(true);
            Bitmap drawingCache = rootView.getDrawingCache();
            if (drawingCache != null) {
                // The larger side is scaled to 600 px: a 1080 x 1920 cache gives scale 0.3125 and
                // a 338 x 600 screenshot after rounding.
                double scale = MAX_SCREENSHOT_DIMENSION / Math.max((double) drawingCache.getWidth(),
                        (double) drawingCache.getHeight());
                Bitmap scaled = Bitmap.createScaledBitmap(drawingCache,
                        (int) Math.round(drawingCache.getWidth() * scale),
                        (int) Math.round(drawingCache.getHeight() * scale), true);
                SendGoogleFeedback.setCurrentScreenshot(scaled);
            } else {
                // Without a drawing cache, the root view is drawn into a new bitmap at the scaled
                // size, but only once it has been measured.
                if (rootView.getMeasuredHeight() > 0 &&
                        rootView.getMeasuredWidth() > 0) {
                    double scale = MAX_SCREENSHOT_DIMENSION / Math.max(
                            (double) rootView.getMeasuredWidth(),
                            (double) rootView.getMeasuredHeight());
                    int scaledWidth = (int) Math.round(rootView.getMeasuredWidth() * scale);
                    int scaledHeight = (int) Math.round(rootView.getMeasuredHeight() * scale);
                    Bitmap bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight,
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    // The canvas scale uses the rounded size divided by the real size, so the
                    // drawing fills the bitmap exactly.
                    canvas.scale((float) (scaledWidth / (double) rootView.getMeasuredWidth()),
                            (float) (scaledHeight / (double) rootView.getMeasuredHeight()));
                    rootView.draw(canvas);
                    SendGoogleFeedback.setCurrentScreenshot(bitmap);
                }
            }
        } catch (OutOfMemoryError e) {
            // If we have OOM, capture no screenshot.
            Log.d(TAG, "Unable to capture screenshot and scale it down." + e.getMessage());
        } finally {
            // Turns the cache off in every case, including after an out-of-memory error.
            v.getRootView().setDrawingCacheEnabled(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Before the UI is initialized, back is swallowed and the activity stays open.
        if (!mUIInitialized) {
            return;
        }
        Tab tab = getModel().getCurrentTab();
        // On phones with a current tab, an open overview is closed first.
        if (tab != null && mOverviewView.overviewVisible() && !mIsTablet) {
            mOverviewView.hideOverview(true);
            return;
        }

        // The toolbar gets the first chance; true means it handled back as a navigation, which is
        // recorded below.
        if (!mToolbar.getDelegate().back()) {
            if (tab != null) {
                TabModel.TabLaunchType type = tab.getLaunchType();
                // Help pages opened from the menu are closed instead of navigating away.
                if (type == TabModel.TabLaunchType.FROM_MENU &&
                        tab.getUrl().startsWith("https://support.google.com/chrome/")) {
                    // Close help pages opened from the menu.
                    getModel().closeTab(tab);
                    return;
                }
                // TextUtils.equals treats a null app id as different from the package name without
                // throwing.
                boolean launchedFromThisApp = TextUtils.equals(
                        tab.getAppAssociatedWith(), getPackageName());
                // A tab from another app sends the task to the back and then still falls into the
                // close branch below, so that tab closes as well.
                if (type == TabModel.TabLaunchType.FROM_EXTERNAL_APP && !launchedFromThisApp) {
                    moveTaskToBack(true);
                }
                // Tabs with somewhere to return to are closed: links, external apps, long presses
                // and restored tabs that have a parent; other launch types, such as FROM_MENU,
                // send the task to the back and keep the tab.
                if (type == TabModel.TabLaunchType.FROM_LINK
                        || type == TabModel.TabLaunchType.FROM_EXTERNAL_APP
                        || type == TabModel.TabLaunchType.FROM_LONGPRESS
                        || (type == TabModel.TabLaunchType.FROM_RESTORE &&
                            tab.getParentId() != -1)) {
                    // An external-app tab closes without selecting a neighbor tab.
                    boolean selectAdjacentTab =
                            type != TabModel.TabLaunchType.FROM_EXTERNAL_APP;
                    getModel().closeTab(tab, selectAdjacentTab);
                } else {
                        moveTaskToBack(true);
                }
            } else {
                moveTaskToBack(true);
            }
        } else {
            UmaRecordAction.systemBackForNavigation();
        }

        // Recorded on every path that reaches the end; the early returns above skip it.
        UmaRecordAction.systemBack();
    }

    void launchIntent(String url, String referrer, String snapshotId, String externalAppId,
            boolean forceNewTab) {
        // Exit the overview if it is visible.
        mOverviewView.hideOverview(false);
        Tab tab;
        // A URL from this app itself opens as a link in the current model; any other source goes
        // to the normal model as an external launch, which forceNewTab can force into a new tab.
        if (TextUtils.equals(externalAppId, getPackageName())) {
            tab = getModel().getCurrentModel().launchUrl(url,
                    TabModel.TabLaunchType.FROM_LINK);
        } else {
            tab = getModel().getModel(false)
                    .launchUrlFromExternalApp(url, externalAppId, forceNewTab);
        }
        // The snapshot id is attached to whichever tab was opened or reused.
        if (snapshotId != null) tab.setSnapshotId(snapshotId);
        UmaRecordAction.receivedExternalIntent();
    }

    void addOrEditBookmark(Tab tab) {
        // Needs a tab that has a view.
        if (tab == null || tab.getView() == null) return;

        // Add a new bookmark, or edit the existing one.
        Intent intent = new Intent(this, ManageBookmarkActivity.class);
        long bookmarkId = tab.getBookmarkId();
        // A bookmark id of -1 starts a new bookmark from the tab's title and URL; any other id
        // opens that bookmark for editing.
        if (bookmarkId == -1L) {
            intent.putExtra("folder", false);
            intent.putExtra("title", tab.getTitle());
            intent.putExtra("url", tab.getUrl());
        } else {
            intent.putExtra("folder", false);
            intent.putExtra("_id", bookmarkId);
        }

        // Reset to false when the BOOKMARK_REQUEST result comes back in
        // MainWithNative.onActivityResult.
        if (mToolbar != null) mToolbar.getDelegate().onBookmarkUiVisibilityChange(true);

        startActivityForResult(intent, BOOKMARK_REQUEST);
    }

    void toggleOverview() {
        // Showing the overview disables fullscreen, then shows it once the keyboard is hidden;
        // hiding needs at least one tab, so with none the overview stays up.
        if (!mOverviewView.overviewVisible()) {

            mFullscreen.setForceDisable(true);

            mChromeViewHolder.hideKeyboard(new ShowOverviewRunnable(this));
        } else {
            if (getModel().getCount() == 0) {
                return;
            } else {
                mOverviewView.hideOverview(true);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The encryption key and incognito selection are saved only when a model exists; the
        // first-run flag is always saved.
        if (getModel() != null) {
            Tab.saveEncryptionKey(outState);
            outState.putBoolean("is_incognito_selected", getModel().isIncognitoSelected());
        }
        outState.putBoolean(FRE_RUNNING, mFirstRunIsRunning);

        // The pending NFC registration is removed; because the runnable stays non-null, the next
        // onResume posts it again.
        mHandler.removeCallbacks(mBeamRegistrationRunnable);
    }

    @Override
    public void onPause() {
        // ActivityStatus and the broadcast come first, then native-side pausing through the
        // continuation, and super last.
        ActivityStatus.getInstance().onPause();
        ChromeNotificationCenter.broadcastImmediateNotification(19);
        // Before the native load finishes this only cancels a pending resume; afterwards
        // MainWithNative saves tab state here.
        mInitializerContinuation.onPause();
        mHandler.removeCallbacks(mBeamRegistrationRunnable);
        super.onPause();
    }

    @Override
    public void onResume() {
        // super comes first; the continuation then either resumes MainWithNative now or records
        // the resume for when the load finishes.
        super.onResume();

        mInitializerContinuation.onResume();

        ActivityStatus.getInstance().onResume();

        // Register for Android Beam after a delay.
        if (mBeamRegistrationRunnable != null) {
            mHandler.postDelayed(mBeamRegistrationRunnable, BEAM_REGISTRATION_DELAY_MS);
        }

        if (mBeamController != null) mBeamController.resetDelayedError();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // A delayed NFC error, if any, is shown only when the window gains focus.
        if (hasFocus && mBeamController != null) mBeamController.showErrorIfNecessary();
    }

    @Override
    public void onDestroy() {
        // Set first so that a native load finishing after this point makes onSuccess return
        // without starting MainWithNative.
        mDestroyed = true;
        mInitializerContinuation.onDestroy();
        ChromeNotificationCenter.broadcastImmediateNotification(39, null);

        // Disabled after the destroy broadcast above has gone out.
        ChromeNotificationCenter.disable();

        // The monitor and handler exist only if native startup ran, hence the null checks.
        if (mMemoryUsageMonitor != null) mMemoryUsageMonitor.destroy();
        if (mChromeViewListAdapter != null) mChromeViewListAdapter.onActivityDestroyed();

        if (mToolbar != null) mToolbar.getDelegate().getLocationBar().destroy();

        if (mNotificationHandler != null) {
            ChromeNotificationCenter.unregisterForNotifications(
                    NOTIFICATIONS, mNotificationHandler);
        }

        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Memory is freed only once the monitor exists, after native startup.
        if (mMemoryUsageMonitor != null) mMemoryUsageMonitor.freeMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Frees memory at TRIM_MEMORY_BACKGROUND and above, such as TRIM_MEMORY_COMPLETE; lower
        // levels such as TRIM_MEMORY_UI_HIDDEN are ignored.
        if (mMemoryUsageMonitor != null && level >= TRIM_MEMORY_BACKGROUND) {
            mMemoryUsageMonitor.freeMemory();
        }
    }

    @Override
    public boolean onKeyShortcut(int keyCode, KeyEvent event) {
        // Shortcuts work on tablets with at least one tab and on phones while the overview is
        // hidden.
        boolean enableShortcuts = (mIsTablet && getModel().getCount() > 0) ||
                (!mIsTablet && !mOverviewView.overviewVisible());
        Tab tab;
        // Only key-down events with Ctrl held are handled; everything else returns false.
        if (!event.isCtrlPressed() || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        if (!enableShortcuts) {
            // Without tabs, only the new tab shortcut is handled.
            if (keyCode == KeyEvent.KEYCODE_T) {
                // With shortcuts disabled, Ctrl+T is the one key that still opens a new tab page.
                getModel().launchNTP();
                return true;
            }
            return false;
        }
        // Ctrl+1 to Ctrl+9 select a tab on tablets.
        int tabNumber = event.getKeyCode() - KeyEvent.KEYCODE_0;
        // Digit keys become 1-based tab numbers: Ctrl+3 with 5 tabs selects index 2, while Ctrl+7
        // with 5 tabs falls through to the switch, which has no case for it; letter keys give
        // values above 9 and fall through as well.
        if (mIsTablet && tabNumber > 0 &&
                tabNumber <= Math.min(getModel().getCount(), 9)) {
            getModel().setIndex(tabNumber - 1);
            return true;
        }
        tab = getModel().getCurrentTab();
        int index = getModel().index();
        switch (keyCode) {
            case KeyEvent.KEYCODE_B:
                // Without Shift, Ctrl+B is not handled and returns false.
                if (event.isShiftPressed()) {
                    if (tab != null) {
                        tab.loadUrl("chrome://newtab/#bookmarks", 2);
                    } else {
                        getModel().getCurrentModel().launchUrl("chrome://newtab/#bookmarks",
                                TabModel.TabLaunchType.FROM_KEYBOARD);
                    }
                    UmaRecordAction.shortcutAllBookmarks();
                    break;
                } else
                return false;
            // Ctrl+D adds or edits the current tab's bookmark.
            case KeyEvent.KEYCODE_D:
                addOrEditBookmark(getModel().getCurrentTab());
                break;
            case KeyEvent.KEYCODE_F:
                ChromeNotificationCenter.broadcastImmediateNotification(44);
                UmaRecordAction.shortcutFindInPage();
                break;
            case KeyEvent.KEYCODE_H:
                getModel().bringToFrontOrLaunchUrl(HISTORY_URL,
                        HISTORY_URL, TabModel.TabLaunchType.FROM_KEYBOARD);
                break;
            case KeyEvent.KEYCODE_L:
                findViewById(R.id.location_bar).requestFocus();
                break;
            case KeyEvent.KEYCODE_N:
                // Ctrl+N opens an incognito tab only with Shift; Ctrl+T below follows the current
                // model's incognito state.
                launchNewTabFromShortcut(event.isShiftPressed());
                break;
            case KeyEvent.KEYCODE_T:
                launchNewTabFromShortcut(getModel().isIncognito()) ;
                break;
            case KeyEvent.KEYCODE_W:
            case KeyEvent.KEYCODE_F4:
                // Ctrl+W and Ctrl+F4 close the current tab in the current model.
                getModel().getCurrentModel().closeTab(tab);
                break;
            case KeyEvent.KEYCODE_TAB:
                if (!mIsTablet) {
                    return false;
                }
                if (event.isShiftPressed()) {
                    // Adding the count before the modulo keeps the index non-negative, since
                    // Java's % keeps the sign: index 0 with 4 tabs moves to 3, and Tab from index
                    // 3 moves to 0.
                    getModel().setIndex(
                            (index - 1 + getModel().getCount()) % getModel().getCount());
                } else {
                    getModel().setIndex((index + 1) % getModel().getCount());
                }
                break;
            case KeyEvent.KEYCODE_LEFT_BRACKET:
                goBack();
                break;
            case KeyEvent.KEYCODE_RIGHT_BRACKET:
                goForward();
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * The new tab opens from the runnable after the keyboard is hidden; the recorded action
     * depends on incognito.
     */
    private void launchNewTabFromShortcut(boolean isIncognito) {
        mChromeViewHolder.hideKeyboard(new KeyboardLaunchNtpRunnable(this, isIncognito));
        if (isIncognito) {
            UmaRecordAction.shortcutNewIncognitoTab();
        } else {
            UmaRecordAction.shortcutNewTab();
        }
    }

    /**
     * @return The style resource ID for the overflow menu popup.
     */
    private int getMenuThemeResourceId() {
        // Dark Holo by default; phones switch to light outside the overview and tablets switch to
        // light unless they are empty, so a tablet with no normal tabs and incognito not selected
        // keeps the dark theme.
        int resourceId = android.R.style.Theme_Holo;
        boolean inOverview = mOverviewView.overviewVisible();
        if (!mIsTablet) {
            if (!inOverview) {
                resourceId = android.R.style.Theme_Holo_Light;
            }
        } else {
            boolean empty = (getModel().getModel(false).getCount() == 0 &&
                    !getModel().isIncognitoSelected());
            if (!empty) {
                resourceId = android.R.style.Theme_Holo_Light;
            }
        }
        return resourceId;
    }

    // Shows the options menu as a popup anchored to the given view, or dismisses it if it is
    // already showing.
    public boolean showPopupMenu(View anchorView) {
        boolean handled = false;
        // On phones the menu stays closed while the find toolbar is showing; tablets show it
        // anyway.
        if (mUIInitialized &&
                (mFindToolbarWrapper == null || !mFindToolbarWrapper.isShowing() || mIsTablet)) {
            // The menu content is refreshed each time before it is shown.
            if (mMenu == null) openOptionsMenu();
            // Called directly so that mMenu's items are refreshed before the popup shows them.
            onPrepareOptionsMenu(mMenu);

            int resourceId = getMenuThemeResourceId();
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this, resourceId);
            // The popup is created once and reused; createPopup refreshes its theme and anchor
            // every time.
            if (mPopupMenu == null) mPopupMenu = new PhoneMenuPopup(this, mMenu);
            mPopupMenu.createPopup(contextThemeWrapper, anchorView);
            // A popup that is already showing is dismissed, which makes the method return false.
            if (mPopupMenu.isShowing()) {
                mPopupMenu.dismiss();
            } else {
                mPopupMenu.show(!mIsTablet && !mOverviewView.overviewVisible(),
                        mOverviewView.overviewVisible(), !mIsTablet);
                ChromeNotificationCenter.broadcastNotification(54);
                UmaRecordAction.menuShow();
                handled = true;
            }
        }
        return handled;
    }

    private void hidePopupMenu() {
        if (mPopupMenu == null) return;
        if (mPopupMenu.isShowing()) mPopupMenu.dismiss();
    }

    private void hideSuggestions() {
        if (mToolbar != null && mToolbar.getDelegate() != null) {
            mToolbar.getDelegate().getLocationBar().hideSuggestions();
        }
    }

    /**
     * Created lazily; the same instance is registered in MainWithNative.onResume and unregistered
     * in onPause, and its actions resume delayed sync.
     */
    PowerBroadcastReceiver getPowerBroadcastReceiver() {
        if (mPowerBroadcastReceiver == null) {
            mPowerBroadcastReceiver = new PowerBroadcastReceiver(new ResumeDelayedSyncRunnable(
                    this, this, getApplicationContext()));
        }
        return mPowerBroadcastReceiver;
    }

    public NetworkConnectivityReceiver getNetworkConnectivityReceiver() {
        if (mNetworkConnectivityReceiver == null) {
            mNetworkConnectivityReceiver = new NetworkConnectivityReceiver();
        }
        return mNetworkConnectivityReceiver;
    }

    public GpuProfiler getGpuProfiler() {
        if (mGpuProfiler == null) {
            mGpuProfiler = new GpuProfiler(this);
        }
        return mGpuProfiler;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded to MainWithNative, or queued until the native library loads and the activity
        // resumes.
        mInitializerContinuation.onActivityResult(requestCode, resultCode, data);
    }

    public void startFileUploadPicker(FileUploadHandler handler, Intent i) {
        // The handler waits for the CHOOSE_FILE_REQUEST result; a second call before that replaces
        // it.
        mPendingFilePickerOperation = handler;
        startActivityForResult(i, CHOOSE_FILE_REQUEST);
    }

    public void startAccountRequest() {
        // The account result comes back as ADD_ACCOUNT_RESULT, which MainWithNative answers with a
        // broadcast.
        new AccountAdder().addAccount(this, ADD_ACCOUNT_RESULT);
    }

    private int queryCurrentActionBarHeight() {
        // Returns 0 when the activity has no action bar.
        return getActionBar() != null ? getActionBar().getHeight() : 0;
    }

    void showControlsForContextualMenuBar() {
        // The running animation is cancelled before a new one is assigned; cancelling runs its end
        // listener, which clears the field.
        if (mCurrentContextualMenuBarAnimation != null) mCurrentContextualMenuBarAnimation.cancel();
        // Animates the controlTopMargin property through getControlTopMargin and
        // setControlTopMargin over 200 ms; the target is action bar height minus strip height,
        // floored at 0, so a 96 px bar and a 40 px strip give 56, while a 30 px bar gives 0.
        mCurrentContextualMenuBarAnimation =
                ObjectAnimator.ofInt(this, "controlTopMargin",
                        (int) Math.max(0, queryCurrentActionBarHeight() - mTabStripHeight))
                .setDuration(SLIDE_DURATION);
        mCurrentContextualMenuBarAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mCurrentContextualMenuBarAnimation = null;
            }
        });

        // Each frame recomputes the end value from the action bar's current height, so the margin
        // settles at the bar's height as it is at that moment.
        mCurrentContextualMenuBarAnimation.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ActionBar actionBar = getActionBar();
                if (actionBar != null) {
                    animation.setIntValues((int) Math.max(0,
                            queryCurrentActionBarHeight() - mTabStripHeight));
                }
            }
        });

        // Set after the cancel above, because cancelling a running hide animation runs its end
        // listener, which sets this view to GONE.
        findViewById(R.id.action_bar_black_background).setVisibility(View.VISIBLE);
        mCurrentContextualMenuBarAnimation.start();
        mShowingContextualActionBar = true;
    }

    void hideControlsForContextualMenuBar() {
        // Same cancel-then-assign order as in showControlsForContextualMenuBar.
        if (mCurrentContextualMenuBarAnimation != null) mCurrentContextualMenuBarAnimation.cancel();
        mCurrentContextualMenuBarAnimation = ObjectAnimator.ofInt(this, "controlTopMargin",
                0)
            .setDuration(SLIDE_DURATION);
        mCurrentContextualMenuBarAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The black background is hidden only when the hide animation ends or is
                // cancelled, so it stays visible while the controls slide back.
                mCurrentContextualMenuBarAnimation = null;
                findViewById(R.id.action_bar_black_background).setVisibility(View.GONE);
            }
        });
        mCurrentContextualMenuBarAnimation.start();
        // Cleared right away, before the animation ends, so a rotation during the slide-back does
        // not restart the show animation.
        mShowingContextualActionBar = false;
    }

    // Checkstyle thinks this is unused since it's called through reflection.
    @SuppressWarnings(value = "unused")
    public int getControlTopMargin() {
        // Read by ObjectAnimator through reflection to get the starting value of controlTopMargin.
        FrameLayout.LayoutParams mlp =
                (FrameLayout.LayoutParams) mControlContainer.getLayoutParams();
        return mlp.topMargin;
    }

    // Checkstyle thinks this is unused since it's called through reflection.
    @SuppressWarnings(value = "unused")
    public void setControlTopMargin(int margin) {
        FrameLayout.LayoutParams mlp =
                (FrameLayout.LayoutParams) mControlContainer.getLayoutParams();
        mlp.topMargin = margin;
        // Setting the params back requests a new layout with the new margin.
        mControlContainer.setLayoutParams(mlp);
    }

    public Menu getCurrentContextMenu() {
        return mContextMenu;
    }

    /**
     * Opens the new tab page when no tab is open.
     */
    void createInitialTab() {
        // Posted from MainWithNative.onCreate; opens a new tab page in the normal model only when
        // neither model has a tab.
        if (getTabModelSelector().getTotalTabCount() == 0) getTabCreator(false).launchNTP();
    }

    /** @return What opens new tabs, normal or incognito: their TabModel. */
    public TabModel getTabCreator(boolean incognito) {
        // The tab model for the requested mode serves as the object that creates tabs.
        return getModel().getModel(incognito);
    }

    public TabModel getCurrentTabCreator() {
        return getModel().getCurrentModel();
    }

    public TabModelSelector getTabModelSelector() {
        return getModel();
    }

    public TabModel getCurrentTabModel() {
        return getModel().getCurrentModel();
    }

    public ChromeTab getCurrentTab() {
        return getModel().getCurrentTab();
    }

    OverviewLayout getAndSetupOverviewLayout() {
        return mOverviewView;
    }

    /**
     * The page engine ran out of memory: tells the user.
     */
    void onOutOfMemory() {
        Toast.makeText(this, R.string.low_memory_error, Toast.LENGTH_SHORT).show();
    }

    public ChromeViewHolder getChromeViewHolder() {
        return mChromeViewHolder;
    }

    public GLUIFunctorView getGLUIFunctorView() {
        return mGLUIFunctorView;
    }

    public boolean isOverlayVisable() {
        // False before initializeUI has set the overview.
        return (mOverviewView != null && mOverviewView.overviewVisible());
    }

    boolean showUpdateInfoBar() {
        final TabModel tabModel = getModel();
        Tab tab = null;
        if (tabModel != null) tab = tabModel.getCurrentTab();
        // No infobar is added when there is no tab, the tab is a new tab page, or a phone is
        // showing the overview.
        boolean show = tab == null || tab.isNTP() || (!ChromeActivity.isTabletUi(this) &&
                mOverviewView != null && mOverviewView.overviewVisible());
        boolean shown = true;
        // A missing update URL also means nothing is added; for example, with a URL known and a
        // normal page current, the infobar is added and the method returns true.
        show |= mUpdateURL == null;
        if (!show) {
            final String url = mUpdateURL;
            String message = getResources().getString(R.string.update_available_infobar);
            String button = getResources().getString(R.string.update_available_infobar_button);
            tab.addInfoBar(new OpenURLWithIntentInfoBar(this, message, button, url));
        } else {
            shown = false;
        }
        return shown;
    }

    private void swapGLUIView(OverviewLayout newOverview, GLUIView newSwipe) {
        // Does nothing when the new view is null or already in place.
        if (mSwipeView == newSwipe || newSwipe == null) return;

        View oldView = mSwipeView.getView();
        // The swap happens only if the old view is attached to a parent; otherwise every field
        // stays unchanged.
        ViewGroup parent = (ViewGroup) oldView.getParent();

        // Swap out the old swipe view for the new one.
        if (parent != null) {
            // The new view takes the old one's child index, so its stacking order among siblings
            // stays the same.
            int index = parent.indexOfChild(oldView);
            assert index >= 0;

            parent.removeViewInLayout(oldView);
            parent.addView(newSwipe.getView(), index);
            mSwipeView = newSwipe;

            mChromeViewHolder.setGLUIView(newSwipe);
            // On tablets the overview stays the tab strip; phones adopt the new view's overview
            // layout.
            if (!mIsTablet && newOverview != null) {
                mOverviewView = newOverview;
            }
        }
    }

    private void toggleOverviewView() {
        GLUIView newSwipe;
        OverviewLayout newOverview = null;
        // Switching away from the functor view creates a new GLUISurfaceView every time; switching
        // back reuses the functor view made in initializeUI.
        if (mSwipeView instanceof GLUIFunctorView) {
            newSwipe = new GLUISurfaceView(this);
            if (!mIsTablet) {
                newOverview = newSwipe.getOverviewLayout();
                newOverview.setModelSelector(getModel());
            }
        } else {
            newSwipe = mGLUIFunctorView;
            if (!mIsTablet) newOverview = mGLUIFunctorView.getOverviewLayout();
        }
        swapGLUIView(newOverview, newSwipe);
    }

    /**
     * Slides the controls down for the text-selection action bar and back up when the action mode
     * ends; returning true from create and prepare keeps the mode alive.
     */
    private class CustomSelectionActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return true;
        }
        @Override
        public void onDestroyActionMode(ActionMode mode) {
            hideControlsForContextualMenuBar();
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            showControlsForContextualMenuBar();
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Returning false leaves every action item to the default handling.
            return false;
        }
    }

    /**
     * Holds the startup and lifecycle work that needs the native library; only
     * InitializerContinuation creates it, after a successful load, and it forwards every call
     * here.
     */
    private class MainWithNative {
        /**
         * Suspends timers and closes connections after a long pause; created along with
         * MainWithNative.
         */
        private BackgroundProcessing mBackgroundProcessing = new BackgroundProcessing();

        private void onCreate(Bundle savedInstanceState) {
            TraceEvent.begin();
            // The memory monitor limits active tabs through the tab adapter's delegate.
            mMemoryUsageMonitor = new MemoryUsageMonitor(
                    MemoryUsageMonitor.getDefaultMaxActiveTabs(Main.this),
                    MemoryUsageMonitor.getDefaultDelegate(mChromeViewListAdapter));

            getChromeApplication().startChromeBrowserProcesses(Main.this);

            // The intent handler honors test intents only with the enable-test-intents switch.
            mIntentHandler = new IntentHandler(new Main$InternalIntentDelegate(Main.this), getPackageName(),
                    CommandLine.getInstance().hasSwitch("enable-test-intents"));

            // Session cookies are restored only when the activity is recreated from saved state.
            if (savedInstanceState != null) {
                ChromeView.restoreSessionCookies();
            }

            mChromeViewListAdapter.onNativeLibraryReady();
            // The first-run flag is restored before launchFirstRunExperience, so a flow that is
            // already running is not started again.
            if (savedInstanceState != null && savedInstanceState.containsKey(FRE_RUNNING)) {
                mFirstRunIsRunning = savedInstanceState.getBoolean(FRE_RUNNING);
            }

            launchFirstRunExperience();
            // State is loaded before createNewTab, so its isEmpty check sees the restored tabs.
            clearOrLoadPreviousState(savedInstanceState);
            createNewTab(savedInstanceState);
            // Posted rather than called, so it runs after onSuccess has also replayed any queued
            // intents and resumed; tabs those intents opened count in createInitialTab's check.
            mHandler.post(new CreateInitialTabRunnable(Main.this));
            // The user who signed in before is logged in again once the first tab is there.
            mHandler.post(new LogInSignedInUserRunnable(Main.this, Main.this));

            // If FRE is running and no tabs were restored, open the welcome page.
            if (mFirstRunIsRunning && getModel().getRestoredTabCount() == 0) {
                // The welcome page opens only when first run is in progress and no tab was
                // restored.
                launchWelcomePage();
            }

            // Unregistered in onDestroy with the same array.
            ChromeNotificationCenter.registerForNotifications(NOTIFICATIONS,
                    mNotificationHandler);

            // Page loads count toward the usage statistics opt-in info bar once the first run
            // began the count; below zero, the user has answered.
            int umaOptInCount = PreferenceManager.getDefaultSharedPreferences(Main.this).getInt(
                    UmaStatsOptInListener.PAGE_LOADS_UMA_OPT_IN, -1);
            // A missing key reads as -1 and creates no listener; a stored 0 starts the listener's
            // count at 0.
            if (umaOptInCount >= 0) new UmaStatsOptInListener(Main.this, umaOptInCount);

            if (CommandLine.getInstance().hasSwitch("notification-center-logging")) {
                ChromeNotificationCenter.getInstance().enableLogging();
            }

            // The country code is set before the search engine load listener is registered.
            createSearchEngineListener();

            // The UI is built after tabs are restored and created, so views attached to the model
            // start with its tabs.
            initializeUI();

            // Notifies the observers and adapters attached in initializeUI of the model's
            // contents.
            getModel().notifyDataSetChanged();

            // Turns off the spinner turned on in onCreate; the broadcast marks the end of native
            // startup.
            getWindow().setFeatureInt(Window.FEATURE_INDETERMINATE_PROGRESS,
                    Window.PROGRESS_VISIBILITY_OFF);
            ChromeNotificationCenter.broadcastNotification(37);
            TraceEvent.end();
        }

        private void onDestroy() {
            mBackgroundProcessing.onDestroy();
        }

        /**
         * Saves tab state first, then pauses the view, background work, GL view and receivers, and
         * ends the usage session.
         */
        private void onPause() {
            // Save the current state in case we die later.
            getModel().saveState();

            ChromeView currentView = getModel().getCurrentView();
            if (currentView != null) {
                currentView.onActivityPause();
            }

            // Starts the five-minute timer that suspends timers if the activity stays paused.
            mBackgroundProcessing.onPause();
            mGLUIFunctorView.onPause();

            // Persistent data is flushed on every pause.
            ChromeView.flushPersistentData();

            try {
                getNetworkConnectivityReceiver().unregisterReceiver(Main.this);
                getGpuProfiler().unregisterReceiver(Main.this);
                getPowerBroadcastReceiver().unregisterReceiver(Main.this);
            } catch (IllegalArgumentException ex) {
                // exception happens when mReceiver is not previously registered, it is possible
                // when onPause is called but onResume was not called previously
                // in this case we can safely ignore the exception
            }

            // Ends the session that markSessionResume started.
            markSessionEnd();
            hidePopupMenu();
            hideSuggestions();
        }

        /**
         * Resumes in roughly the reverse order of onPause and starts a new usage session.
         */
        private void onResume() {
            mBackgroundProcessing.onResume();
            mGLUIFunctorView.onResume();

            ChromeView currentView = getModel().getCurrentView();
            if (currentView != null) {
                currentView.onActivityResume();
            }

            Tab currentTab = getModel().getCurrentTab();
            if (currentTab != null) {
                currentTab.onActivityResume();
            }
            // Register the network, GPU profiler and power broadcast receivers.
            getNetworkConnectivityReceiver().registerReceiver(Main.this);
            // Registered on every resume and unregistered on every pause.
            getGpuProfiler().registerReceiver(Main.this);
            getPowerBroadcastReceiver().registerReceiver(Main.this);

            mToolbar.getDelegate().getLocationBar().updateMicButtonState();

            markSessionResume();
            ((ChromeMobileApplication) getApplication())
                    .getSyncSetupManager()
                    .onMainActivityResume();
            // Runs the power receiver's actions right away on resume, without waiting for a
            // broadcast.
            getPowerBroadcastReceiver().runActions(Main.this, true);
        }

        private void onNewIntent(Intent intent) {
            // The trace begun here is always ended in the finally block, even if the handler
            // throws.
            try {
                TraceEvent.begin();
                mIntentHandler.onNewIntent(intent);

                // Debug intents are honored only with the enable-test-intents switch; the current
                // tab is kept when closing tabs.
                if (CommandLine.getInstance().hasSwitch("enable-test-intents")) {
                    handleDebugIntent(intent, getModel().getCurrentTab());
                }

                // Check if the intent was for Android Beam.
                if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())
                        && mBeamController != null) {
                    // An NFC discovery intent resets the delayed NFC error.
                    mBeamController.resetDelayedError();
                }
            } finally {
                TraceEvent.end();
            }
        }

        private void handleDebugIntent(Intent intent, Tab retainTab) {
            if (ACTION_CLOSE_TABS.equals(intent.getAction())) {
                // The incognito model is handled before the normal one.
                boolean[] incognitoStates = new boolean[] { true, false };
                for (boolean isIncognito : incognitoStates) {
                    // Iterates from the last index down, so closing by index does not shift tabs
                    // not yet visited: with 3 tabs and the kept tab at index 1, index 2 closes and
                    // then index 0.
                    for (int i = getModel().getModel(isIncognito).getCount() - 1;  i >= 0; i--) {
                        if (getModel().getModel(isIncognito).getTabAt(i) != retainTab) {
                            getModel().getModel(isIncognito).closeTabByIndex(i);
                        }
                    }
                }
            } else if (ACTION_LOW_MEMORY.equals(intent.getAction())) {
                onLowMemory();
            } else if (ACTION_TRIM_MEMORY.equals(intent.getAction())) {
                // TRIM_MEMORY_COMPLETE is at or above TRIM_MEMORY_BACKGROUND, so this frees memory
                // through onTrimMemory.
                onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE);
            }
        }

        private void initializeUI() {

            TraceEvent.begin();
            // The preload container is used on phones, or on tablets with the
            // preload-webview-container switch.
            if (CommandLine.getInstance().hasSwitch(
                    "preload-webview-container") || !mIsTablet) {
                getModel().setPreloadWebViewContainer(
                        (FrameLayout) findViewById(R.id.preload_web_view));
            }

            // Registers the root content frame and both containers for fullscreen video.
            ChromeFullscreenView.registerChromeActivity(
                    Main.this, (FrameLayout) findViewById(android.R.id.content),
                    mControlContainer, mContentContainer);

            ToolbarDelegate toolbarDelegate = mToolbar.getDelegate();
            toolbarDelegate.onNativeLibraryReady();
            // onStateRestored here, and tab swiping below, are enabled only when at most one tab
            // was restored.
            if (getModel().getRestoredTabCount() <= 1) mToolbar.getDelegate().onStateRestored();
            toolbarDelegate.setOnOverviewClickHandler(new ToggleOverviewClickListener(Main.this));


            toolbarDelegate.setOnNewTabClickHandler(new CreateNewTabClickListener(Main.this));

            toolbarDelegate.setBookmarkClickHandler(new BookmarkClickListener(Main.this));

            toolbarDelegate.setActionModeCallbackForTextEdit(mCustomSelectionActionModeCallback);
            toolbarDelegate.getLocationBar().setIgnoreURLBarModification(false);

            // Bind controller to listen to model changes and update tab count
            getModel().registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    // Every model change refreshes the toolbar's tab count.
                    mToolbar.getDelegate().updateTabCount();
                }
            });

            // Built over the control and content containers and shared by the model and the view
            // holder.
            mFullscreen = Fullscreen.Factory.getInstance().newFullscreen(getWindow(),
                    mControlContainer, mContentContainer);

            getModel().setFullscreenHandler(mFullscreen);

            mChromeViewHolder = (ChromeViewHolder) findViewById(R.id.web_view_holder);
            mChromeViewHolder.setFocusable(false);
            mChromeViewHolder.setFullscreenHandler(mFullscreen);

            if (getModel().getRestoredTabCount() <= 1) mChromeViewHolder.enableTabSwiping(true);

            mMenuAnchor = findViewById(R.id.menu_anchor_stub);

            // Records the rotation before the layout listener is added, so its first comparison
            // has a baseline.
            updateOrientation();

            mChromeViewHolder.setAdapter(getModel());
            // Keeps the GL view the size of the holder and watches for rotations.
            mChromeViewHolder.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                        int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    mGLUIFunctorView.sizeChanged(right - left, bottom - top);
                    int oldRotation = mCurrentOrientation;
                    updateOrientation();
                    // After a rotation while the contextual bar shows and no slide is running, the
                    // show animation runs again to fit the new action bar height.
                    if (oldRotation != mCurrentOrientation
                            && mShowingContextualActionBar
                            && mCurrentContextualMenuBarAnimation == null) {
                        showControlsForContextualMenuBar();
                    }
                }
            });

            // The window background is drawn from the model's page background color.
            getWindow().setBackgroundDrawable(new PageBackgroundColorDrawable(getModel()));

            // The find toolbar shares the selection action-mode callback, so its text selection
            // also slides the controls.
            mFindToolbarWrapper = new FindToolbarWrapper(getModel(),
                    mCustomSelectionActionModeCallback, Main.this, R.id.find_toolbar_stub,
                    R.id.find_toolbar_tablet_stub);
            mFindToolbarWrapper.initialize();

            ViewStub gluiFunctorViewStub = (ViewStub) findViewById(R.id.glui_functor_view_stub);
            // Inflating the stub creates the functor view, so mGLUIFunctorView is null until this
            // line.
            mGLUIFunctorView = (GLUIFunctorView) gluiFunctorViewStub.inflate();
            mGLUIFunctorView.getLayoutManager().setModelSelector(getModel());
            mGLUIFunctorView.onNativeLibraryReady();
            mGLUIFunctorView.setGLUIFunctorRendererListener(toolbarDelegate.getLocationBar());

            // Tablets use the tab strip as the overview and hide the transition view; phones use
            // the functor view's overview, start it hidden and show the transition view.
            if (mIsTablet) {
                ViewStub tabStripStub = (ViewStub) findViewById(R.id.tabstrip_stub);
                tabStripStub.inflate();
                mOverviewView = (TabStripManager) findViewById(R.id.tabstrip);

                findViewById(R.id.control_content_transition).setVisibility(View.GONE);

                EmptyBackgroundViewWrapper mNoTabsView = new EmptyBackgroundViewWrapper(
                        getModel(), Main.this, R.id.empty_container_stub);
                mNoTabsView.initialize();

            } else {
                mOverviewView = mGLUIFunctorView.getOverviewLayout();
                mOverviewView.hideOverview(false);
                findViewById(R.id.control_content_transition).setVisibility(
                        View.VISIBLE);
            }

            // The functor view starts as the swipe view; toggleOverviewView can swap it later.
            mSwipeView = mGLUIFunctorView;

            // Pass-through the swipe and overview Views to the ChromeViewHolder
            // so it can communicate with them
            mChromeViewHolder.setGLUIView(mSwipeView);

            boolean tiltScroll = PreferenceManager.getDefaultSharedPreferences(
                    Main.this).getBoolean("enable_tilt_scroll", true);
            // Tilt scrolling defaults to on when the preference is unset.
            mOverviewView.setTiltControlsEnabled(tiltScroll);

            mOverviewView.setModelSelector(getModel());
            mOverviewView.setChromeViewHolder(mChromeViewHolder);

            // The font scale combines the browser text scale preference with the system
            // font scale.
            float scaleFactor = PreferenceManager.getDefaultSharedPreferences(Main.this).getFloat(
                    "text_scale", 1.0f);
            // The stored text scale is multiplied by the system font scale and by 1.05: 1.0 × 1.15
            // × 1.05 gives 1.2075.
            scaleFactor *= getResources().getConfiguration().fontScale;
            scaleFactor *= 1.05f;
            ChromeNativePreferences.getInstance().setFontScaleFactor(scaleFactor);

            // Set last, after every view above exists; key, back and menu handling wait for it.
            mUIInitialized = true;
            TraceEvent.end();
        }

        // Set the default country code and register for the search engine listener.
        private void createSearchEngineListener() {
            setDefaultCountryCodeForSearchEngineLocalization();

            Main$UpdateSearchEngineFromListener updateSearch =
                    new Main$UpdateSearchEngineFromListener(Main.this);
            // The listener runs when the template URL service finishes loading.
            TemplateUrlService.getInstance().registerLoadListener(updateSearch);
        }

        /**
         * Opens the first tab for a fresh start: an external URL from the intent, otherwise a
         * homepage or new tab page when the model is empty.
         */
        private void createNewTab(Bundle savedInstanceState) {
            String url = null;
            TabModel.TabLaunchType type = TabModel.TabLaunchType.FROM_MENU;
            Intent intent = getIntent();
            // Intent URLs are used only on a fresh start; a recreated activity keeps its restored
            // tabs.
            if (savedInstanceState == null && intent != null) {
                boolean logExternalIntentUma = false;

                // First check to see if the call came from voice search.
                url = mIntentHandler.getUrlFromVoiceSearchResult(intent);
                // A voice search result counts as an external launch.
                if (url != null) {
                    logExternalIntentUma = true;
                }

                // Otherwise use the intent data.
                if (url == null && intent.getData() != null) {
                    // Intent data is used only when there was no voice search result.
                    url = intent.getData().toString();
                    // Only VIEW intents are launched as coming from an external app.
                    if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                        logExternalIntentUma = true;
                    }
                }

                // An external launch goes to the normal model with the caller's app id and
                // create_new_tab flag, marks the intent as having had an effect and returns
                // without opening another tab.
                if (!TextUtils.isEmpty(url) && logExternalIntentUma) {
                    String appId = intent.getStringExtra(
                            "com.android.browser.application_id");
                    boolean create = intent.getBooleanExtra(
                            "create_new_tab", false);
                    // Intent data with an action other than VIEW does not reach this line; it
                    // falls through to a FROM_MENU tab below.
                    getModel().getModel(false).launchUrlFromExternalApp(url, appId, create);
                    mIntentWithEffect = true;
                    return;
                }
            }

            if (TextUtils.isEmpty(url) && getModel().isEmpty()) {
                url = CommandLine.getInstance().getSwitchValue("homepage");
                if (TextUtils.isEmpty(url)) {
                    url = "chrome://newtab/";
                }
            }

            // When tabs were restored and the intent gave no URL, no tab is created here.
            if (!TextUtils.isEmpty(url)) {
                getModel().getModel(false).createNewTab(url, type);
            }
        }

        private void clearOrLoadPreviousState(Bundle savedInstanceState) {
            // Encrypted state is cleared unless a saved bundle supplies an encryption key that
            // restores.
            if (savedInstanceState == null || !Tab.restoreEncryptionKey(savedInstanceState)) {
                // Make sure there is no showing encrypted state.
                getModel().clearEncryptedState();
            }

            // The no-restore-state switch discards saved tabs instead of loading them.
            if (CommandLine.getInstance().hasSwitch("no-restore-state")) {
                getModel().clearState();
            } else {
                getModel().loadState();
            }
        }

        private void markSessionResume() {
            // The stats object is created on the first resume; each resume starts a new session.
            if (mUmaSessionStats == null) {
                mUmaSessionStats = new UmaSessionStats();
            }
            mUmaSessionStats.updateMetricsServiceState(getApplicationContext());
            mUmaSessionStats.startNewSession(getApplicationContext(), getModel());
        }

        private void markSessionEnd() {
            // Assumes markSessionResume has already created the stats object.
            mUmaSessionStats.logAndEndSession();
        }

        private void updateOrientation() {
            WindowManager wm = getWindowManager();
            // Without a window manager or display, the previous rotation is kept.
            if (wm == null) return;

            Display d = wm.getDefaultDisplay();
            if (d == null) return;

            mCurrentOrientation = d.getRotation();
        }

        private void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == CHOOSE_FILE_REQUEST) {
                // A file result with no pending operation adds a warning infobar to the current
                // tab, when there is one.
                if (mPendingFilePickerOperation == null) {
                    // No pending picker operation; show a warning infobar.
                    Tab dialogTab = getModel().getCurrentTab();
                    if (dialogTab != null) {
                        dialogTab.addInfoBar(MessageInfoBar.createWarningInfoBar(
                                getString(R.string.low_memory_error)));
                    }
                } else {
                    // While the upload is being resent to the image picker, the operation is kept
                    // for the next result.
                    if (mPendingFilePickerOperation.didResendBecauseNoCaptureActivityFound()) {
                        // Don't clear the operation yet, we are resending to the image picker
                        mPendingFilePickerOperation.clearNoCaptureActivityFlag();
                    } else {
                        // Completing the upload clears it; a failure shows a short toast.
                        boolean success = mPendingFilePickerOperation.complete(resultCode, data,
                                getContentResolver());
                        if (!success) {
                            Toast.makeText(Main.this, R.string.open_file_error,
                                    Toast.LENGTH_SHORT).show();
                        }
                        mPendingFilePickerOperation = null;
                    }
                }
            } else if (requestCode == FIRST_RUN_EXPERIENCE_RESULT) {
                // The running flag is cleared for every first-run result.
                mFirstRunIsRunning = false;
                if (resultCode == RESULT_OK) {
                    ChromePreferenceManager.getInstance(Main.this).setFirstRunFlowComplete(true);

                    // A successful first run marks the flow complete and, when the result says an
                    // account signed in, offers sync on the current tab.
                    if (data != null &&
                            data.getBooleanExtra("Signed in to account", false)) {
                        Tab tab = getModel().getCurrentTab();
                        tab.addInfoBar(new SyncPromoInfoBar(tab.getUrl()));
                    }
                } else {
                    // The user did not successfully go through first run.
                    if (data != null &&
                            data.getBooleanExtra("Close App", false)) {
                        // Close all the tabs and exit Chrome.
                        getModel().closeAllTabs();
                        // A close-app result closes all tabs and finishes; any other failure
                        // restarts the first-run flow.
                        Main.this.finish();
                    } else {
                        // Restart the first run experience.
                        launchFirstRunExperience();
                    }
                }
            } else if (requestCode == ADD_ACCOUNT_RESULT) {
                // A result from adding an account is answered with a broadcast.
                ChromeNotificationCenter.broadcastNotification(50);
            } else if (requestCode == BOOKMARK_REQUEST && mToolbar != null) {
                // Pairs with the true set in addOrEditBookmark.
                mToolbar.getDelegate().onBookmarkUiVisibilityChange(false);
            }
        }

        // This class is used to suspend WebKit timers and close idle connections when the
        // application stays in the background.
        private class BackgroundProcessing {
            /**
             * 5 × 60 × 1000 = 300000 ms, five minutes of pause.
             */
            private static final int SUSPEND_TIMERS_AND_CONNECTIONS_AFTER_MS = 5 * 60 * 1000;

            // If this runnable is not null, then we are currently waiting for the other runnable
            // to run, and WebKit timers will not be suspended.
            private OnPauseRunnable mOnPauseRunnable;
            // True if the timers are suspended (this is only toggled after a 5 minute delay of
            // being paused).
            private boolean mWebKitTimersAreSuspended = false;

            /**
             * Only the current tab's view has its idle connections closed.
             */
            private void closeIdleConnections() {
                ChromeView chromeView = getModel().getCurrentView();
                if (chromeView != null) ProcessUtils.closeIdleConnections(chromeView);
            }

            /**
             * Removes a pending suspension; timers that are already suspended are left as they
             * are.
             */
            private void onDestroy() {
                // Cancel the desire to disable WebKit timers if we are still planning on doing it.
                if (mOnPauseRunnable != null) {
                    mHandler.removeCallbacks(mOnPauseRunnable);
                    mOnPauseRunnable = null;
                }
            }

            private void onPause() {
                // Only the first pause schedules the suspension and closes idle connections right
                // away; further pauses while one is pending do nothing.
                if (mOnPauseRunnable == null) {
                    mOnPauseRunnable = new OnPauseRunnable();
                    mHandler.postDelayed(mOnPauseRunnable,
                            SUSPEND_TIMERS_AND_CONNECTIONS_AFTER_MS);

                    closeIdleConnections();
                }
            }

            /**
             * Resuming within five minutes cancels the pending suspension; resuming later turns
             * suspended timers back on.
             */
            private void onResume() {
                if (mOnPauseRunnable != null) {
                    // Paused for less than 5 minutes: don't change any WebKit timers, and
                    // remove the pending OnPauseRunnable.
                    mHandler.removeCallbacks(mOnPauseRunnable);
                    mOnPauseRunnable = null;
                } else if (mWebKitTimersAreSuspended) {
                    // false turns the shared timers back on, matching the true passed when they
                    // were suspended.
                    ProcessUtils.toggleWebKitSharedTimers(false);
                    mWebKitTimersAreSuspended = false;
                }
            }

            /**
             * Runs only if the activity stayed paused for the full delay.
             */
            private class OnPauseRunnable implements Runnable {
                @Override
                public void run() {
                    // If this runs, it was not removed in time, so the WebKit timers are
                    // suspended and the internal reference to it is cleared.
                    mOnPauseRunnable = null;
                    assert !mWebKitTimersAreSuspended;
                    // Marks the suspension so onResume knows to undo it.
                    mWebKitTimersAreSuspended = true;
                    ProcessUtils.toggleWebKitSharedTimers(true);
                    closeIdleConnections();
                }
            }
        }
    }

    /**
     * Queues certain actions up so they can be processed correctly later once the native code side
     * is ready.
     */
    class InitializerContinuation implements LibraryLoader.Callback {
        // Whether an OnResume handler is pending. Doesn't really need to be synchronized
        // because our onPause and onResume should all be called on the UI thread.
        private boolean mOnResumePending = false;

        // Saved state and events that arrive before the native library is ready.
        private Bundle mSavedInstance;
        /**
         * Both lists are created on the first queued item and cleared after they are replayed.
         */
        private List<Intent> mPendingNewIntents;
        private List<ActivityResult> mPendingActivityResults;

        // Created once the native library has been loaded.
        private MainWithNative mMainWithNative;

        /**
         * Holds the saved bundle until MainWithNative.onCreate uses it.
         */
        private InitializerContinuation(Bundle savedInstance) {
            mSavedInstance = savedInstance;
        }

        /**
         * Called once when the native library is ready.
         */
        @Override
        public void onSuccess() {
            // A second success would create a second MainWithNative, which this assertion guards
            // against.
            assert mMainWithNative == null;

            // It's possible that we've been destroyed and the notification is coming in after the
            // fact. Just return.
            if (mDestroyed) return;

            mMainWithNative = new MainWithNative();
            // onCreate runs before any queued event is replayed.
            mMainWithNative.onCreate(mSavedInstance);

            // Null out the bundle because we no longer need to hold a reference to it.
            mSavedInstance = null;

            // Queued items are replayed only if a resume is pending; if the activity is paused,
            // they wait for the next onResume.
            if (mOnResumePending) {
                mOnResumePending = false;
                resumeNowAndProcessPendingItems();
            }
        }

        @Override
        public void onFailure() {
            // Loading failed: shows a dialog that finishes the activity.
            showInvalidStartupErrorDialog(R.string.os_version_missing_features);
        }

        /**
         * Before the load finishes, the resume is only remembered and replayed by onSuccess.
         */
        private void onResume() {
            if (mMainWithNative == null) {
                mOnResumePending = true;
            } else {
                resumeNowAndProcessPendingItems();
            }
        }

        /**
         * Clears a pending resume so onSuccess does not resume a paused activity; queued intents
         * and results stay queued.
         */
        private void onPause() {
            // If we are still waiting for onResume, reset the flag.
            mOnResumePending = false;

            // Pauses native-side work only once MainWithNative exists.
            if (mMainWithNative != null) mMainWithNative.onPause();
        }

        private void onDestroy() {
            if (mMainWithNative != null) mMainWithNative.onDestroy();
        }

        /**
         * Queued intents are replayed when resuming, not as soon as the load succeeds.
         */
        private void onNewIntent(Intent intent) {
            if (mMainWithNative == null) {
                if (mPendingNewIntents == null) {
                    mPendingNewIntents = new ArrayList<Intent>(1);
                }
                mPendingNewIntents.add(intent);
            } else {
                mMainWithNative.onNewIntent(intent);
            }
        }

        /**
         * Forwards the activity result, or queues it until the native library is ready.
         * @see android.app.Activity#onActivityResult()
         */
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Results that arrive before the load are kept with their request code, result code
            // and data.
            if (mMainWithNative == null) {
                if (mPendingActivityResults == null) {
                    mPendingActivityResults = new ArrayList<ActivityResult>(1);
                }
                mPendingActivityResults.add(new ActivityResult(requestCode, resultCode, data));
            } else {
                mMainWithNative.onActivityResult(requestCode, resultCode, data);
            }
        }

        /**
         * All queued intents are replayed first, then all queued results, then
         * MainWithNative.onResume, so an intent and a result that arrived interleaved are not
         * replayed in arrival order.
         */
        private void resumeNowAndProcessPendingItems() {
            if (mPendingNewIntents != null) {
                for (Intent intent : mPendingNewIntents) mMainWithNative.onNewIntent(intent);
                mPendingNewIntents = null;
            }
            if (mPendingActivityResults != null) {
                for (ActivityResult result : mPendingActivityResults) {
                    mMainWithNative.onActivityResult(
                            result.requestCode, result.resultCode, result.data);
                }
                mPendingActivityResults = null;
            }
            // Resume runs after the replays, so handlers see every queued event before the
            // activity resumes.
            mMainWithNative.onResume();
        }
    }

    /**
     * Stores one onActivityResult call's arguments so InitializerContinuation can replay it after
     * the native library loads.
     */
    static class ActivityResult {
        public final int requestCode;
        public final int resultCode;
        public final Intent data;

        public ActivityResult(int requestCode, int resultCode, Intent data) {
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }
    }
}
